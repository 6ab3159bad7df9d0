/*
 * Base binding for this layout that exposes no named views and declares nothing beyond the base
 * class.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPwdAnswerBinding extends ViewDataBinding {
    protected ActivityPwdAnswerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
