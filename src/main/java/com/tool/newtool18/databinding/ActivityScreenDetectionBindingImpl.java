/*
 * Sends clicks from both the start text and the vBg view to one listener, so the handler can tell
 * them apart only by view id.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class ActivityScreenDetectionBindingImpl extends ActivityScreenDetectionBinding {
    public ActivityScreenDetectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : new int[]{R.id.tv_start, R.id.v_bg}) {
            // If either id is missing, findViewById returns null and this line throws.
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
