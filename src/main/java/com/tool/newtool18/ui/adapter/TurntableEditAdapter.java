/*
 * Edits the names of a list of TurntableItemEntity objects. Each row shows its 1-based number, an
 * EditText bound to the entity's name, and a delete icon. Typing writes straight into the entity
 * through a NameTextWatcher stored in the EditText's tag, so getData returns the edited entities
 * with no save step. The list starts null and shows zero rows. It is created by the first addItem
 * or replaced by setData.
 */
package com.tool.newtool18.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.newtool18.entitys.TurntableItemEntity;

import con.npglq.flztx.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class TurntableEditAdapter extends RecyclerView.Adapter<TurntableEditAdapter.MyViewHolder> {
    private List<TurntableItemEntity> mDatas;

    private Context context;

    public TurntableEditAdapter(Context context) {
        this.context = context;
    }

    @Override
    public  TurntableEditAdapter.MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return  new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_turntable_edit,parent,false));
    }

    @Override
    public long getItemId(int position) {
        // An item's id is its position, so after a removal the later items take new ids.
        return position;
    }
    @Override
    public void onBindViewHolder( MyViewHolder holder, final int position) {
        final TurntableItemEntity entity = mDatas.get(position);
        // MessageFormat turns position 0 into "1.", position 1 into "2.", and so on.
        holder.tv.setText(MessageFormat.format("{0}.", position + 1));

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the position captured at bind time. remove rebinds the rows after the
                // removed one, so their captured positions and numbers line up again.
                remove(position);
            }
        });

        if(holder.et!=null){
            // drop the watcher of the previously bound item before reusing the view
            Object tag = holder.et.getTag();
            if(tag!=null&&tag instanceof NameTextWatcher){
                holder.et.removeTextChangedListener((NameTextWatcher) tag);
            }
            // The old watcher is gone and the new one not yet added, so loading the name writes
            // into no entity.
            holder.et.setText(entity.getName());
            NameTextWatcher textWatcher=new NameTextWatcher(entity);
            holder.et.setTag(textWatcher);
            holder.et.addTextChangedListener(textWatcher);
        }



    }
    @Override
    public int getItemCount() {
        return mDatas!=null?mDatas.size():0;
    }

    /**
     * Example: removing position 1 of 4 leaves 3 items, and the range call rebinds rows 1 and 2 (3
     * - 1 = 2 rows) so they read "2." and "3.". An empty list falls back to a full refresh.
     */
    private void remove(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
        if (mDatas.size() > 0) {
            notifyItemRangeChanged(position, mDatas.size() - position);
        }else {
            notifyDataSetChanged();
        }
    }

    /**
     * The class is static and holds a single entity, so each bind creates its own instance tied to
     * that row's entity.
     */
    public static class NameTextWatcher implements  TextWatcher{
        private TurntableItemEntity entity;
        public NameTextWatcher(TurntableItemEntity entity) {
            this.entity=entity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit and stores the full current text as the name.
            entity.setName(s.toString());
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public EditText et;
        public ImageView ivDelete;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv =  itemView.findViewById(R.id.tv);
            et =  itemView.findViewById(R.id.et_title);
            ivDelete =  itemView.findViewById(R.id.iv_delete);
        }
    }


    public void addItem(TurntableItemEntity entity) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.add(entity);
        // Only the new last row is announced, because the rows before it keep their numbers.
        notifyItemInserted(mDatas.size() - 1);
    }

    /**
     * The caller's list reference is kept, so later additions and removals change that same list.
     */
    public void setData(List<TurntableItemEntity> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public List<TurntableItemEntity> getData(){
        return this.mDatas;
    }


}
