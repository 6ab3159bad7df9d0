/*
 * Gives the three image views iv_mine, iv_send_files and iv_receive_files the same click listener.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    public FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // These ids have no fields in the base class, so they are looked up on every call; a
        // missing one throws NullPointerException.
        for (int id : new int[]{R.id.iv_mine, R.id.iv_send_files, R.id.iv_receive_files}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
