/*
 * Shows a full-width bottom dialog listing the saved turntables and reports the one the user taps.
 * The constructor keeps the index to highlight and the selection listener; onCreate sizes and
 * places the window, inflates the data-bound layout and then builds the list. setupList loads
 * every turntable through the database manager, hands the rows and index to the adapter, and on a
 * tap passes that row's entity to the listener before closing.
 */
package com.tool.newtool18.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tool.newtool18.dao.DatabaseManager;
import com.tool.newtool18.databinding.LayoutTurntableListBinding;
import com.tool.newtool18.entitys.TurntableEntity;
import com.tool.newtool18.ui.adapter.TurntableItemAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;

import con.npglq.flztx.R;

import java.util.List;

public class TurntableListDialog extends Dialog implements DialogInterface.OnDismissListener {

    private LayoutTurntableListBinding binding;
    private final Context context;
    private OnTurntableSelectListener listener;
    /**
     * Handed to the adapter through selectedIndex() when the list is built; it is not checked
     * against the list size here.
     */
    int selectedIndex;

    public TurntableListDialog(@NonNull Context context, int selectedIndex, OnTurntableSelectListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    private void setupList(){
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        int space = SizeUtils.dp2px(14);
        // Adds 14 dp below every row, the last one included, as spacing between entries.
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
        // Every stored turntable is read synchronously while the dialog is being created, using
        // the application context for the database manager.
        List<TurntableEntity> entities = DatabaseManager.getInstance(context.getApplicationContext()).getTurntableEntityDao().getAll();

        TurntableItemAdapter adapter = new TurntableItemAdapter(context, entities, R.layout.layout_item_turntable);
        adapter.selectedIndex(selectedIndex);
        binding.rv.setAdapter(adapter);

        // A tap reports the entity bound to that row and then closes the dialog; with a null
        // listener the tap only closes it.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<TurntableEntity>() {
            @Override
            public void onItemClick(View view, int index, TurntableEntity entity) {
                if (listener != null) {
                    listener.onTurntableSelected(entity);
                }
                dismiss();
            }
        });

    }

    /**
     * Receives clicks routed through the layout's binding; it takes no action, so those clicks
     * leave the dialog open.
     */
    public void onDialogClick(View view) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Anchored to the bottom of the screen and, below, stretched to the full screen width in
        // pixels.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);
        // The binding is created before setupList runs, since the list setup uses its
        // RecyclerView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_turntable_list, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onDialogClick);
        setOnDismissListener(this);
        // Back presses and outside taps keep the Dialog defaults, so they close the dialog without
        // notifying the listener.
        setupList();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {

    }


    /**
     * 选择转盘
     */
    public interface OnTurntableSelectListener {
        void onTurntableSelected(TurntableEntity entity);
    }
}
