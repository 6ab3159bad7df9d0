/*
 * Caches no views; it only requires a subclass to supply click wiring.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainThreeBinding extends ViewDataBinding {
    protected FraMainThreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * The listener given here receives clicks from every view the subclass wires.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
