/*
 * Concrete form of its base with no extra fields or behaviour; it just forwards its constructor
 * arguments.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentEncryptFileBindingImpl extends FragmentEncryptFileBinding {
    public FragmentEncryptFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
