// Stand-in for the maker's common library (not available here): a small working replacement.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class PermissionsDialog extends AlertDialog {

    public interface PermissionsListener {
        void onPrivacyClick();

        void onAgreementClick();

        void onDisagree();

        void onAgree();
    }

    public PermissionsDialog(Context context, PermissionsListener listener) {
        super(context);
        setTitle("用户协议与隐私政策");
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        SpannableStringBuilder text = new SpannableStringBuilder(
                "感谢您使用本应用！我们非常重视您的个人信息和隐私保护。使用前请仔细阅读");
        append(text, "《隐私政策》", listener::onPrivacyClick);
        text.append("和");
        append(text, "《用户协议》", listener::onAgreementClick);
        text.append("，了解我们如何处理您的信息。点击“同意”即表示您已阅读并同意上述条款。");
        setMessage(text);
        setButton(BUTTON_POSITIVE, "同意", (d, which) -> {
            dismiss();
            listener.onAgree();
        });
        setButton(BUTTON_NEGATIVE, "不同意", (d, which) -> {
            dismiss();
            listener.onDisagree();
        });
    }

    private static void append(SpannableStringBuilder text, String link, Runnable action) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void show() {
        super.show();
        TextView message = findViewById(android.R.id.message);
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
