/*
 * Holds one TextView found by the id tv at construction, and requires subclasses to provide click
 * wiring.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import con.npglq.flztx.R;

public abstract class LayoutDetectionBinding extends ViewDataBinding {
    public final TextView tv;

    protected LayoutDetectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Null if the layout has no tv view.
        tv = root.findViewById(R.id.tv);
    }

    /**
     * A single listener receives clicks from every wired view.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
