/*
 * Starts LauncherActivity as the home screen would and checks its agreement dialog. Agreeing
 * records consent, starts MainActivity and finishes the launcher, and a later launch then skips
 * the dialog. Disagreeing finishes every open activity. The agreement state persists across
 * launches within a test, while tearDown only drops the database singleton.
 */
package com.calroria.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.calroria.forest.ui.mime.launcher.LauncherActivity;
import com.calroria.forest.ui.mime.main.MainActivity;
import com.viterbi.common.utils.AgreementUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import ning.zuo.binhaipai.R;

/** The start, from the launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Builds the launcher from a MAIN/LAUNCHER intent and runs it through setup, which is when the
     * dialog appears.
     */
    private static ActivityController<LauncherActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup();
    }

    @Test
    public void agreeingOnFirstLaunchOpensMainAndSecondLaunchSkipsTheDialog() {
        LauncherActivity launcher = launch().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Nothing is started while the dialog is still open.
        assertNull(TestSupport.nextStarted(launcher));

        TestSupport.clickDialogButton(AlertDialog.BUTTON_POSITIVE);

        assertTrue(AgreementUtils.isAgreed(launcher));
        Intent main = TestSupport.nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // The started intent must open a main activity whose pager has four pages and is on the
        // first.
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ViewPager2 pager = mainActivity.findViewById(R.id.main_page);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());

        // Clears the recorded dialog, so the null check below proves the second launch showed
        // none.
        ShadowAlertDialog.reset();
        LauncherActivity again = launch().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void disagreeingFinishesEveryOpenActivity() {
        // An already open main activity must also be finished when the user declines.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        LauncherActivity launcher = launch().get();

        TestSupport.clickDialogButton(AlertDialog.BUTTON_NEGATIVE);

        assertFalse(AgreementUtils.isAgreed(launcher));
        assertNull(TestSupport.nextStarted(launcher));
        assertTrue(launcher.isFinishing());
        assertTrue(other.isFinishing());
    }
}
