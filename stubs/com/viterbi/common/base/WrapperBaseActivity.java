// Stand-in for the maker's base library: a BaseActivity for list pages.
package com.viterbi.common.base;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {
}
