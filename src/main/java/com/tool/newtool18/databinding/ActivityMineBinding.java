/*
 * Names no views; its only addition to the base class is the abstract hook that wires clicks.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineBinding extends ViewDataBinding {
    protected ActivityMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
