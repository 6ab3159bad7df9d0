// Stand-in for the maker's base library: whether the user agreed to the privacy terms, kept in preferences.
package com.viterbi.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AgreementUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("agreement", Context.MODE_PRIVATE);
    }

    public static boolean isAgreed(Context context) {
        return prefs(context).getBoolean("agreed", false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean("agreed", agreed).apply();
    }
}
