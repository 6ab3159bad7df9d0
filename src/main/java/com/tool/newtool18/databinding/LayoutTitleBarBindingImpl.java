/*
 * Connects two image views to one click listener and writes title strings into the cached
 * tv_title.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import con.npglq.flztx.R;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {
    public LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // iv_title_back and iv_title_right are looked up per call; tv_title gets no listener.
        for (int id : new int[]{R.id.iv_title_back, R.id.iv_title_right}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setTitleStr(String titleStr) {
        // A null titleStr leaves the text view empty.
        tvTitle.setText(titleStr);
    }
}
