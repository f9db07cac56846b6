/*
 * Each queryJson call starts a new thread that opens the asset through the application instance
 * and parses it with Gson. It then posts queryJsonSuccess with the list, or hideLoading on any
 * Exception, to the main looper. Calls are independent, so two can run at once and their results
 * may arrive in either order.
 */
package com.calroria.forest.ui.mime.main;

import android.os.Handler;
import android.os.Looper;

import com.calroria.forest.entitys.WallpaperEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.VTBApplication;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads the bundled wallpaper list (assets/wallpaper.json) off the main thread and hands it to
 * the view on the main thread.
 */
public class MainPresenterImpl implements MainPresenter {

    static final String WALLPAPER_JSON = "wallpaper.json";

    private final MainView view;
    /**
     * Tied to the main looper, so callbacks run on the UI thread whichever thread built the
     * presenter.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainPresenterImpl(MainView view) {
        this.view = view;
    }

    @Override
    public void queryJson() {
        new Thread(() -> {
            try (Reader reader = new InputStreamReader(
                    VTBApplication.getInstance().getAssets().open(WALLPAPER_JSON), StandardCharsets.UTF_8)) {
                // The TypeToken supplies the generic List type that Gson cannot get from a class
                // alone.
                List<WallpaperEntity> list = new Gson().fromJson(reader, new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                mainHandler.post(() -> view.queryJsonSuccess(list));
            } catch (Exception e) {
                // A missing asset or bad JSON only ends the loading state, and no error detail
                // reaches the view.
                mainHandler.post(view::hideLoading);
            }
        }).start();
    }
}
