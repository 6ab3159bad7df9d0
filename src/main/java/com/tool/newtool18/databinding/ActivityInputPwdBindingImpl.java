/*
 * Concrete binding that forwards the component and root to its abstract parent, with no behavior
 * of its own.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityInputPwdBindingImpl extends ActivityInputPwdBinding {
    public ActivityInputPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
