/*
 * Screen that places a picture over a background and saves the composite. The "path" and
 * "background" intent extras supply the foreground file and the starting background. initView
 * fills a horizontal strip with stored wallpapers, and tapping one replaces the background.
 * bindEvent routes clicks to onClickCallback, where the user can pick a gallery image as the
 * background (tv_01) or as the foreground (item_pingjie_one), each after a storage-permission
 * request. Saving asks for confirmation and permission, renders conRoot to a PNG, updates the
 * album, and returns the file path to the caller under "image".
 */
package com.calroria.forest.ui.mime.bitmap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.forest.dao.DatabaseManager;
import com.calroria.forest.databinding.ActivityBackgroundBinding;
import com.calroria.forest.entitys.WallpaperEntity;
import com.calroria.forest.ui.adapter.WallpaperAdapter;
import com.calroria.forest.utils.VTBStringUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.basecore.CoreManager;
import com.viterbi.board.utils.BitmapUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.helper.ToastUtils;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.dialog.HintDialog;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.vpb.edit.engine.ImageLoaderEngine;

import java.io.File;
import java.util.ArrayList;

import ning.zuo.binhaipai.R;

public class BackgroundActivity extends WrapperBaseActivity<ActivityBackgroundBinding, BasePresenter> {

    /**
     * Foreground file path from the "path" extra. It is read only by the delayed first load.
     */
    private String mPath;
    /**
     * Background source from the "background" extra, handed to Glide unchanged.
     */
    private String backPath;
    /**
     * Most recent rotated foreground bitmap. It is replaced each time a foreground is loaded or
     * picked.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_background);
    }

    @Override
    public void initView() {
        initToolBar("背景");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_save_02);

        // Either extra may be absent. A null or empty path skips the foreground load, while
        // backPath is passed to Glide as it is.
        mPath = getIntent().getStringExtra("path");
        backPath = getIntent().getStringExtra("background");
        binding.recyclerLayout.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recyclerLayout.addItemDecoration(new ItemDecorationPading(5));
        // The wallpaper list is read from the DAO right here, during view setup. Rows use
        // item_wallpaper_01, whose iv_image the adapter fills.
        BaseRecylerAdapter<WallpaperEntity> wallpaperAdapter =
                new WallpaperAdapter(mContext, DatabaseManager.getInstance(mContext).getWallpaperDao().getAll(), R.layout.item_wallpaper_01);
        binding.recyclerLayout.setAdapter(wallpaperAdapter);

        addImagePingJieViewOne();

        // A tap swaps only the background in ivLayout. The foreground bitmap and any earlier
        // gallery pick are replaced or kept as they are, with no other state touched.
        wallpaperAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity wallpaperEntity) {
                Glide.with(mContext).
                        load(wallpaperEntity.getUrl()).into(binding.ivLayout);
            }
        });

        CoreManager.getInstance().init(this);
    }

    /**
     * 加载拼接图片和背景
     */
    private void addImagePingJieViewOne() {
        // The decode is posted with a 50 ms delay, so it runs later on the view's message queue
        // rather than inline in initView. The file is decoded, rotated by the degree that
        // ImageUtils reads from its orientation data, and then given to the custom view.
        binding.itemPingjieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(mPath)) {
                    bitmap = ImageUtils.rotate(ImageUtils.getBitmap(mPath), ImageUtils.getRotateDegree(mPath), 0, 0);
                    binding.itemPingjieOne.setBitmap(bitmap);
                }
            }
        }, 50);
        // The background load starts at once and does not wait for the delayed foreground.
        Glide.with(mContext).load(backPath).into(binding.ivLayout);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_01:
                // Once every requested storage permission is granted, this opens the gallery for a
                // single image with no camera tile. A refusal or a cancel leaves the current
                // background in place.
                PermissionHelper.requestPermissionsForActivity(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(boolean isAllSuccess) {
                                if (isAllSuccess) {
                                    PictureSelector.create(mContext)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setMaxSelectNum(1)
                                            .isDisplayCamera(false)
                                            .setImageEngine(ImageLoaderEngine.createEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    // Only the first entry is read, since selection is
                                                    // capped at one.
                                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                                    // The picked path goes to Glide, the same way as the
                                                    // extra and the wallpaper URLs.
                                                    Glide.with(mContext).
                                                            load(path).into(binding.ivLayout);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });

                                }

                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.item_pingjie_one:
                // Uses the same permission and pick flow as tv_01, but the chosen image becomes
                // the foreground instead of the background.
                PermissionHelper.requestPermissionsForActivity(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(boolean isAllSuccess) {
                                if (isAllSuccess) {
                                    PictureSelector.create(mContext)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setMaxSelectNum(1)
                                            .isDisplayCamera(false)
                                            .setImageEngine(ImageLoaderEngine.createEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                                    // The picked file gets the same decode-and-rotate
                                                    // treatment as the initial path, so its orientation
                                                    // matches.
                                                    bitmap = ImageUtils.rotate(ImageUtils.getBitmap(path), ImageUtils.getRotateDegree(path), 0, 0);
                                                    binding.itemPingjieOne.setBitmap(bitmap);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });

                                }

                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_title_right:
                // Saving goes through two gates: the hint dialog must be confirmed, and then the
                // storage permissions must be granted. Cancelling either one does nothing.
                DialogUtil.showHintDialog(mContext, "", getString(R.string.vbp_hint_01), new HintDialog.OnDialogListener() {
                    @Override
                    public void confirm() {
                        PermissionHelper.requestPermissionsForActivity(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                                true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onResult(boolean isAllSuccess) {
                                        if (isAllSuccess) {
                                            // The name comes from the current time in
                                            // milliseconds, giving image_<millis>.png inside the
                                            // app's "dearxy" directory.
                                            String imagePath = FileUtils.getDirPath(mContext, "dearxy") + File.separator + "image_" + System.currentTimeMillis() + ".png";
                                            // The whole conRoot view, holding both background and
                                            // foreground, is captured as currently drawn and
                                            // written to imagePath. Nothing is saved unless the
                                            // write reports success.
                                            if (BitmapUtils.saveBitmap(BitmapUtils.view2Bitmap(binding.conRoot), imagePath)) {
                                                ToastUtils.showToast(getString(R.string.dbl_01_toast_04));
                                                // The album update runs only after a successful
                                                // write, using the same path.
                                                BitmapUtils.ablumUpdate(mContext, imagePath);
                                                //返回
                                                Intent intent = new Intent();
                                                // The caller receives RESULT_OK with the saved path
                                                // under "image". After a failed save the activity
                                                // stays open and sets no result.
                                                intent.putExtra("image", imagePath);
                                                setResult(Activity.RESULT_OK, intent);
                                                finish();
                                            } else {
                                                ToastUtils.showToast(getString(R.string.dbl_01_toast_05));
                                            }
                                        }

                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void cancel() {

                    }
                });


                break;
        }
    }

    @Override
    public void bindEvent() {
        // One listener serves every clickable view exposed by the binding and sends each click to
        // onClickCallback's switch. The toolbar's right image is wired separately on the next
        // line.
        binding.setOnClickListener(this::onClickCallback);
        setRightImageOnClickListener();
    }
}
