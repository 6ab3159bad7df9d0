/*
 * Binds the key-detection screen's title bar, sets its fixed title and exposes the start text
 * view; click wiring is left to a subclass through setOnClickListener.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import con.npglq.flztx.R;

public abstract class ActivityVolumeKeyBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitleBar;
    public final TextView tvStart;

    protected ActivityVolumeKeyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeTitleBar = DataBindingUtil.bind(root.findViewById(R.id.include_title_bar));
        tvStart = root.findViewById(R.id.tv_start);
        includeTitleBar.setTitleStr("按键检测");
    }

    /**
     * The constructor attaches no listeners, so no view gets one from this binding until this is
     * called.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
