/*
 * Runs a check of the hardware volume keys. Tapping the start view arms a run, and onKeyDown then
 * records which of the up and down keys have been pressed. showDialog reports the outcome in a
 * DetectionDialog: its left button closes the screen and its right button arms a new run. start
 * and showDialog both reset the shared flags isStart, volumeUpPressed and volumeDownPressed. The
 * Handler holds the delayed result, which showDialog or onPause can cancel.
 */
package com.tool.newtool18.ui.tools;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.tool.newtool18.databinding.ActivityVolumeKeyBinding;
import com.tool.newtool18.widget.dialog.DetectionDialog;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

public class VolumeKeyActivity extends BaseActivity<ActivityVolumeKeyBinding, BasePresenter> {

    /**
     * Gates onKeyDown: while false, volume keys skip the check and go straight to super.onKeyDown.
     */
    boolean isStart = false;

    /**
     * Built with no looper argument while the activity is created, so posted results run on the
     * main thread.
     */
    Handler mHandler = new Handler();
    private void showDialog(boolean passed) {
        // drop pending timeout checks so only one result dialog is shown
        mHandler.removeCallbacksAndMessages(null);
        isStart = false;
        volumeUpPressed = false;
        volumeDownPressed=false;
        // A passed value of true selects text_20 as the message, and false selects text_21.
        new DetectionDialog(this, getString(passed?R.string.text_20: R.string.text_21), view -> {
            if (view.getId()==(R.id.tv_left)){
                finish();
            }else if (view.getId()==R.id.tv_right){
                start();
            }
        }).show();

    }

    private void start() {
        isStart = true;
        volumeDownPressed=false;
        volumeUpPressed=false;
        ToastUtil.show(getString(R.string.text_18));
        // Hidden while a run is armed; pressing the dialog's right button re-arms through this
        // same method.
        binding.tvStart.setVisibility(View.INVISIBLE);
    }

    private boolean volumeUpPressed;
    private boolean volumeDownPressed;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    /**
     * The page binding and the title bar both send their clicks here, so both ids are matched in
     * one place.
     */
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_start) {
            start();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_volume_key);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isStart){
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                volumeUpPressed = true;
                // Both keys seen in one run ends it at once with passed=false; for example, down
                // and then up reaches this branch.
                if (volumeDownPressed){
                    showDialog(false);
                }else {
                    ToastUtil.show(getString(R.string.toast_02));
                    // Only one key seen so far: after 8000 ms the run ends with passed=true,
                    // unless the other key arrives first and showDialog clears this callback.
                    // Pressing the same key again posts another delayed callback.
                    mHandler.postDelayed(() -> {
                        showDialog(true);
                    },8000);
                }
                // Returning true consumes the key, so the system does not handle it while a run is
                // armed.
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                volumeDownPressed = true;
                if (volumeUpPressed){
                    showDialog(false);
                }else {
                    ToastUtil.show(getString(R.string.toast_03));
                    mHandler.postDelayed(() -> {
                        showDialog(true);
                    },8000);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping queued callbacks keeps a delayed result dialog from appearing after the screen
        // leaves the foreground.
        if (mHandler!=null){
            mHandler.removeMessages(0);
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
