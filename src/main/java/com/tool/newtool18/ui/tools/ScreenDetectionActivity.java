/*
 * Screen test that fills a view with one solid color after another so the display can be checked.
 * Start shows the color view and the first color, and each tap on the view moves through black,
 * white, red, green and blue. The tap after blue shows a toast and closes the screen.
 */
package com.tool.newtool18.ui.tools;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.tool.newtool18.databinding.ActivityScreenDetectionBinding;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

/**
 * Function: 屏幕检测
 */
public class ScreenDetectionActivity extends BaseActivity<ActivityScreenDetectionBinding, BasePresenter> {

    int index = -1;

    private int[] colors = new int[]{Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE};

    /**
     * Advances index before reading it. Starting from -1, the first call shows black and the fifth
     * shows blue; the sixth sees index 5, which equals colors.length, so it finishes instead.
     */
    private void changeBg(){
        index ++;
        if(index >= colors.length){
            ToastUtil.show(getString(R.string.toast_01));
            finish();
        }else{
            binding.vBg.setBackgroundColor(colors[index]);
        }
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
        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_start:
                ToastUtil.show(getString(R.string.text_16));
                binding.vBg.setVisibility(View.VISIBLE);
                changeBg();
                break;
            case R.id.v_bg:
                changeBg();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_screen_detection);
    }
}
