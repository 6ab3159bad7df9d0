/*
 * Concrete form of its base with no extra fields or behaviour; it only forwards its constructor
 * arguments.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutFileTypeSelectBindingImpl extends LayoutFileTypeSelectBinding {
    public LayoutFileTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
