// Stand-in for the maker's base library: short toasts on the application context, from any thread.
package com.viterbi.common.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtil {

    public static void show(String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(msg));
            return;
        }
        Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
