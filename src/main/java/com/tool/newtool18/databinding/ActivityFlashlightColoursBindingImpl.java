/*
 * Concrete binding that passes the component and root view to its abstract parent and adds nothing
 * else.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityFlashlightColoursBindingImpl extends ActivityFlashlightColoursBinding {
    public ActivityFlashlightColoursBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
