/*
 * Checks the home tab of the main activity. It covers first-run loading of the bundled wallpaper
 * list into the database, and the two lists whose first item leads through the picture picker to
 * the background and photo-frame composer screens. It also covers the editor shortcuts and the
 * camera buttons' permission gate. The composer screens are also built directly from hand-made
 * intents to test saving, a missing photo path, replacing the photo and a rotation. Each test
 * clears the picker's click guard first and drops the database singleton afterwards, so row counts
 * start at zero. Waits mix real sleeps with looper idling because the database load and Glide run
 * on their own threads.
 */
package com.calroria.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.forest.dao.DatabaseManager;
import com.calroria.forest.ui.mime.bitmap.BackgroundActivity;
import com.calroria.forest.ui.mime.bitmap.PhotoFrameActivity;
import com.calroria.forest.ui.mime.main.MainActivity;
import com.calroria.forest.ui.mime.main.fra.OneMainFragment;
import com.vpb.edit.ui.mime.edit.ImageAddTextActivity;
import com.vpb.edit.ui.mime.edit.ImageStickerActivity;
import com.vpb.edit.ui.mime.filter.PictureFilter02Activity;
import com.vvbnewcamera8.edit.ui.mime.camera.CameraActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ning.zuo.binhaipai.R;

/** The home tab and the two composer screens it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetPicker();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Polls up to 300 times, each a 10 ms sleep plus 10 ms of looper time, until the wallpaper
     * list shows any item, since the items come from a background load. If none appear within
     * about 3 s it returns anyway, and the caller's count assert then fails.
     */
    private static MainActivity main() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 300 && shown(a) == 0; i++) {
            Thread.sleep(10);
            TestSupport.idle(10);
        }
        TestSupport.idle(100);
        return a;
    }

    /**
     * Item count of the wallpaper list, read through its adapter.
     */
    private static int shown(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycler_01)).getAdapter().getItemCount();
    }

    /**
     * Tag f0 is the one ViewPager2's FragmentStateAdapter gives the page at position 0.
     */
    private static OneMainFragment home(MainActivity a) {
        return (OneMainFragment) a.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /**
     * Row count of the wallpaper table, read through the app's database singleton.
     */
    private static long rows() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao().getCount();
    }

    /**
     * Number of entries in the bundled wallpaper.json asset, which is the count the first run
     * should store and show.
     */
    private static int jsonRows() throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("wallpaper.json")) {
            return new JSONArray(new String(in.readAllBytes(), "UTF-8")).length();
        }
    }

    /**
     * Waits out the picker guard, then clicks the item at adapter position 0. The view holder is
     * null, and this throws, if that item has not been laid out.
     */
    private static void tapFirst(Activity a, int recycler) {
        TestSupport.idle(1000);
        ((RecyclerView) a.findViewById(recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /**
     * Consumes the next plain start and checks that it targets cls and carries the photo's
     * absolute path as extra path.
     */
    private static Intent started(Activity a, Class<?> cls, File photo) {
        Intent intent = TestSupport.nextStarted(a);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), intent.getStringExtra("path"));
        return intent;
    }

    /**
     * Idles 100 ms so the screen can load its photo, then returns the view that shows it.
     */
    private static ImageView photoOf(Activity a) {
        TestSupport.idle(100);
        return a.findViewById(R.id.item_pingjie_one);
    }

    @Test
    public void firstRunStoresAndShowsTheBundledWallpapersAndASecondRunReusesThem() throws Exception {
        // n is read from the asset, so the test holds for any list length. The table must start
        // empty, hold n rows after the first run and still hold n after the second.
        int n = jsonRows();
        assertEquals(0, rows());
        assertEquals(n, shown(main()));
        assertEquals(n, rows());

        // The second activity shares the database. The extra sleep and idling give a repeated
        // insert time to land, in which case 2n rows would appear.
        MainActivity second = main();
        Thread.sleep(200);
        TestSupport.idle(100);
        assertEquals(n, shown(second));
        assertEquals(n, rows());
    }

    @Test
    public void anEmptyOrMissingWallpaperListStoresAndShowsNothingMore() throws Exception {
        MainActivity a = main();
        int n = jsonRows();
        // Calling the fragment's load callback with an empty list and then with null must neither
        // throw nor add rows or items.
        home(a).queryJsonSuccess(new ArrayList<>());
        home(a).queryJsonSuccess(null);
        TestSupport.idle(100);
        assertEquals(n, rows());
        assertEquals(n, shown(a));
    }

    @Test
    public void wallpaperAndPickedPhotoAreComposedAndSavedAsAPng() throws Exception {
        TestSupport.grantStorage();
        MainActivity a = main();
        // Opens the picker from the first wallpaper, then answers it with a 40x60 red PNG.
        tapFirst(a, R.id.recycler_01);
        File photo = TestSupport.writePng("photo.png");
        TestSupport.pick(photo);
        Intent intent = started(a, BackgroundActivity.class, photo);
        // The composer must receive the first stored wallpaper's url as extra background.
        String url = DatabaseManager.getInstance(a).getWallpaperDao().getAll().get(0).getUrl();
        assertEquals(url, intent.getStringExtra("background"));

        BackgroundActivity bg = Robolectric.buildActivity(BackgroundActivity.class, intent).setup().get();
        assertNotNull(photoOf(bg).getDrawable());
        // The title-bar right button asks for confirmation; accepting saves the composition and
        // returns its path under the extra image.
        bg.findViewById(R.id.iv_title_right).performClick();
        TestSupport.clickDialogButton(AlertDialog.BUTTON_POSITIVE);

        assertEquals(Activity.RESULT_OK, shadowOf(bg).getResultCode());
        File saved = new File(shadowOf(bg).getResultIntent().getStringExtra("image"));
        // The saved file sits in a folder with this name and is a PNG, and its centre pixel has
        // the photo's red.
        assertEquals("dearxy", saved.getParentFile().getName());
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        assertTrue(bg.isFinishing());
    }

    @Test
    public void backgroundScreenWithoutAPathOpensWithNoPhoto() {
        // Only a background is given. Without a path the screen shows no photo and stays open
        // instead of finishing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackgroundActivity.class)
                .putExtra("background", "file:///android_asset/wallpaper/wp_01.png");
        BackgroundActivity bg = Robolectric.buildActivity(BackgroundActivity.class, intent).setup().get();
        assertNull(photoOf(bg).getDrawable());
        assertFalse(bg.isFinishing());
    }

    /** The centre colour of the image a view shows, once Glide (on its own threads) has put one there. */
    private static int centre(Activity a, int id, int color) throws Exception {
        // Runs up to 300 rounds of a 10 ms sleep and 10 ms of idling, stopping once the centre
        // pixel equals color. It samples only when the view holds a BitmapDrawable. It returns the
        // last colour seen, or 0 if no bitmap ever arrived, so a mismatch surfaces in the caller's
        // assert.
        ImageView view = a.findViewById(id);
        int found = 0;
        for (int i = 0; i < 300 && found != color; i++) {
            Thread.sleep(10);
            TestSupport.idle(10);
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
                found = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
            }
        }
        return found;
    }

    @Test
    public void composersReplaceThePhotoAndTakeAGalleryImageAsBackgroundOrFrame() throws Exception {
        TestSupport.grantStorage();
        // photo is the 40x60 red JPEG whose EXIF asks for a 90-degree turn; other is a 70x50 blue
        // PNG.
        File photo = TestSupport.writeTurnedJpeg("photo.jpg");
        File other = TestSupport.writePng("other.png", 70, 50, Color.BLUE);
        // The same steps run against both composer screens, which read the same extras and use the
        // same view ids.
        for (Class<? extends Activity> cls : List.of(BackgroundActivity.class, PhotoFrameActivity.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("path", photo.getPath())
                    .putExtra("frame", R.mipmap.ic_02).putExtra("background", "file:///android_asset/wallpaper/wp_01.png");
            // Starts in portrait so that the later switch to landscape is a real configuration
            // change.
            RuntimeEnvironment.setQualifiers("+port");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity screen = controller.get();
            // The photo is shown the way up its EXIF orientation says.
            assertEquals(60, photoOf(screen).getDrawable().getIntrinsicWidth());
            // Clears the guard again, because each pass of the loop builds a new screen whose
            // picker must accept its first click.
            TestSupport.resetPicker();
            TestSupport.idle(1000);
            // Tapping the photo opens the picker. Answering it with other replaces the photo, so
            // the shown width goes from 60 to 70.
            screen.findViewById(R.id.item_pingjie_one).performClick();
            TestSupport.pick(other);
            assertEquals(70, photoOf(screen).getDrawable().getIntrinsicWidth());
            // Turning the phone keeps the picked photo.
            RuntimeEnvironment.setQualifiers("+land");
            // After the orientation change, the screen the controller now holds must still show
            // the 70-wide picked photo.
            controller.configurationChange();
            assertEquals(70, photoOf(controller.get()).getDrawable().getIntrinsicWidth());
            TestSupport.idle(1000);
            // tv_01 opens the picker for the background or frame image. The blue PNG must appear
            // in iv_layout, and centre polls for it because Glide decodes off the main thread.
            screen.findViewById(R.id.tv_01).performClick();
            TestSupport.pick(other);
            assertEquals(Color.BLUE, centre(screen, R.id.iv_layout, Color.BLUE));
        }
    }

    @Test
    public void frameAndPickedPhotoOpenThePhotoFrameScreen() throws Exception {
        TestSupport.grantStorage();
        MainActivity a = main();
        // The second list holds the frames; its first item leads to the photo-frame screen.
        tapFirst(a, R.id.recycler_02);
        File photo = TestSupport.writePng("photo.png");
        TestSupport.pick(photo);
        Intent intent = started(a, PhotoFrameActivity.class, photo);
        // The frame arrives as a drawable resource id; 0 is only the default used when the extra
        // is absent.
        assertEquals(R.mipmap.ic_02, intent.getIntExtra("frame", 0));

        PhotoFrameActivity frame = Robolectric.buildActivity(PhotoFrameActivity.class, intent).setup().get();
        assertNotNull(photoOf(frame).getDrawable());
    }

    @Test
    public void editorEntriesOpenTheirEditorAndLogAReturnedImageOnly() throws Exception {
        TestSupport.grantStorage();
        MainActivity a = main();
        View page = home(a).getView();
        File photo = TestSupport.writePng("photo.png");
        // ids and editors are parallel arrays: button i must launch editor i.
        int[] ids = {R.id.tv_01, R.id.tv_02, R.id.tv_03};
        Class<?>[] editors = {PictureFilter02Activity.class, ImageAddTextActivity.class, ImageStickerActivity.class};
        for (int i = 0; i < 3; i++) {
            TestSupport.idle(1000);
            page.findViewById(ids[i]).performClick();
            assertEquals(1, TestSupport.pick(photo).maxSelectNum);
            ShadowActivity.IntentForResult editor = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(editors[i].getName(), editor.intent.getComponent().getClassName());
            assertEquals(photo.getAbsolutePath(), editor.intent.getStringExtra("INTENT_KEY_IMG_PATH"));
            // The first editor returns RESULT_OK with no data, and the others return a path. So
            // exactly two log lines must appear, in delivery order.
            Intent data = i == 0 ? null : new Intent().putExtra("image", "/saved" + i + ".png");
            shadowOf(a).receiveResult(editor.intent, Activity.RESULT_OK, data);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("----------------------");
        assertEquals(2, logs.size());
        assertEquals("存储路径/saved1.png", logs.get(0).msg);
        assertEquals("存储路径/saved2.png", logs.get(1).msg);
    }

    @Test
    public void cameraButtonsOpenTheCameraOnlyWithBothPermissions() throws Exception {
        MainActivity a = main();
        // Two distinct camera buttons share the id iv_01: one is on the home page, and the other
        // is in the layout two parents above the rb_one tab button.
        View[] buttons = {home(a).getView().findViewById(R.id.iv_01),
                ((View) a.findViewById(R.id.rb_one).getParent().getParent()).findViewById(R.id.iv_01)};
        assertNotSame(buttons[0], buttons[1]);
        for (View button : buttons) {
            button.performClick();
            // With no permissions granted, declining the dialog must show this toast once per
            // button and start nothing.
            TestSupport.clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
            assertEquals("请授予权限", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(TestSupport.nextStarted(a));

        // Once both camera and audio permissions are granted, each click starts CameraActivity
        // without any dialog to answer.
        TestSupport.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        for (View button : buttons) {
            button.performClick();
            assertEquals(CameraActivity.class.getName(), TestSupport.nextStarted(a).getComponent().getClassName());
        }
    }
}
