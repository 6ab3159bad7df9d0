/*
 * Menu of five file kinds to send. Each entry's view id sits in ids at the position one below its
 * type code, so tapping tv_video (index 1) starts MediaListActivity with type 2. The title bar's
 * back button finishes the activity.
 */
package com.tool.newtool18.ui.transmissio;

import android.os.Bundle;
import android.view.View;

import com.tool.newtool18.databinding.ActivitySendBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

/**
 * Picks what to send: each entry opens MediaListActivity with its type (1 pictures, 2 videos,
 * 3 audio, 4 archives, 5 contacts).
 */
public class SendActivity extends BaseActivity<ActivitySendBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_send);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // The order of this array fixes the type codes; inserting an entry shifts every later code
        // by one.
        int[] ids = {R.id.tv_picture, R.id.tv_video, R.id.tv_audio, R.id.tv_zip, R.id.tv_contacts};
        for (int i = 0; i < ids.length; i++) {
            if (v.getId() == ids[i]) {
                MediaListActivity.start(this, i + 1);
            }
        }
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
