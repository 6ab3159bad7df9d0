/*
 * Wires btn_send, and only btn_send, to the supplied click listener.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class FragmentZipListBindingImpl extends FragmentZipListBinding {
    public FragmentZipListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Found by id on each call; an absent btn_send throws NullPointerException.
        getRoot().findViewById(R.id.btn_send).setOnClickListener(onClickListener);
    }
}
