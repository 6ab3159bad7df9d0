/*
 * Binds the turntable screen at construction: a title bar with a fixed title, a result row and its
 * text, a content text, a background view and an indicator image, each looked up once. Click
 * targets are wired separately through setOnClickListener.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import con.npglq.flztx.R;

public abstract class ActivityTurntableBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitleBar;
    public final LinearLayout llResult;
    public final TextView tvResult;
    public final TextView tvContent;
    public final View vBg;
    public final ImageView ivIndicator;

    protected ActivityTurntableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeTitleBar = DataBindingUtil.bind(root.findViewById(R.id.include_title_bar));
        llResult = root.findViewById(R.id.ll_result);
        tvResult = root.findViewById(R.id.tv_result);
        // The concrete binding also makes tvContent a click target, so the same listener handles
        // it together with the add and edit icons.
        tvContent = root.findViewById(R.id.tv_content);
        vBg = root.findViewById(R.id.v_bg);
        ivIndicator = root.findViewById(R.id.iv_indicator);
        includeTitleBar.setTitleStr("转盘");
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
