/*
 * Looks up the compass screen's title bar, three text views and an image view once, at
 * construction, and keeps them in final fields. The included title bar is bound as a binding of
 * its own and then given a fixed title.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import con.npglq.flztx.R;

public abstract class ActivityCompassBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitleBar;
    public final TextView tvDz;
    public final TextView tvJwd;
    public final TextView tvFx;
    public final ImageView ivZnz;

    protected ActivityCompassBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // setTitleStr is called on this result below, so the layout must contain this include or
        // construction fails.
        includeTitleBar = DataBindingUtil.bind(root.findViewById(R.id.include_title_bar));
        tvDz = root.findViewById(R.id.tv_dz);
        tvJwd = root.findViewById(R.id.tv_jwd);
        tvFx = root.findViewById(R.id.tv_fx);
        ivZnz = root.findViewById(R.id.iv_znz);
        includeTitleBar.setTitleStr("指南针");
    }
}
