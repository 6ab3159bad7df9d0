/*
 * Concrete binding that passes the component and root view to its abstract parent and adds nothing
 * of its own.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAudioShowBindingImpl extends ActivityAudioShowBinding {
    public ActivityAudioShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
