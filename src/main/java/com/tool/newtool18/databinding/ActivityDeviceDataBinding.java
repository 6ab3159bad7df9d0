/*
 * Binds the device-data screen's included title bar and list, gives the bar a fixed title, and
 * leaves click wiring to the subclass through setOnClickListener.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import con.npglq.flztx.R;

public abstract class ActivityDeviceDataBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitleBar;
    public final RecyclerView rv;

    protected ActivityDeviceDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeTitleBar = DataBindingUtil.bind(root.findViewById(R.id.include_title_bar));
        rv = root.findViewById(R.id.rv);
        includeTitleBar.setTitleStr("设备信息");
    }

    /**
     * The constructor attaches no listeners, so callers must call this after construction.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
