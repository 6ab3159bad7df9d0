// Stand-in for the maker's base library: a list adapter over one item layout; a tap on an item
// goes to the OnItemClickListener.
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutResId;
    private OnItemClickListener<T> onItemClickListener;

    public BaseRecylerAdapter(Context context, List<T> list, int layoutResId) {
        this.mContext = context;
        this.mDatas = list != null ? list : new ArrayList<>();
        this.layoutResId = layoutResId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, index, mDatas.get(index));
            }
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addAllAndClear(List<T> list) {
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T model);
    }

    public interface OnButtonClickListener<T> {
        void onButtonClick(View view, int position, T model);
    }

    public interface ButtonClickListener<T> {
        void onButtonClick(View view, int position, T model);
    }
}
