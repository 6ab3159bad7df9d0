/*
 * Attaches the listener to the back icon only, looking it up from the root each time this is
 * called.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class ActivityMediaListBindingImpl extends ActivityMediaListBinding {
    public ActivityMediaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // A second call replaces the first listener, because a View keeps only one.
        getRoot().findViewById(R.id.iv_back).setOnClickListener(onClickListener);
    }
}
