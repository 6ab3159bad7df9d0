/*
 * Looks up a text view, a switch and five row layouts once, in the constructor, and keeps them as
 * public final fields so callers can read or update them without repeated lookups; wiring clicks
 * is left to the subclass.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import con.npglq.flztx.R;

public abstract class FraMainMyBinding extends ViewDataBinding {
    public final TextView tvCache;
    public final Switch stGxh;
    public final LinearLayout llMineClear;
    public final LinearLayout llMineMessage;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineYinsi;
    public final LinearLayout llMineTiaokuan;

    protected FraMainMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null for an absent id, so any of these fields is null when the
        // layout lacks that view.
        tvCache = root.findViewById(R.id.tv_cache);
        stGxh = root.findViewById(R.id.st_gxh);
        llMineClear = root.findViewById(R.id.ll_mine_clear);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
    }

    /**
     * Callers pass one listener for every wired view and must tell the views apart by id.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
