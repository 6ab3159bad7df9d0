/*
 * Exposes a RecyclerView and a TextView of its layout as final fields, each found by id when the
 * binding is built, and asks subclasses for click wiring.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import con.npglq.flztx.R;

public abstract class FragmentContactsListBinding extends ViewDataBinding {
    public final RecyclerView rv;
    public final TextView tvSelectSize;

    protected FragmentContactsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Either field is null when the layout lacks that id.
        rv = root.findViewById(R.id.rv);
        tvSelectSize = root.findViewById(R.id.tv_select_size);
    }

    /**
     * One listener covers every view a subclass wires.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
