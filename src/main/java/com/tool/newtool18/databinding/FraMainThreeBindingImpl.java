/*
 * Attaches one listener to iv_01, iv_02 and iv_03, looking each up from the root.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class FraMainThreeBindingImpl extends FraMainThreeBinding {
    public FraMainThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // All three share the listener, so it has to branch on the clicked view's id; calling
        // again replaces the listener.
        for (int id : new int[]{R.id.iv_01, R.id.iv_02, R.id.iv_03}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
