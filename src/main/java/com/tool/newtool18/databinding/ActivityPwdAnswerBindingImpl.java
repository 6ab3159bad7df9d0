/*
 * Concrete binding that passes the component and root view to its abstract parent and adds no
 * behavior.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityPwdAnswerBindingImpl extends ActivityPwdAnswerBinding {
    public ActivityPwdAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
