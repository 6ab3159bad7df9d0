/*
 * Switches the camera torch from a single button. isOn mirrors the last state that setTorchMode
 * accepted, so each tap on tv_switch asks for the opposite state. The button text only changes
 * after the call succeeds. onDestroy calls setTorch(false) before the base teardown whenever isOn
 * is still set.
 */
package com.tool.newtool18.ui.tools;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.View;

import com.tool.newtool18.databinding.ActivityFlashlightBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.ToastUtil;

import con.npglq.flztx.R;

/**
 * 手电筒: turns the camera torch on and off; it is off again when the screen closes.
 */
public class FlashlightActivity extends BaseActivity<ActivityFlashlightBinding, BasePresenter> {

    private CameraManager cameraManager;
    private boolean isOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_flashlight);
    }

    @Override
    public void initView() {
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_switch) {
            setTorch(!isOn);
        }
    }

    /**
     * Only the first id from the camera list is used, and a device with no cameras gets a toast
     * and no change. isOn and the label are updated only after setTorchMode returns, so a failure
     * of either caught kind leaves both as they were and only shows a toast.
     */
    private void setTorch(boolean on) {
        try {
            String[] ids = cameraManager.getCameraIdList();
            if (ids.length == 0) {
                ToastUtil.show("未找到闪光灯");
                return;
            }
            cameraManager.setTorchMode(ids[0], on);
            isOn = on;
            binding.tvSwitch.setText(on ? "关闭" : "打开");
        } catch (CameraAccessException | IllegalArgumentException e) {
            ToastUtil.show("闪光灯不可用");
        }
    }

    @Override
    protected void onDestroy() {
        if (isOn) {
            setTorch(false);
        }
        super.onDestroy();
    }
}
