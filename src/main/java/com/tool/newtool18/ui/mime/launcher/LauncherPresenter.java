/*
 * Adds the single loadData step to BasePresenter for the launcher.
 */
package com.tool.newtool18.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void loadData();
}
