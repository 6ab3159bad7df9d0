/*
 * Binds a TabLayout and a ViewPager2 at construction without connecting them, so tabs and pages
 * stay independent until a caller links them.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import con.npglq.flztx.R;

public abstract class ActivityReceiveFilesBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;

    protected ActivityReceiveFilesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewpager = root.findViewById(R.id.viewpager);
    }

    /**
     * The constructor wires no clicks, so this is the only place they are attached.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
