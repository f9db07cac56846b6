// Stand-in for the maker's common library (not available here): a small working replacement.
package com.viterbi.common.baseUi;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum AgreementType { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = AgreementType.privacy.name().equals(getIntent().getStringExtra("type"));
        String app = orDefault(getIntent().getStringExtra("replayAppName"), "本应用");
        String company = orDefault(getIntent().getStringExtra("replayCompanyName"), "本应用的开发者");
        String title = privacy ? "隐私政策" : "用户协议";
        String body = privacy ? privacyText(app, company) : agreementText(app, company);
        setTitle(title);

        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView header = new TextView(this);
        header.setText(title);
        header.setTextSize(18);
        header.setTypeface(Typeface.DEFAULT_BOLD);
        header.setGravity(Gravity.CENTER);
        root.addView(header);
        ScrollView scroll = new ScrollView(this);
        TextView content = new TextView(this);
        content.setText(body);
        content.setTextSize(14);
        content.setPadding(0, pad, 0, 0);
        scroll.addView(content);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private static String orDefault(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    private String privacyText(String app, String company) {
        StringBuilder sb = new StringBuilder();
        sb.append("《").append(app).append("》（以下简称“本应用”）由").append(company)
                .append("提供。我们重视您的个人信息和隐私，本政策说明本应用如何处理您的信息。\n\n")
                .append("一、我们使用的权限\n相机、录音权限：仅在您使用拍摄功能时使用；存储（相册）权限：仅在您选择、编辑或保存图片时使用。")
                .append("您可以拒绝授权，拒绝后相关功能无法使用，但不影响其他功能。\n\n")
                .append("二、信息的处理\n您拍摄、选择和编辑的图片只在您的设备上处理和保存，本应用不会上传、出售或向第三方提供这些内容。\n\n")
                .append("三、您的权利\n您可以随时在系统设置中撤回授权，或卸载本应用以删除本应用在设备上保存的数据。\n\n")
                .append("四、联系我们\n如对本政策有任何疑问，请通过本应用的“意见反馈”与").append(company).append("联系。");
        String channel = getIntent().getStringExtra("channelType");
        Object appPrivacy = getIntent().getExtras() == null ? null : getIntent().getExtras().get("app_privacy");
        if (!TextUtils.isEmpty(channel)) {
            sb.append("\n\n发布渠道：").append(channel);
        }
        if (appPrivacy != null && !TextUtils.isEmpty(String.valueOf(appPrivacy))) {
            sb.append("\n补充说明：").append(appPrivacy);
        }
        return sb.toString();
    }

    private static String agreementText(String app, String company) {
        return "欢迎使用《" + app + "》（以下简称“本应用”）。本协议是您与" + company + "之间关于使用本应用的约定，"
                + "请您在使用前仔细阅读。\n\n"
                + "一、服务内容\n本应用为您提供拍照、图片编辑、相框与背景合成等功能。\n\n"
                + "二、使用规范\n您应合法使用本应用，不得利用本应用制作、保存或传播违反法律法规、侵犯他人合法权益的内容。\n\n"
                + "三、知识产权\n本应用的软件、界面及素材的相关权利归" + company + "或相关权利人所有；您创作的图片归您所有。\n\n"
                + "四、免责声明\n因设备、系统或不可抗力导致的服务中断或数据丢失，" + company + "将尽力协助，但不承担超出法律规定的责任。\n\n"
                + "五、协议的变更\n" + company + "可能适时修改本协议，修改后的协议将在本应用内公布。您继续使用本应用即视为接受修改后的协议。";
    }
}
