/*
 * Wires one listener to the add icon, the edit icon and the content text, so the handler must
 * dispatch on the clicked view's id.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class ActivityTurntableBindingImpl extends ActivityTurntableBinding {
    public ActivityTurntableBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : new int[]{R.id.iv_add, R.id.iv_edit, R.id.tv_content}) {
            // If any id is missing, this throws and the remaining ids are left unwired.
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
