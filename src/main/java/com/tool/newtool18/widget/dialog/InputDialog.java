/*
 * Shows a centered dialog that asks for a file name, prefilled from a record, and hands the
 * trimmed text to a listener. onCreate sets up the window, inflates the data-bound layout and
 * routes its clicks to handleClick, then fills and focuses the text field. Confirming with an
 * empty name shows a toast and keeps the dialog open; any other click closes it without calling
 * the listener.
 */
package com.tool.newtool18.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tool.newtool18.databinding.LayoutInputDialogBinding;
import com.tool.newtool18.entitys.ReceiveRecordEntity;
import com.viterbi.common.utils.ToastUtil;

import con.npglq.flztx.R;

public class InputDialog extends Dialog implements DialogInterface.OnDismissListener {

    private LayoutInputDialogBinding binding;
    private final Context context;
    private OnInputConfirmListener listener;
    ReceiveRecordEntity entity;


    /**
     * The entity must be non-null because showFileName reads its file name when the dialog is
     * created.
     */
    public InputDialog(@NonNull Context context, ReceiveRecordEntity entity, OnInputConfirmListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.entity = entity;
        this.listener = listener;
    }

    private void showFileName(){
        binding.etContent.setText(entity.getFileName());
        // With SOFT_INPUT_STATE_VISIBLE set in onCreate, focusing the field lets the keyboard open
        // on it right away.
        binding.etContent.requestFocus();

    }

    public void handleClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Surrounding spaces are removed before the check, so "  a  " is passed on as "a" and
            // an input of only spaces counts as empty.
            String fileName = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(fileName)) {
                ToastUtil.show("请输入文件名");
                // Returns before dismiss(), so the dialog stays open for the user to type a name.
                return;
            }
            if (listener != null) {
                listener.onConfirm(fileName);
            }
        }
        // Reached by a valid confirm and by every other click, so non-confirm buttons close the
        // dialog without calling the listener.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_input_dialog, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::handleClick);
        setOnDismissListener(this);
        // Called last because it uses the binding created just above.
        showFileName();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {

    }


    public interface OnInputConfirmListener {
        void onConfirm(String text);
    }
}
