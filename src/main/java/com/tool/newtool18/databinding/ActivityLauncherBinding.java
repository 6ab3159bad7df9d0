/*
 * Binds the launcher layout's container frame and masker view at construction, both as plain view
 * references; there is no title bar and no click hook.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import con.npglq.flztx.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final View masker;

    protected ActivityLauncherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }
}
