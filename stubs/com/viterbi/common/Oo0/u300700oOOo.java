// Stand-in for the maker's base library: the obfuscated toast, handed on to ToastUtil.
package com.viterbi.common.Oo0;

import com.viterbi.common.util.ToastUtil;

public class u300700oOOo {

    public static void 〇Ooo(String msg) {
        ToastUtil.show(msg);
    }
}
