/*
 * Binds no views and declares no click hook; it only passes the binding component and root to
 * ViewDataBinding.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFileTypeSelectBinding extends ViewDataBinding {
    protected LayoutFileTypeSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
