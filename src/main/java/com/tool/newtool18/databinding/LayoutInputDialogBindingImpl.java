/*
 * Attaches one listener to tv_cancel and tv_confirm, each looked up from the root.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class LayoutInputDialogBindingImpl extends LayoutInputDialogBinding {
    public LayoutInputDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Both share the listener, which must compare view ids to tell the two apart; the EditText
        // gets no listener.
        for (int id : new int[]{R.id.tv_cancel, R.id.tv_confirm}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
