/*
 * Drives the second and third tabs of a freshly built main activity and checks where each button
 * leads: the storage check, the picture picker and the settings it is opened with, the editor that
 * receives the picked file, and what that editor returns. setUp clears the picker's static click
 * guard and then builds the activity, and tearDown drops the database singleton, so each test
 * starts cold. The helpers are used in a fixed order: tab finds a page, clickToPicker opens the
 * picker, TestSupport.pick answers it, editor reads the launched editor, and save runs that editor
 * to its result.
 */
package com.calroria.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calroria.forest.ui.mime.main.MainActivity;
import com.calroria.forest.ui.mime.main.fra.ThreeMainFragment;
import com.calroria.forest.ui.mime.main.fra.TwoMainFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.vpb.edit.ui.mime.cut.CutActivity;
import com.vpb.edit.ui.mime.edit.ImageAddTextActivity;
import com.vpb.edit.ui.mime.edit.ImageCroppingActivity;
import com.vpb.edit.ui.mime.edit.ImageGraffitiActivity;
import com.vpb.edit.ui.mime.edit.ImageStickerActivity;
import com.vpb.edit.ui.mime.filter.ImageBeautyActivity;
import com.vpb.edit.ui.mime.filter.PictureFilter02Activity;
import com.vpb.edit.ui.mime.puzzle.LongBitmap02Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import ning.zuo.binhaipai.R;

/** The edit tab and the video tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditAndVideoTabTest {

    /**
     * Built anew for each test in setUp; every helper below reads the started-activity queues of
     * this one instance.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built because the guard is static; a click time left by an
        // earlier test could make the first click of this test be ignored.
        TestSupport.resetPicker();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Clicks a bottom-bar button, idles so the pager can attach the page, and returns the root
     * view of the first fragment of the given class. If no such fragment exists it throws
     * AssertionError naming the class, so a missing page fails at once instead of causing a null
     * view later.
     */
    private View tab(int button, Class<? extends Fragment> cls) {
        main.findViewById(button).performClick();
        TestSupport.idle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(cls.getName());
    }

    private void clickToPicker(View page, int id) {
        // The 1000 ms idle outlasts the 600 ms in which the picker ignores calls, so the click is
        // not swallowed.
        TestSupport.idle(1000);
        page.findViewById(id).performClick();
        TestSupport.idle(10);
        // Consumes the picker start, so the next started-for-result entry read by editor is the
        // editor itself.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                TestSupport.nextStarted(main).getComponent().getClassName());
    }

    /**
     * Editors are started for a result, so they are read from a separate queue from the plain
     * starts read by nextStarted. The returned record keeps the intent that is later needed to
     * deliver a result back to main.
     */
    private IntentForResult editor(Class<?> cls) {
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /**
     * Builds the editor with the intent the app sent, clicks the first view whose text matches the
     * save label, and returns the editor's result intent. The asserts require the editor to finish
     * itself with RESULT_OK. If no view carries that text, found.get(0) throws
     * IndexOutOfBoundsException.
     */
    private static Intent save(Class<? extends Activity> cls, Intent intent) {
        Activity editor = Robolectric.buildActivity(cls, intent).setup().get();
        ArrayList<View> found = new ArrayList<>();
        editor.getWindow().getDecorView().findViewsWithText(found, "保存", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        return shadowOf(editor).getResultIntent();
    }

    @Test
    public void eachEditorGetsThePickedImageAndItsSavedImageIsLogged() throws Exception {
        TestSupport.grantStorage();
        View page = tab(R.id.rb_two, TwoMainFragment.class);
        File png = TestSupport.writePng("a.png");
        // ids and editors are parallel arrays: the button at index i must launch the editor at
        // index i.
        int[] ids = {R.id.iv_01, R.id.iv_02, R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04};
        Class<?>[] editors = {PictureFilter02Activity.class, ImageBeautyActivity.class, ImageCroppingActivity.class,
                ImageAddTextActivity.class, ImageStickerActivity.class, ImageGraffitiActivity.class};
        IntentForResult started = null;
        for (int i = 0; i < ids.length; i++) {
            clickToPicker(page, ids[i]);
            // Each image editor entry opens the picker for exactly one image.
            assertEquals(1, TestSupport.pick(png).maxSelectNum);
            started = editor(editors[i]);
            assertEquals(png.getAbsolutePath(), started.intent.getStringExtra("INTENT_KEY_IMG_PATH"));
        }
        // Only the last editor started, the graffiti one, is actually run; its result is then
        // delivered to main as the result of that same started intent.
        Intent result = save(ImageGraffitiActivity.class, started.intent);
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
        // Main logs the returned image path with this prefix under this tag. Index 0 holds because
        // no earlier result was delivered in this test.
        assertEquals("存储路径" + result.getStringExtra("image"),
                ShadowLog.getLogsForTag("----------------------").get(0).msg);

        // This button bypasses the picker and starts CutActivity directly, so the check reads the
        // plain start queue.
        page.findViewById(R.id.iv_04).performClick();
        assertEquals(CutActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void longImageGetsUpToNinePathsInOrderAndReturnsThemStacked() throws Exception {
        TestSupport.grantStorage();
        View page = tab(R.id.rb_two, TwoMainFragment.class);
        // Picked in the order c, a, b. c is 20x10, a is the 40x60 JPEG whose EXIF turns it to
        // 60x40, and b is 40x30.
        File a = TestSupport.writeTurnedJpeg("a.jpg");
        File b = TestSupport.writePng("b.png", 40, 30, Color.GREEN);
        File c = TestSupport.writePng("c.png", 20, 10, Color.BLUE);
        clickToPicker(page, R.id.iv_03);
        // The long-image entry allows up to 9 picks, and the editor must receive the paths in the
        // order they were picked.
        assertEquals(9, TestSupport.pick(c, a, b).maxSelectNum);
        Intent intent = editor(LongBitmap02Activity.class).intent;
        assertEquals(Arrays.asList(c.getAbsolutePath(), a.getAbsolutePath(), b.getAbsolutePath()),
                intent.getStringArrayListExtra("pathList"));

        // Decoding with inJustDecodeBounds reads only the saved image's size, without loading its
        // pixels.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(save(LongBitmap02Activity.class, intent).getStringExtra("image"), size);
        // Stacking vertically gives width = widest image = 60 (the turned JPEG) and height = 10 +
        // 40 + 30 = 80. Because 60 appears as the width, this also proves the EXIF turn was
        // applied.
        assertEquals(60, size.outWidth);
        assertEquals(80, size.outHeight);
    }

    @Test
    public void everyVideoButtonOpensTheVideoPickerForOneClipOfTwoSecondsToAnHour() throws Exception {
        TestSupport.grantStorage();
        // The third tab holds the video buttons.
        View page = tab(R.id.rb_three, ThreeMainFragment.class);
        File png = TestSupport.writePng("a.png");
        int[] ids = {R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04, R.id.iv_05, R.id.iv_06, R.id.iv_07, R.id.iv_08};
        for (int id : ids) {
            clickToPicker(page, id);
            SelectorConfig config = TestSupport.pick(png);
            // Each button opens the picker for video only, for a single clip, with duration bounds
            // of 2000 and 3600000 ms, that is 2 s to 1 h.
            assertEquals(SelectMimeType.ofVideo(), config.chooseMode);
            assertEquals(1, config.maxSelectNum);
            assertEquals(2000, config.filterVideoMinSecond);
            assertEquals(3600000, config.filterVideoMaxSecond);
            // After the pick, main starts no further activity.
            assertNull(TestSupport.nextStarted(main));
        }
    }

    @Test
    public void refusingStorageOpensNoPicker() {
        // Storage is never granted in this test, so each button first shows a permission dialog.
        View two = tab(R.id.rb_two, TwoMainFragment.class);
        View three = tab(R.id.rb_three, ThreeMainFragment.class);
        // Waits out the picker's start-up guard before the first click.
        TestSupport.idle(1000);
        for (View button : new View[] {two.findViewById(R.id.tv_01), three.findViewById(R.id.iv_01)}) {
            button.performClick();
            // Declining the dialog must leave main's start queue empty.
            TestSupport.clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
            assertNull(TestSupport.nextStarted(main));
        }
    }
}
