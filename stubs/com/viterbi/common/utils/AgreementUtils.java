// Stand-in for the maker's common library (not available here): a small working replacement.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AgreementUtils {

    private static final String KEY_AGREED = "agreed";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("agreement", Context.MODE_PRIVATE);
    }

    public static boolean isAgreed(Context context) {
        return prefs(context).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
