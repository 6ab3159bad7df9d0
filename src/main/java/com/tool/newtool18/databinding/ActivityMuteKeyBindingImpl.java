/*
 * Concrete binding that forwards the component and root to its abstract parent, adding nothing.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMuteKeyBindingImpl extends ActivityMuteKeyBinding {
    public ActivityMuteKeyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
