/*
 * The single navigation callback a LauncherPresenter needs from its screen.
 */
package com.tool.newtool18.ui.mime.launcher;

/**
 * The launcher screen as its presenter sees it.
 */
public interface LauncherView {
    void toMain();
}
