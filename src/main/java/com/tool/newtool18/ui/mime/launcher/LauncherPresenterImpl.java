/*
 * The view given at construction is the only state; loadData calls its toMain synchronously, so
 * that view must not be null.
 */
package com.tool.newtool18.ui.mime.launcher;

/**
 * Nothing has to be loaded before the main screen, so loading leads straight to it.
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.toMain();
    }
}
