// Stand-in for the maker's image-edit module (not available here): a plain stand-in; no video is cut.
package com.vpb.edit.ui.mime.cut;

import com.vpb.edit.ui.EditStandInActivity;

public class CutActivity extends EditStandInActivity {
    public CutActivity() {
        super("视频剪辑", "这里代替视频剪辑模块：本版本不能剪辑视频。");
    }
}
