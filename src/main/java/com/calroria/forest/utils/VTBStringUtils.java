/*
 * Stateless helpers. One builds the permission-refused message around the app's display label, and
 * the other chooses a file path from a picture-picker item.
 */
package com.calroria.forest.utils;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {

    /**
     * The text shown when a permission is refused.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "权限被拒绝，" + context.getApplicationInfo().loadLabel(context.getPackageManager())
                + "无法使用此功能，请在系统设置中授予权限";
    }

    /**
     * The file path of a picked item: its real path where the picker gives one, else its
     * available path (cropped, compressed or original).
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        // TextUtils.isEmpty treats null and empty alike, so either one falls back to
        // getAvailablePath.
        return TextUtils.isEmpty(media.getRealPath()) ? media.getAvailablePath() : media.getRealPath();
    }
}
