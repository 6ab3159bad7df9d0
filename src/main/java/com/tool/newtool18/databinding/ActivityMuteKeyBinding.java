/*
 * Base binding for the mute-key layout; it names no views and adds nothing to the base class.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMuteKeyBinding extends ViewDataBinding {
    protected ActivityMuteKeyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
