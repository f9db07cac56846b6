// Stand-in for the maker's camera module (a device, not available here): a plain stand-in; nothing is taken.
package com.vvbnewcamera8.edit.ui.mime.camera;

import com.vpb.edit.ui.EditStandInActivity;

public class CameraActivity extends EditStandInActivity {
    public CameraActivity() {
        super("相机", "这里代替相机拍摄模块：本版本没有相机，不能拍照。");
    }
}
