/*
 * Base binding for the marquee edit layout, exposing no named views and declaring nothing new.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMarqueeEditBinding extends ViewDataBinding {
    protected ActivityMarqueeEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
