/*
 * Helpers shared by the app's Robolectric tests. They reset static state that would otherwise
 * survive between tests, grant permissions, run the main looper, and write one-colour test images
 * into the cache folder. They also answer the picture picker as a user would. Tests call
 * resetPicker before building activities and resetDatabase afterwards. After a click that opens
 * the picker, tests call pick to deliver files straight into the picker's result listener.
 */
package com.calroria.forest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Looper;

import com.calroria.forest.dao.DatabaseManager;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/** Shared steps of the app's tests. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The database singleton outlives a test in Robolectric's sandbox: close and drop it. */
    public static void resetDatabase() throws Exception {
        // Reads the private static field instance by reflection; a renamed field makes this throw
        // NoSuchFieldException.
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseManager db = (DatabaseManager) field.get(null);
        if (db != null) {
            // Closes the open database before the reference is cleared, so the old connection is
            // not left open.
            db.close();
        }
        field.set(null, null);
    }

    /** PictureSelector's double-click guard is static and outlives a test, while the clock restarts. */
    public static void resetPicker() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Setting it to 0 removes a click time left by an earlier test, which could lie ahead of
        // the restarted clock and cause real clicks to be ignored.
        last.setLong(null, 0);
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    public static void grantStorage() {
        grant(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper for a while; PictureSelector ignores calls in its first 600 ms. */
    public static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task that falls due
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void clickDialogButton(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Acts on the most recently shown dialog. The 10 ms idle then runs whatever the click
        // posts.
        dialog.getButton(which).performClick();
        idle(10);
    }

    /** Writes a PNG of one colour into the app's cache folder. */
    public static File writePng(String name, int width, int height, int color) throws Exception {
        return write(name, width, height, color, Bitmap.CompressFormat.PNG);
    }

    private static File write(String name, int width, int height, int color, Bitmap.CompressFormat format)
            throws Exception {
        // A single-colour ARGB_8888 bitmap. Quality 100 has no effect on PNG but keeps JPEG pixels
        // close to the fill colour.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        // Reusing a name overwrites the earlier file in the cache folder.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    /** A 40x60 JPEG whose EXIF says to show it turned by 90 degrees, as phone cameras store portraits. */
    public static File writeTurnedJpeg(String name) throws Exception {
        // The pixels stay 40x60 and only the EXIF tag changes, so a reader that honours the tag
        // shows the image as 60x40.
        File file = write(name, 40, 60, Color.RED, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return file;
    }

    public static File writePng(String name) throws Exception {
        // The default test image: 40x60, red.
        return writePng(name, 40, 60, Color.RED);
    }

    /** Answers the open picker as a user who picked these files, and returns what it was opened with. */
    public static com.luck.picture.lib.config.SelectorConfig pick(File... files) {
        // Must follow a click that opened the picker, since the result listener is taken from the
        // config of that opening.
        com.luck.picture.lib.config.SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            // Every file is reported as image/png, the JPEG ones included.
            media.setMimeType("image/png");
            result.add(media);
        }
        // Calls the app's listener directly, as if the user had confirmed the selection; the 100
        // ms idle lets the app act on the result.
        config.onResultCallListener.onResult(result);
        idle(100);
        return config;
    }

    /** The activity that `from` started last, as an intent (null when none). */
    public static Intent nextStarted(Activity from) {
        // Consumes one recorded start, so the next call does not see it again; returns null once
        // none remain.
        return shadowOf(from).getNextStartedActivity();
    }
}
