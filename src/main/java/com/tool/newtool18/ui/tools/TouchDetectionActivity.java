/*
 * Touch-screen test screen whose content comes from the data-bound layout set in onCreate. The
 * root binding and the included title bar share one click handler, and the only id it acts on is
 * the title bar's back button, which closes the activity.
 */
package com.tool.newtool18.ui.tools;

import android.os.Bundle;
import android.view.View;

import com.tool.newtool18.databinding.ActivityTouchDetectionBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

/**
 * Function: 触屏检测
 */
public class TouchDetectionActivity extends BaseActivity<ActivityTouchDetectionBinding, BasePresenter> {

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
        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_touch_detection);
    }
}
