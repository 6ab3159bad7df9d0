/*
 * Caches the EditText found by et_content when built, so callers can read or set its text
 * directly; click wiring is left to the subclass.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import con.npglq.flztx.R;

public abstract class LayoutInputDialogBinding extends ViewDataBinding {
    public final EditText etContent;

    protected LayoutInputDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // A missing et_content leaves this null.
        etContent = root.findViewById(R.id.et_content);
    }

    /**
     * Implementations choose which views forward clicks.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
