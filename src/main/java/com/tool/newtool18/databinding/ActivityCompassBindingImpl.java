/*
 * Concrete compass binding; the parent constructor does all of the view lookups, and this class
 * adds nothing.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {
    public ActivityCompassBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
