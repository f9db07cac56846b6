// Stand-in for the maker's image-edit module (not available here): a plain stand-in shared by all its screens.
package com.vpb.edit.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.viterbi.board.utils.BitmapUtils;
import com.viterbi.common.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the image of the "INTENT_KEY_IMG_PATH" extra, or those of the "pathList" extra stacked in order.
 * "保存" writes them stacked as one PNG and returns its path as the "image" result extra.
 * With a note (no editing here at all) only the title and the note are shown.
 */
public class EditStandInActivity extends AppCompatActivity {
    private final String title;
    private final String note;
    private final List<Bitmap> bitmaps = new ArrayList<>();

    protected EditStandInActivity(String title) {
        this(title, null);
    }

    protected EditStandInActivity(String title, String note) {
        this.title = title;
        this.note = note;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(this);
        header.setText(title + " (stand-in)");
        header.setTextSize(18);
        header.setPadding(24, 24, 24, 24);
        root.addView(header);
        if (note != null) {
            TextView line = new TextView(this);
            line.setText(note);
            line.setPadding(24, 0, 24, 24);
            root.addView(line);
        } else {
            showImages(root);
        }
        setContentView(root);
    }

    private void showImages(LinearLayout root) {
        List<String> paths = new ArrayList<>();
        String path = getIntent().getStringExtra("INTENT_KEY_IMG_PATH");
        if (path != null) {
            paths.add(path);
        } else if (getIntent().getStringArrayListExtra("pathList") != null) {
            paths.addAll(getIntent().getStringArrayListExtra("pathList"));
        }
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        for (String p : paths) {
            Bitmap bitmap = p == null ? null : ImageUtils.rotate(ImageUtils.getBitmap(p), ImageUtils.getRotateDegree(p), 0, 0);
            if (bitmap == null) {
                continue;
            }
            bitmaps.add(bitmap);
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(bitmap);
            column.addView(imageView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (bitmaps.isEmpty()) {
            return;
        }
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        root.addView(save);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(column);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    private void save() {
        String path = FileUtils.getDirPath(this, "dearxy") + File.separator + "image_" + System.currentTimeMillis() + ".png";
        if (!BitmapUtils.saveBitmap(stack(), path)) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("image", path));
        finish();
    }

    private Bitmap stack() {
        int width = 0;
        int height = 0;
        for (Bitmap b : bitmaps) {
            width = Math.max(width, b.getWidth());
            height += b.getHeight();
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int top = 0;
        for (Bitmap b : bitmaps) {
            canvas.drawBitmap(b, 0, top, null);
            top += b.getHeight();
        }
        return result;
    }
}
