/*
 * Forwards clicks on btn_send to one listener.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class FragmentVideoListBindingImpl extends FragmentVideoListBinding {
    public FragmentVideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // btn_send has no field, so it is looked up on each call; a layout without it makes this
        // throw.
        getRoot().findViewById(R.id.btn_send).setOnClickListener(onClickListener);
    }
}
