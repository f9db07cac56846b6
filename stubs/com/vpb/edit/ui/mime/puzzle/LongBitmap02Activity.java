// Stand-in for the maker's image-edit module (not available here): a plain stand-in.
package com.vpb.edit.ui.mime.puzzle;

import com.vpb.edit.ui.EditStandInActivity;

public class LongBitmap02Activity extends EditStandInActivity {
    public LongBitmap02Activity() {
        super("长图拼接");
    }
}
