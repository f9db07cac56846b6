/*
 * Launch-screen callbacks. The presenter shown calls only toMain, never hideLoading.
 */
package com.calroria.forest.ui.mime.launcher;

public interface LauncherView {

    void toMain();

    void hideLoading();
}
