/*
 * Keeps the view it was given and answers loadData by calling toMain on it, synchronously on the
 * caller's thread.
 */
package com.calroria.forest.ui.mime.launcher;

/**
 * Nothing has to be loaded before the main screen, so loading ends at once in toMain.
 */
public class LauncherPresenter implements LauncherPresenterContract {

    private final LauncherView view;

    public LauncherPresenter(LauncherView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.toMain();
    }
}
