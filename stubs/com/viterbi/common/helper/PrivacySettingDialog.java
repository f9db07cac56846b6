// Stand-in for the maker's common library (not available here): a small working replacement.
package com.viterbi.common.helper;

import android.app.Activity;
import android.app.AlertDialog;

public class PrivacySettingDialog {

    private final Activity activity;

    public PrivacySettingDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle("隐私设置");
        dialog.setMessage("本应用不收集、不上传您的个人信息。个性化推荐可在“我的”页面的开关中随时开启或关闭。");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "关闭", (d, which) -> d.dismiss());
        dialog.show();
    }
}
