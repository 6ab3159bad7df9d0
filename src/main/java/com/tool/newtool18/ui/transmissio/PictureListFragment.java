/*
 * Shows png, jpeg and jpg images in a three-column grid, lets the user select one and passes its
 * path to a hosting MediaListActivity for sending. initView builds the grid and adapter, then
 * getData fills the adapter from a file-loader callback. bindEvent wires item selection, the
 * select icon and the send button.
 */
package com.tool.newtool18.ui.transmissio;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.u3007oO.O8u3007oO8u300788_2;
import com.tool.newtool18.databinding.FragmentPictureListBinding;
import com.tool.newtool18.ui.transmissio.adapter.ImageAdapter;
import com.tool.newtool18.utils.SystemUtil;
import com.tool.newtool18.widget.GridSpacesItemDecoration;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

import java.util.List;

/**
 * 图片列表
 */
public class PictureListFragment extends BaseFragment<FragmentPictureListBinding, BasePresenter> {


    /**
     * Holds the listed items and the selected index; its selected item is what sendFile sends.
     */
    private ImageAdapter adapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PictureListFragment.
     */
    public static PictureListFragment newInstance() {
        return new PictureListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_picture_list;
    }

    @Override
    public void initView() {
        // Three columns with 12 dp spacing; the decoration's column count must match the layout
        // manager's span count.
        binding.rv.setLayoutManager(new GridLayoutManager(requireContext(),3));
        int decoration = SizeUtils.dp2px(12);
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(3,decoration,false));
        // Starts with no data; the items are set when the loader callback fires.
        adapter = new ImageAdapter(requireContext(),null,R.layout.item_image_list);
        binding.rv.setAdapter(adapter);

        getData();

    }

    private void getData() {
        // The callback hides the loading dialog and replaces every adapter item with the returned
        // beans. The extension array below is passed to the loader.
        com.kathline.library.u3007oO.u3007Ooo_2 zFileUtil = new com.kathline.library.u3007oO.u3007Ooo_2(mContext, new O8u3007oO8u300788_2.u3007Ooo_2() {
            @Override
            public void O8〇oO8〇88(List<ZFileBean> beans) {
                hideLoadingDialog();
                adapter.addAllAndClear(beans);
            }
        });
        zFileUtil.〇o〇0O〇0O(new String[]{"png", "jpeg", "jpg"});
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position,ZFileBean model) {
                // A tap marks the item as selected and shows its size as converted by bytes2kb.
                adapter.setSelectedIndex(position);
                binding.tvSelectSize.setText(SystemUtil.bytes2kb(model.getOriginalSize()));
            }
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.OnButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position,ZFileBean model) {
                // The select icon only refreshes the size label here; this listener does not
                // change the selected index.
                if (view.getId() == R.id.iv_select) {
                    binding.tvSelectSize.setText(SystemUtil.bytes2kb(model.getOriginalSize()));
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btn_send) {
            sendFile();
        }
    }

    /**
     * Type code 1 marks pictures, matching MediaListActivity type 1. Only a
     * MediaListActivity host handles the send; any other host ignores it.
     */
    private void sendFile() {
        // With nothing selected, a toast asks for a file instead of sending.
        if (adapter.getSelectedData() != null){
            if (requireActivity() instanceof MediaListActivity){
                ((MediaListActivity)requireActivity()).sendFile(adapter.getSelectedData().getFilePath(),1);
            }
        }else {
            ToastUtil.showToast("请选择文件");
        }
    }
}
