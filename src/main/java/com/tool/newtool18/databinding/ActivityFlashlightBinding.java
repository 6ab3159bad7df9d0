/*
 * Binds the flashlight screen's title bar and switch text at construction and gives the bar a
 * fixed title. Click handling is left to the subclass through setOnClickListener.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import con.npglq.flztx.R;

public abstract class ActivityFlashlightBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitleBar;
    public final TextView tvSwitch;

    protected ActivityFlashlightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeTitleBar = DataBindingUtil.bind(root.findViewById(R.id.include_title_bar));
        tvSwitch = root.findViewById(R.id.tv_switch);
        includeTitleBar.setTitleStr("手电筒");
    }

    /**
     * Nothing is wired in the constructor, so the switch view does not respond to clicks until
     * this is called.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
