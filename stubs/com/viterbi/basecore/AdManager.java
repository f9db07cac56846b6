// Stand-in for the maker's ad service (not available here): a plain stand-in that shows no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, InitCallback cb) {
        if (cb != null) {
            cb.onComplete();
        }
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback cb) {
        if (cb != null) {
            cb.onFinish();
        }
    }

    public boolean isShowing() {
        return false;
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public interface InitCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onFinish();
    }
}
