/*
 * Binds ZFileBean rows as thumbnails that Glide loads from each file path into iv_image.
 * SelectAdapter draws the selection mark through bindSelect.
 */
package com.tool.newtool18.ui.transmissio.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.npglq.flztx.R;

import java.util.List;

/**
 * Pictures or videos to send, as thumbnails.
 */
public class ImageAdapter extends SelectAdapter<ZFileBean> {

    public ImageAdapter(Context context, List<ZFileBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Glide.with(mContext).load(mDatas.get(position).getFilePath()).into(holder.getImageView(R.id.iv_image));
        bindSelect(holder, position);
    }

    public void setButtonClickListener(BaseRecylerAdapter.OnButtonClickListener<ZFileBean> listener) {
        // Adapts an OnButtonClickListener into the ButtonClickListener field by method reference,
        // so bindSelect calls it the same way as in the other adapters.
        buttonClickListener = listener::onButtonClick;
    }
}
