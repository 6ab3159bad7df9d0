/*
 * Sends clicks on four image views, iv_02 to iv_05, to one listener.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    public FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Each id is resolved from the root per call, so every one must exist in the inflated
        // layout.
        for (int id : new int[]{R.id.iv_02, R.id.iv_03, R.id.iv_04, R.id.iv_05}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
