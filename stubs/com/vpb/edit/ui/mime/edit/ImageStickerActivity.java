// Stand-in for the maker's image-edit module (not available here): a plain stand-in.
package com.vpb.edit.ui.mime.edit;

import com.vpb.edit.ui.EditStandInActivity;

public class ImageStickerActivity extends EditStandInActivity {
    public ImageStickerActivity() {
        super("贴纸");
    }
}
