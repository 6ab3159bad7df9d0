/*
 * Lists audio files with mp3, aac or wav extensions and lets the user pick one to send. initView
 * sets up the RecyclerView and an empty adapter, then calls getData; its asynchronous callback
 * hides the loading dialog and replaces the adapter's items with the ZFileBean results. bindEvent
 * uses adapter without a null check, so it depends on initView having run first. The send button
 * passes the selected file's path to the hosting MediaListActivity with type code 2.
 */
package com.tool.newtool18.ui.transmissio;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.u3007oO.O8u3007oO8u300788_2;
import com.kathline.library.u3007oO.u3007Ooo_2;
import com.tool.newtool18.databinding.FragmentAudioListBinding;
import com.tool.newtool18.ui.transmissio.adapter.AudioAdapter;
import com.tool.newtool18.utils.SystemUtil;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

import java.util.List;

public class AudioListFragment extends BaseFragment<FragmentAudioListBinding, BasePresenter> {


    private AudioAdapter adapter;

    /**
     * u3007Ooo_2 is built with a result callback first and only then given the extension filter;
     * results replace whatever the adapter held.
     */
    private void getData() {
        u3007Ooo_2 musics = new u3007Ooo_2(mContext,new O8u3007oO8u300788_2.u3007Ooo_2() {

            @Override
            public void O8〇oO8〇88(List<ZFileBean> beans) {
                // Runs when results arrive: the loading dialog is dismissed before the list is
                // refilled.
                hideLoadingDialog();
                adapter.addAllAndClear(beans);
            }
        });

        // Extensions are given without a leading dot and in lower case.
        String[] extensions = {"mp3","aac","wav"};
        musics.〇o〇0O〇0O(extensions);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position, ZFileBean bean) {

                if (view.getId() == R.id.iv_select) {
                    // Shows the tapped item's getOriginalSize byte count after conversion by
                    // SystemUtil.bytes2kb.
                    binding.tvSelectSize.setText(SystemUtil.bytes2kb(bean.getOriginalSize()));
                }
            }
        });
    }

    @Override
    public void initView() {

        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // 16 dp converted to pixels and applied below every item as spacing.
        int space = SizeUtils.dp2px(16);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                {
                    outRect.bottom = space;
                }
            }
        });
        // Starts with a null list; getData supplies the items later.
        adapter = new AudioAdapter(requireContext(), null, R.layout.item_audio_list);
        binding.rv.setAdapter(adapter);
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId()==R.id.btn_send){
            sendFile();
        }

    }

    public static AudioListFragment newInstance() {
        return new AudioListFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_audio_list;
    }

    /**
     * 发送文件
     */
    private void sendFile() {
        // A null getSelectedData means nothing is chosen. The value 2 is the type code this list
        // passes to sendFile; the contacts list passes 3.
        if (adapter.getSelectedData() != null){
            // If the host is not a MediaListActivity, the selection is silently ignored.
            if (requireActivity() instanceof MediaListActivity){
                ((MediaListActivity)requireActivity()).sendFile(adapter.getSelectedData().getFilePath(),2);
            }
        }else {
            ToastUtil.show("请选择文件");
        }
    }
}
