/*
 * Lists audio files in a RecyclerView. initView builds the adapter, shows a loading dialog and
 * starts a lookup for mp3, aac and wav files, whose callback hides the dialog and fills the
 * adapter. bindEvent then wires the title bar and item taps, so initView must have run first.
 */
package com.tool.newtool18.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kathline.library.common.u3007o0u3007o0;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.u3007oO.O8u3007oO8u300788_2;
import com.kathline.library.u3007oO.u3007Ooo_2;
import com.tool.newtool18.databinding.ActivityLocalAudioListBinding;
import com.tool.newtool18.ui.adapter.LocalAudioListAdapder;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

import java.util.List;

/**
 * 本地音频: the audio files found on the device; a tap opens one.
 */
public class LocalAudioListActivity extends BaseActivity<ActivityLocalAudioListBinding, BasePresenter> {

    /**
     * Created in initView and dereferenced in bindEvent.
     */
    private LocalAudioListAdapder adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LocalAudioListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_audio_list);
    }

    @Override
    public void initView() {
        // Starts with no data; rows arrive only through the lookup callback.
        adapter = new LocalAudioListAdapder(mContext, null, R.layout.item_local_audio);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(adapter);
        // Hidden only in the callback, so the dialog stays up until the lookup reports.
        showLoadingDialog();
        // Built with the context and a callback, then called with the extensions mp3, aac and wav.
        new u3007Ooo_2(mContext, new O8u3007oO8u300788_2.u3007Ooo_2() {
            @Override
            public void O8〇oO8〇88(List<ZFileBean> fileList) {
                hideLoadingDialog();
                // The received list is handed to the adapter's addAllAndClear.
                adapter.addAllAndClear(fileList);
            }
        }).〇o〇0O〇0O(new String[]{"mp3", "aac", "wav"});
    }

    @Override
    public void bindEvent() {
        // Title-bar clicks come back to this activity's onClickCallback.
        binding.includeTitleBar.setOnClickListener(this);
        // A tapped row's file path and view are handed to u3007o0u3007o0.〇O8().Oo0.
        adapter.setOnItemClickLitener((view, position, bean) -> u3007o0u3007o0.〇O8().Oo0(bean.getFilePath(), view));
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back id is handled; clicks on any other wired view do nothing here.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
