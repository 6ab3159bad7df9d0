/*
 * Binds the screen-detection layout's included title bar and gives it a fixed title, and exposes
 * the vBg view as a plain View. Click wiring is left to setOnClickListener.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import con.npglq.flztx.R;

public abstract class ActivityScreenDetectionBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitleBar;
    public final View vBg;

    protected ActivityScreenDetectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeTitleBar = DataBindingUtil.bind(root.findViewById(R.id.include_title_bar));
        vBg = root.findViewById(R.id.v_bg);
        includeTitleBar.setTitleStr("屏幕检测");
    }

    /**
     * The constructor attaches nothing, so this must be called after construction.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
