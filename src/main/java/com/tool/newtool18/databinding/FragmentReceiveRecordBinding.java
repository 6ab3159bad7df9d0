/*
 * Keeps only the RecyclerView found by id rv; unlike the other list bindings here it declares no
 * click hook, so nothing in it wires clicks.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import con.npglq.flztx.R;

public abstract class FragmentReceiveRecordBinding extends ViewDataBinding {
    public final RecyclerView rv;

    protected FragmentReceiveRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Null if rv is missing from the layout.
        rv = root.findViewById(R.id.rv);
    }
}
