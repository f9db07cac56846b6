// Stand-in for the maker's common library (not available here): a small working replacement.
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    public static String getDirPath(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), dirName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            dir = new File(context.getFilesDir(), dirName);
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
