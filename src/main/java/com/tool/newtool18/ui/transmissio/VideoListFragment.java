/*
 * Shows video files as a three-column grid of thumbnails and sends the chosen one through the
 * hosting MediaListActivity. The rows come from a u3007Ooo_2 given the extensions mp4 and 3gp, and
 * the list it hands to its callback replaces the adapter contents. Tapping a cell or its select
 * button marks that cell selected and shows its size. The send button then passes the selected
 * file's path on.
 */
package com.tool.newtool18.ui.transmissio;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.u3007oO.O8u3007oO8u300788_2;
import com.kathline.library.u3007oO.u3007Ooo_2;
import com.tool.newtool18.databinding.FragmentVideoListBinding;
import com.tool.newtool18.ui.transmissio.adapter.ImageAdapter;
import com.tool.newtool18.utils.SystemUtil;
import com.tool.newtool18.widget.GridSpacesItemDecoration;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.util.ToastUtil;

import con.npglq.flztx.R;

import java.util.List;

/**
 * 视频列表
 */
public class VideoListFragment extends BaseFragment<FragmentVideoListBinding, BasePresenter> {

    private ImageAdapter adapter;

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // Gaps of 12dp between cells and none on the outer edges, because includeEdge is false.
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(12), false));
        adapter = new ImageAdapter(requireContext(), null, R.layout.item_image_list);
        binding.rv.setAdapter(adapter);
        new u3007Ooo_2(mContext, new O8u3007oO8u300788_2.u3007Ooo_2() {
            @Override
            public void O8〇oO8〇88(List<ZFileBean> beans) {
                // addAllAndClear also resets the selection, so a new list never keeps an index
                // into the old one.
                adapter.addAllAndClear(beans);
            }
        }).〇o〇0O〇0O(new String[]{"mp4", "3gp"});
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean model) {
                // A whole-cell tap does what the select button does: that button has SelectAdapter
                // record the selection before the listener below shows the size.
                adapter.setSelectedIndex(position);
                binding.tvSelectSize.setText(SystemUtil.bytes2kb(model.getOriginalSize()));
            }
        });
        adapter.setButtonClickListener((view, position, model) -> binding.tvSelectSize.setText(SystemUtil.bytes2kb(model.getOriginalSize())));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btn_send) {
            // 2 is the type code for videos.
            if (adapter.getSelectedData() == null) {
                // getSelectedData is null until a cell is chosen and again after the list reloads.
                // When the host is not a MediaListActivity, the tap does nothing.
                ToastUtil.show("请选择文件");
            } else if (requireActivity() instanceof MediaListActivity) {
                ((MediaListActivity) requireActivity()).sendFile(adapter.getSelectedData().getFilePath(), 2);
            }
        }
    }
}
