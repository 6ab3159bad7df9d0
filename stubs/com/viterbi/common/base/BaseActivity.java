// Stand-in for the maker's base library: an activity with a data-bound layout, a presenter and
// click dispatch to onClickCallback.
package com.viterbi.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tool.newtool18.widget.dialog.MyLoadingDialog;

public abstract class BaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
    protected VDB binding;
    protected P presenter;
    protected AppCompatActivity mContext;
    private MyLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /** Binds the layout as the content, then runs initView and bindEvent. */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
        super.setContentView(binding.getRoot());
        initView();
        bindEvent();
    }

    /** A plain layout: the screen's initView and bindEvent run after it, as for a bound one. */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void showLoadingDialog() {
        hideLoadingDialog();
        loadingDialog = new MyLoadingDialog();
        loadingDialog.showAllowingStateLoss(getSupportFragmentManager(), "loading");
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
            loadingDialog = null;
        }
    }
}
