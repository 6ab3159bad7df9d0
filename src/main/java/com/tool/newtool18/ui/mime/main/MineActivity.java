/*
 * Separate screen that puts a new MyMainFragment into fl_container when initView runs and closes
 * when iv_back is tapped.
 */
package com.tool.newtool18.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.tool.newtool18.databinding.ActivityMineBinding;
import com.tool.newtool18.ui.mime.main.fra.MyMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

public class MineActivity extends BaseActivity<ActivityMineBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_mine);
    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, MyMainFragment.newInstance());
        // The transaction runs at once, so the fragment is attached before initView returns. It
        // also commits after the state has been saved, where a plain commit would throw.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // iv_back is the only click handled; every other id is ignored.
        if (id == R.id.iv_back){
            finish();
        }
    }
}
