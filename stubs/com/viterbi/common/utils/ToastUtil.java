// Stand-in for the maker's base library: the same toast under other names, handed on to util.ToastUtil.
package com.viterbi.common.utils;

public class ToastUtil {

    public static void show(String msg) {
        com.viterbi.common.util.ToastUtil.show(msg);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }
}
