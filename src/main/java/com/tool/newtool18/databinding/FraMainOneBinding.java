/*
 * Keeps a reference to one FrameLayout, found by the id container at construction, and leaves
 * click wiring to a subclass.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import con.npglq.flztx.R;

public abstract class FraMainOneBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected FraMainOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Null if the layout has no view with that id.
        container = root.findViewById(R.id.container);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
