// Stand-in for the ad SDK (not rebuilt): ads show nothing; keeps the personalised-recommendation switch.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class u3007O8_2 {
    private static final u3007O8_2 INSTANCE = new u3007O8_2();

    public static u3007O8_2 〇o0〇o0() {
        return INSTANCE;
    }

    /** Page interstitial for the named page. */
    public void 〇O8O00oo〇(Activity activity, String page) {
    }

    /** Banner into the container. */
    public void O〇80Oo0O(Activity activity, ViewGroup container) {
    }

    /** Feed ad into the container. */
    public void oo0〇OO〇O8(Activity activity, ViewGroup container) {
    }

    /** Screen interstitial. */
    public void OO〇8(Activity activity) {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    /** Whether personalised recommendations are on (default on). */
    public boolean O〇〇〇o(Context context) {
        return prefs(context).getBoolean("personal", true);
    }

    public void O〇o8ooOo〇(Context context, boolean on) {
        prefs(context).edit().putBoolean("personal", on).apply();
    }
}
