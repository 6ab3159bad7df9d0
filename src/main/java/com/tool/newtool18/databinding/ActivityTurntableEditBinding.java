/*
 * Binds the turntable edit screen's title bar, title label, title input and item list at
 * construction, and sets no title text. It also makes the title bar's right-hand icon visible,
 * overriding whatever visibility the layout gives that icon.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import con.npglq.flztx.R;

public abstract class ActivityTurntableEditBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitleBar;
    public final TextView tvTitle;
    public final EditText etTitle;
    public final RecyclerView rvItem;

    protected ActivityTurntableEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeTitleBar = DataBindingUtil.bind(root.findViewById(R.id.include_title_bar));
        tvTitle = root.findViewById(R.id.tv_title);
        etTitle = root.findViewById(R.id.et_title);
        rvItem = root.findViewById(R.id.rv_item);
        // The lookup is done inside the included bar's root, so it searches only the title bar's
        // own views.
        includeTitleBar.getRoot().findViewById(R.id.iv_title_right).setVisibility(View.VISIBLE);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
