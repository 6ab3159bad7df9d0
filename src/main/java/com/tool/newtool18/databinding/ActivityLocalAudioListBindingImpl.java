/*
 * Concrete binding that forwards the component and root to its parent, where the title bar and
 * list are bound.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityLocalAudioListBindingImpl extends ActivityLocalAudioListBinding {
    public ActivityLocalAudioListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
