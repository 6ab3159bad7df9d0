/*
 * Caches the tv_title text view and declares two hooks: one for click wiring and one for setting
 * the title text.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import con.npglq.flztx.R;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
    public final TextView tvTitle;

    protected LayoutTitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // setTitleStr in the subclass writes through this field, so it must be non-null.
        tvTitle = root.findViewById(R.id.tv_title);
    }

    /**
     * One listener receives clicks from every view the subclass wires.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setTitleStr(String titleStr);
}
