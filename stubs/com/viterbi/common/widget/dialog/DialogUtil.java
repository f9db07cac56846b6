// Stand-in for the maker's common library (not available here): a small working replacement.
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {

    public static void showHintDialog(Context context, String title, String msg, HintDialog.OnDialogListener listener) {
        new HintDialog(context, title, msg, listener).show();
    }
}
