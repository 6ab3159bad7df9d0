/*
 * Gives tv_left and tv_right one shared click listener, each looked up from the root.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class LayoutDetectionBindingImpl extends LayoutDetectionBinding {
    public LayoutDetectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // tv itself is not in the array, so it gets no listener; the listener must branch on which
        // of the two was clicked.
        for (int id : new int[]{R.id.tv_left, R.id.tv_right}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
