/*
 * Binds a list screen that has its own title texts, a RecyclerView and a pull-to-refresh wrapper
 * but no included title bar, so the title text is reached through tvTitle. Click wiring is left to
 * setOnClickListener.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import con.npglq.flztx.R;

public abstract class ActivityLocalMediaListBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvTitleRight;
    public final RecyclerView ry;
    public final SwipeRefreshLayout swipeFresh;

    protected ActivityLocalMediaListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTitleRight = root.findViewById(R.id.tv_title_right);
        ry = root.findViewById(R.id.ry);
        swipeFresh = root.findViewById(R.id.swipe_fresh);
    }

    /**
     * The constructor attaches no listeners, so this must be called after construction.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
