// Stand-in for the maker's base library: a fragment with the data-bound layout onSetLayoutId
// names and click dispatch to onClickCallback.
package com.viterbi.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment<VDB extends ViewDataBinding, P extends BasePresenter> extends Fragment implements View.OnClickListener {
    protected VDB binding;
    protected P presenter;
    protected FragmentActivity mContext;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = requireActivity();
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(requireContext(), cls));
    }

    public void hideLoadingDialog() {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity<?, ?>) mContext).hideLoadingDialog();
        }
    }
}
