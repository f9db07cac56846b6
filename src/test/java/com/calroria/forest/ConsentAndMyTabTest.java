/*
 * Robolectric tests that follow the launcher's consent links, the main screen's bottom tabs, and
 * the my tab's switch and rows into the screens they start. Each test builds activities, triggers
 * clicks or spans, and takes the next started intent from TestSupport. It then rebuilds the named
 * activity from that intent and searches its collected text. The personalized switch is checked
 * through CoreManager and a second MainActivity, so its state must outlive the first activity.
 * Database state is reset after every test.
 */
package com.calroria.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.calroria.forest.common.App;
import com.calroria.forest.ui.mime.launcher.LauncherActivity;
import com.calroria.forest.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ning.zuo.binhaipai.R;

/** The consent dialog's links, the tabs and the my tab. */
@RunWith(RobolectricTestRunner.class)
public class ConsentAndMyTabTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Gathers the text of every TextView in the window, one per line, so a whole screen can be
     * searched with contains.
     */
    private static String textOf(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /**
     * Walks the tree depth first. Button and EditText extend TextView, so their text is gathered
     * too.
     */
    private static void collect(View view, StringBuilder sb) {
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** Opens the started intent as the system would and returns the screen's text. */
    private static String open(Intent intent, String type) {
        // Privacy and agreement share one activity and differ by the type extra, so both are
        // checked before the screen is built.
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        return textOf(Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get());
    }

    @Test
    public void consentDialogLinksOpenPrivacyAndAgreementTexts() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        // The checks below depend on links[0] being the privacy link and links[1] the agreement
        // link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);

        links[0].onClick(message);
        Intent privacy = TestSupport.nextStarted(launcher);
        // The privacy intent carries App.channel as channelType, and the opened text must contain
        // both the channel and App.appPrivacy.
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        String privacyText = open(privacy, "privacy");
        assertTrue(privacyText.contains("隐私政策"));
        assertTrue(privacyText.contains("嗨拍相机"));
        assertTrue(privacyText.contains(App.channel));
        assertTrue(privacyText.contains(App.appPrivacy));

        links[1].onClick(message);
        assertTrue(open(TestSupport.nextStarted(launcher), "agreement").contains("用户协议"));
    }

    @Test
    public void bottomButtonsShowTheirPagesAndPageChangesCheckTheButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Swiping is off, and pages are changed by the buttons and setCurrentItem.
        assertFalse(pager.isUserInputEnabled());
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // Visits 1, 2, 3 and then 0, so each click leaves the current page and the check sees a
        // real change. buttons[page] is the button for that page.
        for (int page : new int[] {1, 2, 3, 0}) {
            main.findViewById(buttons[page]).performClick();
            TestSupport.idle(100);
            assertEquals(page, pager.getCurrentItem());
        }
        // Checks the reverse link: a jump to page 2 without smooth scroll must check rb_three.
        pager.setCurrentItem(2, false);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_three)).isChecked());
    }

    @Test
    public void myTabStoresTheSwitchAndOpensItsScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        TestSupport.idle(100);
        Switch personalized = main.findViewById(R.id.st_gxh);
        // Personalization is on before the first click.
        assertTrue(personalized.isChecked());
        personalized.performClick();
        // The click must persist the off state in CoreManager, and a newly built MainActivity
        // reads it back as unchecked.
        assertFalse(CoreManager.getInstance().isPersonalizedEnabled(main));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.st_gxh)).isChecked());
        // The privacy-settings row stays hidden, although the binding gives it the shared
        // listener.
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());

        main.findViewById(R.id.ll_mine_message).performClick();
        Intent feedbackIntent = TestSupport.nextStarted(main);
        assertEquals(FeedbackActivity.class.getName(), feedbackIntent.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, feedbackIntent).setup().get();
        // The form is the content frame's first child, and its EditText and Button are found by
        // type.
        ViewGroup form = (ViewGroup) ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0);
        Button submit = null;
        EditText input = null;
        for (int i = 0; i < form.getChildCount(); i++) {
            View child = form.getChildAt(i);
            if (child instanceof EditText) {
                input = (EditText) child;
            } else if (child instanceof Button) {
                submit = (Button) child;
            }
        }
        // Submitting empty text keeps the screen open and shows a toast. Submitting with text
        // finishes it.
        submit.performClick();
        assertFalse(feedback.isFinishing());
        assertTrue(ShadowToast.shownToastCount() > 0);
        input.setText("好用");
        submit.performClick();
        assertTrue(feedback.isFinishing());

        main.findViewById(R.id.ll_mine_about_us).performClick();
        Intent about = TestSupport.nextStarted(main);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        String aboutText = textOf(Robolectric.buildActivity(AboutActivity.class, about).setup().get());
        // The about text must contain the same app-name string the privacy text does, plus 1.0.
        assertTrue(aboutText.contains("嗨拍相机"));
        assertTrue(aboutText.contains("1.0"));

        // The terms and privacy rows open the same screen as the consent links, told apart by the
        // type extra.
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        assertTrue(open(TestSupport.nextStarted(main), "agreement").contains("用户协议"));
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        assertTrue(open(TestSupport.nextStarted(main), "privacy").contains(App.channel));
    }
}
