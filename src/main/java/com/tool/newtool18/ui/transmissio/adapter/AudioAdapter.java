/*
 * Binds ZFileBean rows to a name text and a size text and leaves selection to SelectAdapter
 * through bindSelect. bindSelect must run on every bind so that recycled rows show the right mark.
 */
package com.tool.newtool18.ui.transmissio.adapter;

import android.content.Context;

import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.npglq.flztx.R;

import java.util.List;

/**
 * Audio files or archives to send, by name and size.
 */
public class AudioAdapter extends SelectAdapter<ZFileBean> {

    public AudioAdapter(Context context, List<ZFileBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getFileName());
        holder.setText(R.id.tv_size, mDatas.get(position).getSize());
        bindSelect(holder, position);
    }

    /**
     * Stores the listener in the shared field that bindSelect calls right after it selects a row.
     */
    public void setButtonClickListener(BaseRecylerAdapter.ButtonClickListener<ZFileBean> listener) {
        buttonClickListener = listener;
    }
}
