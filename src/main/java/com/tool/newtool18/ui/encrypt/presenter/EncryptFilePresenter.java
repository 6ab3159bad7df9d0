/*
 * Presenter that holds an activity and a callback; its results reach the caller only through
 * EncryptCallback, as a list of files or as a throwable.
 */
package com.tool.newtool18.ui.encrypt.presenter;

import android.app.Activity;

import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BasePresenter;

import java.util.List;

/**
 * Encrypts files of a list screen and reports to its callback.
 */
public class EncryptFilePresenter implements BasePresenter {
    private final Activity activity;
    private final EncryptCallback callback;

    public EncryptFilePresenter(Activity activity, EncryptCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * onSuccess receives a list of ZFileBean; onError receives the throwable that stopped the
     * work.
     */
    public interface EncryptCallback {
        void onSuccess(List<ZFileBean> fileList);

        void onError(Throwable throwable);
    }
}
