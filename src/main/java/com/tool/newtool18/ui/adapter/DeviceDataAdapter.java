/*
 * Binds a list of ItemData records to RecyclerView rows. Each row shows a Chinese name, an English
 * name and a content value.
 */
package com.tool.newtool18.ui.adapter;

import android.content.Context;

import com.tool.newtool18.entitys.ItemData;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.npglq.flztx.R;

import java.util.List;

public class DeviceDataAdapter extends BaseRecylerAdapter<ItemData> {

    private Context context;

    public DeviceDataAdapter(Context context, List<ItemData> list, int layoutResId) {
        super(context, list, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Each bind reads the record at this position afresh, so the row shows whatever the list
        // holds when it is drawn.
        ItemData data = mDatas.get(position);
        holder.setText(R.id.tv_name_cn, data.getCnName());
        holder.setText(R.id.tv_name_en, data.getEnName());
        holder.setText(R.id.tv_data, data.getContent());
    }

    /**
     * Returns the mDatas field itself, so any edits made through it show up once the adapter is
     * notified.
     */
    public List<ItemData> getData() {
        return mDatas;
    }
}
