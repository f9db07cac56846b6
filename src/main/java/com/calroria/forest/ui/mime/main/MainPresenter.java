/*
 * Main-screen presenter contract. MainPresenterImpl answers queryJson later, through MainView, on
 * the main thread.
 */
package com.calroria.forest.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {

    void queryJson();
}
