/*
 * Concrete binding that forwards the component and root to its abstract parent and adds no
 * behavior.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityEncryptFileBindingImpl extends ActivityEncryptFileBinding {
    public ActivityEncryptFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
