/*
 * Concrete binding that forwards the component and root view to its abstract parent, adding
 * nothing.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMarqueeBindingImpl extends ActivityMarqueeBinding {
    public ActivityMarqueeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
