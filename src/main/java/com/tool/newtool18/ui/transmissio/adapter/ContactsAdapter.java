/*
 * Binds PhoneNameInfo rows to name and number texts. Single selection and the select button come
 * from SelectAdapter through bindSelect, which runs on every bind so that recycled rows repaint
 * their mark.
 */
package com.tool.newtool18.ui.transmissio.adapter;

import android.content.Context;

import com.tool.newtool18.ui.transmissio.data.PhoneNameInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import con.npglq.flztx.R;

import java.util.List;

/**
 * Contacts to send, by name and number.
 */
public class ContactsAdapter extends SelectAdapter<PhoneNameInfo> {

    public ContactsAdapter(Context context, List<PhoneNameInfo> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        holder.setText(R.id.tv_number, mDatas.get(position).getNumber());
        bindSelect(holder, position);
    }

    /**
     * The listener receives the contact at the tapped position after that contact has become the
     * selected one.
     */
    public void setButtonClickListener(BaseRecylerAdapter.ButtonClickListener<PhoneNameInfo> listener) {
        buttonClickListener = listener;
    }
}
