package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Adds nothing to its base; construction just passes the binding component and root upward.
 */
public class FragmentReceiveRecordBindingImpl extends FragmentReceiveRecordBinding {
    public FragmentReceiveRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
