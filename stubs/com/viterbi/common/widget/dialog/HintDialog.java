// Stand-in for the maker's common library (not available here): a small working replacement.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class HintDialog extends AlertDialog {

    public interface OnDialogListener {
        void confirm();

        void cancel();
    }

    public HintDialog(Context context, String title, String msg, OnDialogListener listener) {
        super(context);
        setTitle(title);
        setMessage(msg);
        setButton(BUTTON_POSITIVE, "确定", (d, which) -> {
            if (listener != null) {
                listener.confirm();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (d, which) -> {
            if (listener != null) {
                listener.cancel();
            }
        });
    }
}
