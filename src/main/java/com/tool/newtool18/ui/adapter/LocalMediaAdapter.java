/*
 * Shows media files as rows with a Glide thumbnail, a name and a size. The constructor's type
 * picks the variant: 2 skips the thumbnail and 1 adds a duration. Every row has a select icon
 * whose image follows selectedItems and which is visible only in edit mode. Tapping the icon
 * passes the view, position and bean to the listener given to setButtonClickListener. Toggling is
 * left to the caller, for instance through addSelected. Changing the mode clears the selection.
 */
package com.tool.newtool18.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.utils.MediaDurationUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.npglq.flztx.R;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaAdapter extends BaseRecylerAdapter<ZFileBean> {
    private List<ZFileBean> selectedItems = new ArrayList<>();
    private Boolean editMode = false;
    /**
     * Fixed at construction and compared against 1 and 2 in convert.
     */
    private int type;

    public void changeEditStatus(boolean isOpen) {
        selectedItems.clear();
        editMode = isOpen;
        notifyDataSetChanged();
    }


    private Context context;

    public LocalMediaAdapter(Context context, List<ZFileBean> list, int layoutResId, int type) {
        super(context, list, layoutResId);
        this.type = type;
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // type 2 items have no thumbnail
        if (type != 2) {
            // Glide loads the file path asynchronously and puts the result into the row's image
            // view.
            Glide.with(context).asBitmap().load(mDatas.get(position).getFilePath()).into(holder.getImageView(R.id.iv_media));
        }
        holder.setText(R.id.name, mDatas.get(position).getFileName());
        holder.setText(R.id.size, mDatas.get(position).getSize());
        TextView durationView = holder.getTextView(R.id.tv_media_length);
        // Only type 1 rows show a duration. Its text is cached in the view's tag, and its file's
        // path under the view's id, after the first read of that file.
        if (type == 1) {
            durationView.setVisibility(View.VISIBLE);
            String path = mDatas.get(position).getFilePath();
            if (!path.equals(durationView.getTag(R.id.tv_media_length))) {
                long duration = MediaDurationUtils.getDuration(path);
                String durationStr = MediaDurationUtils.formatDuration(duration);
                durationView.setText(durationStr);
                durationView.setTag(durationStr);
                durationView.setTag(R.id.tv_media_length, path);
            } else {
                durationView.setText((String) durationView.getTag());
            }
        }else{
            // INVISIBLE keeps the duration's space, so rows without a duration keep the same
            // layout.
            durationView.setVisibility(View.INVISIBLE);
        }
        // The icon image is set even while it is hidden, so it is already correct when edit mode
        // turns on.
        if (selectedItems.contains(mDatas.get(position))) {
            holder.getImageView(R.id.iv_select).setImageResource(R.mipmap.ic_selected);
        } else {
            holder.getImageView(R.id.iv_select).setImageResource(R.mipmap.ic_unchecked);
        }
        if (editMode) {
            holder.getImageView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(R.id.iv_select).setVisibility(View.GONE);
        }

        // A new lambda is set on each bind. It replaces the one on the reused view and captures
        // this bind's position and bean. If no listener has been set, a tap does nothing.
        holder.getView(R.id.iv_select).setOnClickListener(view -> {
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });

    }

    public List<ZFileBean> getSelectedData() {
        return selectedItems;
    }

    /**
     * Typed with ZFileBean, so the callback receives the bean itself.
     */
    private BaseRecylerAdapter.OnButtonClickListener<ZFileBean> buttonClickListener;

    public void setButtonClickListener(OnButtonClickListener<ZFileBean> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Toggle: a selected bean is removed and an unselected one is added, then every row is
     * rebound.
     */
    public void addSelected(ZFileBean bean) {
        if (selectedItems.contains(bean)) {
            selectedItems.remove(bean);
        } else {
            selectedItems.add(bean);
        }
        notifyDataSetChanged();
    }


    /**
     * 全选
     */
    public void selectAll() {
        // This is a count-based toggle. For example, 4 of 4 selected clears the selection, and 2
        // of 4 replaces it with all four.
        if (selectedItems.size() == mDatas.size()) {
            selectedItems.clear();
        } else {
            selectedItems.clear();
            selectedItems.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

    public Boolean isEdit() {
        return editMode;
    }
}
