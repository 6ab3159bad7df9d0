// Stand-in for the maker's base library: the presenter type the fragments and tools name.
package com.viterbi.common.base;

public interface u3007Ooo_2 extends BasePresenter {
}
