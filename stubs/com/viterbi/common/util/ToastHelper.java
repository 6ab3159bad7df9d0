// Stand-in for the maker's base library: a toast, handed on to ToastUtil.
package com.viterbi.common.util;

public class ToastHelper {

    public static void show(String msg) {
        ToastUtil.show(msg);
    }
}
