/*
 * Shows a fixed-size, centered message dialog that the user can close only through a click in its
 * layout. The constructor stores the message and click listener, onCreate sizes the window,
 * inflates the data-bound layout and wires its click handler, and then shows the message. Any
 * click reported by the layout reaches the caller's listener and then closes the dialog.
 */
package com.tool.newtool18.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.tool.newtool18.databinding.LayoutDetectionBinding;

import con.npglq.flztx.R;

public class DetectionDialog extends Dialog implements DialogInterface.OnDismissListener {

    private LayoutDetectionBinding binding;
    private final Context context;
    private String message;
    private OnDetectionClickListener listener;

    public DetectionDialog(@NonNull Context context, String message, OnDetectionClickListener listener) {
        super(context);
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    private void showMessage(){
        binding.tv.setText(message);
    }

    /**
     * Bound to the layout's click handler; the caller's listener runs first, then the dialog
     * always dismisses, even when the listener is null.
     */
    public void handleClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must come before setContentView below, since the window feature is requested here before
        // any content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixed at 250 by 180 dp, converted to pixels for the current screen density.
        lp.width = SizeUtils.dp2px(250f);
        lp.height = SizeUtils.dp2px(180f);
        window.setAttributes(lp);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_detection, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::handleClick);
        setOnDismissListener(this);
        // With both cancel paths off, back and outside taps leave the dialog open; only
        // handleClick closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Runs after the binding is created, since it writes into the inflated text view.
        showMessage();

    }


    @Override
    public void onDismiss(DialogInterface dialog) {

    }


    /**
     * 点击监听
     */
    public interface OnDetectionClickListener {
        void onClick(View view);
    }
}
