/*
 * Shows a full-screen ruler built around a RulerView, with a back button that closes the screen.
 * The view's line position and kedu value are written to the saved-state bundle and read back
 * after the activity is recreated, so the reading survives events such as rotation.
 */
package com.tool.newtool18.ui.tools;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tool.newtool18.widget.view.RulerView;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.base.BaseActivity;

import con.npglq.flztx.R;

public class RulerActivity extends BaseActivity {

    private RulerView rulerView;

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_back:
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title bar is removed and
        // the full-screen flags are set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ruler);

        // Kept in a field so that the save and restore callbacks reach the same view.
        rulerView = findViewById(R.id.rulerView);
        ToastUtil.show("使用方法：");
        ToastUtil.show("拖动物块至某刻度，在被测物体上做好标记");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (rulerView != null) {
            // This runs after onCreate, so rulerView is already set; a bundle saved without these
            // keys gives 0 for both values.
            rulerView.setLineX(savedInstanceState.getFloat("lineX"));
            rulerView.setKedu(savedInstanceState.getInt("kedu"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (rulerView != null) {
            outState.putFloat("lineX", rulerView.getLineX());
            outState.putInt("kedu", rulerView.getKedu());
        }

        super.onSaveInstanceState(outState);
    }
}
