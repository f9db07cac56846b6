// Stand-in for the maker's drawing-board library (not available here): a small working replacement.
package com.viterbi.board.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PingJieView extends ImageView {
    public PingJieView(Context context) {
        super(context);
    }

    public PingJieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
