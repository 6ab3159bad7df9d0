/*
 * Lists zip archives as rows of name and size, reusing AudioAdapter, and sends the chosen one
 * through the hosting MediaListActivity. The rows come from a u3007Ooo_2 given the single
 * extension zip. The list from its callback replaces the adapter contents, which also clears any
 * selection. There is no whole-row click here: only the select button picks a row and shows its
 * size.
 */
package com.tool.newtool18.ui.transmissio;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.u3007oO.O8u3007oO8u300788_2;
import com.kathline.library.u3007oO.u3007Ooo_2;
import com.tool.newtool18.databinding.FragmentZipListBinding;
import com.tool.newtool18.ui.transmissio.adapter.AudioAdapter;
import com.tool.newtool18.utils.SystemUtil;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.ToastUtil;

import con.npglq.flztx.R;

import java.util.List;

/**
 * 压缩包列表
 */
public class ZipListFragment extends BaseFragment<FragmentZipListBinding, BasePresenter> {

    private AudioAdapter adapter;

    public static ZipListFragment newInstance() {
        return new ZipListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_zip_list;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new AudioAdapter(requireContext(), null, R.layout.item_audio_list);
        binding.rv.setAdapter(adapter);
        new u3007Ooo_2(mContext, new O8u3007oO8u300788_2.u3007Ooo_2() {
            @Override
            public void O8〇oO8〇88(List<ZFileBean> beans) {
                adapter.addAllAndClear(beans);
            }
        }).〇o〇0O〇0O(new String[]{"zip"});
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // SelectAdapter has already recorded the selection when this runs, so the size shown
        // always belongs to the file that the send button will use.
        adapter.setButtonClickListener((view, position, model) -> binding.tvSelectSize.setText(SystemUtil.bytes2kb(model.getOriginalSize())));
    }

    @Override
    public void onClickCallback(View v) {
        // Without a selection, only a toast is shown and nothing is sent.
        if (v.getId() == R.id.btn_send) {
            // 4 is the type code for archives.
            if (adapter.getSelectedData() == null) {
                ToastUtil.show("请选择文件");
            } else if (requireActivity() instanceof MediaListActivity) {
                ((MediaListActivity) requireActivity()).sendFile(adapter.getSelectedData().getFilePath(), 4);
            }
        }
    }
}
