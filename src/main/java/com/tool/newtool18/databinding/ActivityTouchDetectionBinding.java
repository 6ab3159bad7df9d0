/*
 * Binds the touch-detection screen's included title bar and sets its fixed title; no other view is
 * exposed, and clicks go through setOnClickListener.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import con.npglq.flztx.R;

public abstract class ActivityTouchDetectionBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitleBar;

    protected ActivityTouchDetectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeTitleBar = DataBindingUtil.bind(root.findViewById(R.id.include_title_bar));
        includeTitleBar.setTitleStr("触屏检测");
    }

    /**
     * The constructor wires no clicks and leaves that to this method.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
