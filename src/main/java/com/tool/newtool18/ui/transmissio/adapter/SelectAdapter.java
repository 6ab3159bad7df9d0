/*
 * Keeps a single selected position for its subclasses, with selectedIndex at -1 when nothing is
 * chosen. getSelectedData bounds-checks the index, so an index left beyond a shrunken list yields
 * null instead of throwing. Subclasses call bindSelect from convert to paint the mark and wire the
 * button.
 */
package com.tool.newtool18.ui.transmissio.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.npglq.flztx.R;

import java.util.List;

/**
 * A list of things to send, of which one at a time is selected. The item's iv_select button
 * selects its item and reports it to the button listener.
 */
public abstract class SelectAdapter<T> extends BaseRecylerAdapter<T> {
    private int selectedIndex = -1;
    protected BaseRecylerAdapter.ButtonClickListener<T> buttonClickListener;

    public SelectAdapter(Context context, List<T> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    public T getSelectedData() {
        return selectedIndex >= 0 && selectedIndex < mDatas.size() ? mDatas.get(selectedIndex) : null;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // Redraws every row, so the previously marked row loses its mark as well.
        notifyDataSetChanged();
    }

    @Override
    public void addAllAndClear(List<T> list) {
        // Reset before reloading, since the old index would otherwise point at an unrelated item
        // of the new list.
        selectedIndex = -1;
        super.addAllAndClear(list);
    }

    protected void bindSelect(MyRecylerViewHolder holder, int position) {
        ImageView select = holder.getImageView(R.id.iv_select);
        select.setImageResource(position == selectedIndex ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);
        select.setOnClickListener(v -> {
            setSelectedIndex(position);
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
    }
}
