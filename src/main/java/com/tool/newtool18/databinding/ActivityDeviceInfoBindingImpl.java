/*
 * Concrete binding that only forwards the component and root to its parent; all view lookups
 * happen there.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding {
    public ActivityDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
