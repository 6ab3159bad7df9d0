/*
 * Attaches one listener to the tv_picture, tv_video, tv_audio, tv_zip and tv_contacts views, so
 * the handler must branch on the clicked view's id.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class ActivitySendBindingImpl extends ActivitySendBinding {
    public ActivitySendBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : new int[]{R.id.tv_picture, R.id.tv_video, R.id.tv_audio, R.id.tv_zip, R.id.tv_contacts}) {
            // If any lookup returns null, this line throws and the views after it in the array are
            // left unwired.
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
