/*
 * Shows audio files as rows with a name, a date and a duration, and keeps a selection list for an
 * edit mode. addSelected and selectAll toggle entries and then redraw every row. changeEditStatus
 * and openSelect set or flip the mode and empty the selection first, so each edit session starts
 * with nothing marked. convert shows a row's mark only while edit mode is on and that row's bean
 * is in the selection.
 */
package com.tool.newtool18.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kathline.library.content.ZFileBean;
import com.viterbi.common.utils.MediaDurationUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.npglq.flztx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List of audio files. In edit mode, rows whose bean is selected show a selection mark.
 */
public class LocalAudioListAdapder extends BaseRecylerAdapter<ZFileBean> {
    /**
     * Beans are matched with contains and remove, so matching follows ZFileBean.equals. The list
     * is emptied whenever the edit mode changes.
     */
    private List<ZFileBean> selectedItems=new ArrayList<>();
    private Boolean editMode=false;
    private int selectedPosition=-1;

    public void changeEditStatus(boolean isOpen){
        selectedItems.clear();
        editMode=isOpen;
        notifyDataSetChanged();
    }



    private Context context;
    public LocalAudioListAdapder(Context context, List<ZFileBean> list, int layoutResId) {
        super(context, list, layoutResId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_media_name,mDatas.get(position).getFileName());
        holder.setText(R.id.tv_media_time,mDatas.get(position).getDate());
        TextView durationView=holder.getTextView(R.id.tv_media_length);
        // The formatted duration is kept as the view's tag and its file's path under the view's
        // id, so MediaDurationUtils reads the file only when the view last showed another one.
        String path = mDatas.get(position).getFilePath();
        // A view that has never been tagged returns null here, so equals is false and the file is
        // read. A recycled view that last showed the same path skips the read.
        if(!path.equals(durationView.getTag(R.id.tv_media_length))) {
            long duration = MediaDurationUtils.getDuration(path);
            String durationStr= MediaDurationUtils.formatDuration(duration);
            durationView.setText(durationStr);
            durationView.setTag(durationStr);
            durationView.setTag(R.id.tv_media_length, path);
        }else{
            durationView.setText((String)durationView.getTag());
        }
        // INVISIBLE, not GONE, keeps the mark's space, so rows do not change width when edit mode
        // turns on or off.
        if(editMode&&selectedItems.contains(mDatas.get(position))){
            holder.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.iv_selected).setVisibility(View.INVISIBLE);
        }
    }

    public List<ZFileBean> getSelectedData() {
        return selectedItems;
    }

    private BaseRecylerAdapter.OnButtonClickListener mButtonClickListener;

    public void setButtonClickListener(BaseRecylerAdapter.OnButtonClickListener buttonClickListener) {
        this.mButtonClickListener = buttonClickListener;
    }

    /**
     * Toggle: a bean that is already selected is removed, and any other bean is added. All rows
     * are then rebound.
     */
    public void addSelected(ZFileBean bean){
        if(selectedItems.contains(bean)){
            selectedItems.remove(bean);
        }else{
            selectedItems.add(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the shown list changes here; selectedItems is left as it is.
     */
    public void remove(ZFileBean zFileBean){
        mDatas.remove(zFileBean);
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void selectAll(){
        // Only the counts are compared. For example, 5 selected of 5 rows clears the selection,
        // and 3 of 5 replaces it with all five.
        if(selectedItems.size()==mDatas.size()){
            selectedItems.clear();
        }else{
            selectedItems.clear();
            selectedItems.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

    public Boolean isEdit() {
        return editMode;
    }

    /**
     * Unlike changeEditStatus, this flips the current mode instead of taking a value.
     */
    public void openSelect() {
        selectedItems.clear();
        editMode=!editMode;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
