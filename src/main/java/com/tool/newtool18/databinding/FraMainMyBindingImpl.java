/*
 * Wires one shared click listener to the five row layouts of its base binding.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The rows are found again by id rather than through the cached fields; the switch and the
        // cache text are not in the array and get no listener.
        for (int id : new int[]{R.id.ll_mine_clear, R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
