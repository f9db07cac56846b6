/*
 * Lets the user pick gallery images and hands them to one of several image tools, each reached by
 * tapping a view in the fragment's layout. A tap goes through onClickCallback to start(String),
 * which asks for one image. One view instead calls start(int, listener) directly to pick up to
 * nine images for the long-image screen, and another opens the cut screen straight away.
 * start(int, listener) requests storage permissions first and opens the picker only after they are
 * granted. Every editor is launched through the shared editLauncher, whose callback only logs the
 * returned "image" path on success.
 */
package com.calroria.forest.ui.mime.main.fra;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.calroria.forest.databinding.FraMainTwoBinding;
import com.calroria.forest.utils.VTBStringUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ShowPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogHelper;
import com.viterbi.common.utils.PermissionHelper;
import com.vpb.edit.engine.ImageLoaderEngine;
import com.vpb.edit.ui.mime.cut.CutActivity;
import com.vpb.edit.ui.mime.edit.ImageAddTextActivity;
import com.vpb.edit.ui.mime.edit.ImageCroppingActivity;
import com.vpb.edit.ui.mime.edit.ImageGraffitiActivity;
import com.vpb.edit.ui.mime.edit.ImageStickerActivity;
import com.vpb.edit.ui.mime.filter.ImageBeautyActivity;
import com.vpb.edit.ui.mime.filter.PictureFilter02Activity;
import com.vpb.edit.ui.mime.puzzle.LongBitmap02Activity;

import java.util.ArrayList;

import ning.zuo.binhaipai.R;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    /**
     * Takes no arguments, so no state is passed into the fragment at creation.
     */
    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    /**
     * Registered as a field initializer so that registration happens while the fragment is being
     * created, as the activity result API requires; registering after the fragment has started
     * throws. The single-image editors and the long-image screen both report back here, so any
     * handling added to this callback applies to all of them.
     */
    private ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        // A RESULT_OK with no data Intent is ignored instead of being
                        // dereferenced.
                        if (result.getData() == null) {
                            return;
                        }
                        String path = result.getData().getStringExtra("image");
                        // A null or empty path is skipped, and a valid path is only logged.
                        if (!StringUtils.isEmpty(path)) {
                            LogHelper.log("----------------------", "存储路径" + path);
                        }
                    }
                }
            });

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }


    @Override //初始化视图
    public void initView() {
        // Hands the layout's container view to the shared CoreManager, the same manager that
        // onResume notifies about this page.
        CoreManager.getInstance().loadIntoContainer(getLifecycleActivity(), binding.container);
    }

    @Override //绑定点击事件
    public void bindEvent() {
        // The binding passes this method reference to its views, and the layout decides which
        // views use it.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Any view id not listed here falls to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_01:
                start("Filter_02");
                break;
            case R.id.iv_02:
                start("Beauty");
                break;
            case R.id.iv_03:
                // Allows up to nine images. Each selection is converted to a file path in
                // selection order, and the whole list goes to the long-image screen under the
                // "pathList" key.
                start(9, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<String> imgs = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            imgs.add(VTBStringUtils.getPictureSelectorPath(mContext,result.get(i)));
                        }
                        Intent intent = new Intent(mContext, LongBitmap02Activity.class);
                        intent.putStringArrayListExtra("pathList", imgs);
                        editLauncher.launch(intent);
                    }
                });
                break;
            case R.id.iv_04:
                // Opens the cut screen without picking an image or requesting permissions, and not
                // through editLauncher, so the result callback above is not involved.
                skipAct(CutActivity.class);
                break;
            case R.id.tv_01:
                start("Crop_02");
                break;
            case R.id.tv_02:
                start("addtext");
                break;
            case R.id.tv_03:
                start("Sticker_02");
                break;
            case R.id.tv_04:
                start("Graffiti");
                break;
            default:
                break;
        }
    }

    /**
     * The name must match a case label below exactly; for example, "Crop_02" opens
     * ImageCroppingActivity. An unknown name still shows the picker but launches nothing.
     */
    private void start(String name) {
        start(1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // The picker was capped at one image, so only the first entry is read.
                String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                switch (name) {
                    // Every single-image editor gets its path under the same "INTENT_KEY_IMG_PATH"
                    // key and reports back through editLauncher.
                    case "Filter_02":
                        Intent intentFilter = new Intent(mContext, PictureFilter02Activity.class);
                        intentFilter.putExtra("INTENT_KEY_IMG_PATH", path);
                        editLauncher.launch(intentFilter);
                        break;
                    case "Crop_02":
                        Intent intentCrop = new Intent(mContext, ImageCroppingActivity.class);
                        intentCrop.putExtra("INTENT_KEY_IMG_PATH", path);
                        editLauncher.launch(intentCrop);
                        break;
                    case "Beauty":
                        Intent intentBeauty = new Intent(mContext, ImageBeautyActivity.class);
                        intentBeauty.putExtra("INTENT_KEY_IMG_PATH", path);
                        editLauncher.launch(intentBeauty);
                        break;
                    case "Sticker_02":
                        Intent intentSticker = new Intent(mContext, ImageStickerActivity.class);
                        intentSticker.putExtra("INTENT_KEY_IMG_PATH", path);
                        editLauncher.launch(intentSticker);
                        break;
                    case "Graffiti":
                        Intent intentGraffiti = new Intent(mContext, ImageGraffitiActivity.class);
                        intentGraffiti.putExtra("INTENT_KEY_IMG_PATH", path);
                        editLauncher.launch(intentGraffiti);
                        break;
                    case "addtext":
                        Intent intentAddText = new Intent(mContext, ImageAddTextActivity.class);
                        intentAddText.putExtra("INTENT_KEY_IMG_PATH", path);
                        editLauncher.launch(intentAddText);
                        break;
                    default:
                        break;
                }

            }
        });

    }

    /**
     * The picker opens only when every listed permission is granted. If any permission is refused,
     * the callback does nothing and the caller's listener is never called. num caps how many
     * images can be chosen, and the camera entry is hidden, so only existing gallery images are
     * offered.
     */
    private void start(int num, OnResultCallbackListener<LocalMedia> callback) {
        PermissionHelper.requestPermissionsForFragment(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean isAllGranted) {
                if (isAllGranted) {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(num)
                            .isDisplayCamera(false)
                            .setImageEngine(ImageLoaderEngine.createEngine())
                            .forResult(callback);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the fragment becomes visible again, so the page is reported on
        // every return, not only on first display.
        CoreManager.getInstance().onPageShow(getLifecycleActivity(), ShowPosition.PAGE_TWO);
    }
}
