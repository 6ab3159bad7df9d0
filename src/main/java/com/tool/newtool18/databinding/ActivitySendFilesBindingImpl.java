/*
 * Concrete binding that forwards the component and root to its abstract parent, with nothing
 * added.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySendFilesBindingImpl extends ActivitySendFilesBinding {
    public ActivitySendFilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
