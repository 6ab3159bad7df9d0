// Stand-in for the maker's base library: a view holder that finds its item's views by id.
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public MyRecylerViewHolder setText(int id, CharSequence text) {
        getTextView(id).setText(text);
        return this;
    }
}
