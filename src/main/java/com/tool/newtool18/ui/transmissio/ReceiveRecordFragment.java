/*
 * Lists the files in the receive folder for one type and lets each be renamed; the type comes from
 * the "type" argument set in newInstance. The list is rebuilt from disk in every onResume, so
 * files that arrived while the screen was away appear on return. Each row's rename button opens an
 * InputDialog. When a new name is applied, the file is moved on disk first, and the row entity is
 * updated only after that succeeds.
 */
package com.tool.newtool18.ui.transmissio;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tool.newtool18.databinding.FragmentReceiveRecordBinding;
import com.tool.newtool18.entitys.ReceiveRecordEntity;
import com.tool.newtool18.widget.dialog.InputDialog;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.util.ToastUtil;

import con.npglq.flztx.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The received files of one kind (1 pictures, 2 videos, 3 contacts); each can be renamed.
 */
public class ReceiveRecordFragment extends BaseFragment<FragmentReceiveRecordBinding, BasePresenter> {

    private BaseRecylerAdapter<ReceiveRecordEntity> adapter;

    public static ReceiveRecordFragment newInstance(int type) {
        ReceiveRecordFragment fragment = new ReceiveRecordFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_receive_record;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter starts with no rows and onResume fills it. Each row's click handler captures
        // its own entity, so a rename edits that object in place before the list is redrawn.
        adapter = new BaseRecylerAdapter<ReceiveRecordEntity>(requireContext(), null, R.layout.item_receive_record) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                ReceiveRecordEntity entity = mDatas.get(position);
                holder.setText(R.id.tv_name, entity.getFileName());
                holder.getView(R.id.tv_rename).setOnClickListener(v -> rename(entity));
            }
        };
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        List<ReceiveRecordEntity> records = new ArrayList<>();
        // listFiles returns null when the folder is missing or cannot be read; that case leaves an
        // empty list instead of failing.
        File[] files = FileTransfer.getReceiveDir(requireContext(), requireArguments().getInt("type")).listFiles();
        if (files != null) {
            for (File file : files) {
                records.add(new ReceiveRecordEntity(file.getName(), file.getAbsolutePath()));
            }
        }
        // Replaces every row, so repeated resumes never pile up duplicates.
        adapter.addAllAndClear(records);
    }

    private void rename(ReceiveRecordEntity entity) {
        new InputDialog(requireContext(), entity, text -> {
            File file = new File(entity.getFilePath());
            // The new name stays in the same folder as the old file.
            File renamed = new File(file.getParentFile(), text);
            // An existing target is refused up front, and renameTo returning false also counts as
            // failure; in both cases the entity keeps its old name and path.
            if (renamed.exists() || !file.renameTo(renamed)) {
                ToastUtil.show("重命名失败");
                return;
            }
            entity.setFileName(text);
            entity.setFilePath(renamed.getAbsolutePath());
            adapter.notifyDataSetChanged();
        }).show();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
