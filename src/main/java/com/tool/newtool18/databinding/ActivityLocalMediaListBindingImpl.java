/*
 * Attaches a single listener to both the back icon and the right title text, looking each up by id
 * from the root.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class ActivityLocalMediaListBindingImpl extends ActivityLocalMediaListBinding {
    public ActivityLocalMediaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The handler receives the clicked view, so it can tell the two targets apart only by the
        // view's id.
        for (int id : new int[]{R.id.iv_back, R.id.tv_title_right}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
