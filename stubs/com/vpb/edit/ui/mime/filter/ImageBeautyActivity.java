// Stand-in for the maker's image-edit module (not available here): a plain stand-in.
package com.vpb.edit.ui.mime.filter;

import com.vpb.edit.ui.EditStandInActivity;

public class ImageBeautyActivity extends EditStandInActivity {
    public ImageBeautyActivity() {
        super("美颜");
    }
}
