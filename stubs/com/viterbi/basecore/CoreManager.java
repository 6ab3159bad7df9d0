// Stand-in for the ad SDK (not rebuilt): init and splash finish at once, page registrations do nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface InitCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public boolean isShowingSplash() {
        return false;
    }

    public void registerMainPage(Activity activity) {
    }

    public void registerListPage(Activity activity) {
    }

    public void attach(Activity activity) {
    }
}
