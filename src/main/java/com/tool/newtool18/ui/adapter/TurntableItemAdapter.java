/*
 * Lists turntables by title. The row at selectedIndex is drawn in a highlight colour and all other
 * rows in a muted one. selectedIndex starts at -1, which matches no position, so no row is
 * highlighted until one is chosen.
 */
package com.tool.newtool18.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.tool.newtool18.entitys.TurntableEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.npglq.flztx.R;

import java.util.List;

public class TurntableItemAdapter extends BaseRecylerAdapter<TurntableEntity> {




    private int selectedIndex=-1;
    public TurntableItemAdapter(Context context, List<TurntableEntity> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv,mDatas.get(position).getTitle());
        holder.getTextView(R.id.tv).setTextColor(Color.parseColor(selectedIndex==position?"#2E6BE6":"#A2AFCA"));

    }

    /**
     * Only stores the index; the caller has to notify the adapter before the colours are redrawn.
     */
    public void selectedIndex(int index){
        this.selectedIndex=index;
    }

}
