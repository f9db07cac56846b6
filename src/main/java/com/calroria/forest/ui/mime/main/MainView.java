/*
 * Main-screen callbacks. networkstateChange has an empty default, so implementers need not
 * override it.
 */
package com.calroria.forest.ui.mime.main;

import com.calroria.forest.entitys.WallpaperEntity;

import java.util.List;

public interface MainView {

    void hideLoading();

    void queryJsonSuccess(List<WallpaperEntity> list);

    default void networkstateChange(boolean state) {
    }
}
