/*
 * Launch-screen presenter contract. LauncherPresenter answers loadData through LauncherView.
 */
package com.calroria.forest.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenterContract extends BasePresenter {

    void loadData();
}
