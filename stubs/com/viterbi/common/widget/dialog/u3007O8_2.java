// Stand-in for the maker's base library: the obfuscated confirm dialog, handed on to DialogUtil.
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class u3007O8_2 {

    public static void O8〇oO8〇88(Context context, String title, String message, O8u3007oO8u300788_2.u3007O8_2 listener) {
        DialogUtil.showConfirmDialog(context, title, message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                listener.O8〇oO8〇88();
            }

            @Override
            public void cancel() {
                listener.cancel();
            }
        });
    }
}
