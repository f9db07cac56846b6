/*
 * Shows a photo with a decorative frame image drawn over it, and saves the on-screen result as a
 * PNG. The launch intent supplies a frame resource id and a photo path. initView loads the photo
 * into itemPingjieOne after a short delay and the frame into ivLayout at once. A horizontal strip
 * of frames lets the user swap the overlay. Taps go through onClickCallback: the photo area picks
 * a new photo from the gallery, tv_01 picks a gallery image as the overlay, and the title's right
 * image saves the composite and returns its path to the caller. Each tap branch asks for storage
 * permission first.
 */
package com.calroria.forest.ui.mime.bitmap;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.forest.databinding.ActivityPhotoFrameBinding;
import com.calroria.forest.ui.adapter.FrameAdapter;
import com.calroria.forest.utils.VTBStringUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.basecore.AdManager;
import com.viterbi.board.utils.BitmapUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.helper.ToastUtils;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.dialog.HintDialog;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.vpb.edit.engine.ImageLoaderEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ning.zuo.binhaipai.R;

public class PhotoFrameActivity extends WrapperBaseActivity<ActivityPhotoFrameBinding, BasePresenter> {
    /**
     * Drawable resource ids of the selectable frames, in strip order; the adapter reports the
     * tapped id as its model.
     */
    private List<Integer> frameList;
    private FrameAdapter frameAdapter;
    /**
     * Resource id of the frame shown at launch; it is -1 when the intent has no "frame" extra.
     */
    private int frameId;
    private String mPath;
    /**
     * The most recent rotated photo handed to itemPingjieOne; a gallery pick replaces it.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the bound layout; binding is used by initView and bindEvent.
        setDataBindingLayout(R.layout.activity_photo_frame);
    }

    @Override
    public void initView() {
        frameId = getIntent().getIntExtra("frame", -1);
        mPath = getIntent().getStringExtra("path");
        initToolBar("相框");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_save_02);
        frameList = new ArrayList<>();
        frameList.add(R.mipmap.ic_02);
        frameList.add(R.mipmap.ic_03);
        frameList.add(R.mipmap.ic_04);
        frameList.add(R.mipmap.ic_05);
        frameList.add(R.mipmap.ic_06);
        frameList.add(R.mipmap.ic_07);
        // Lays the frame strip out horizontally, in list order and not reversed.
        binding.recyclerLayout.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recyclerLayout.addItemDecoration(new ItemDecorationPading(5));
        // Each frame id is shown with the item_wallpaper_01 row layout.
        frameAdapter = new FrameAdapter(mContext, frameList, R.layout.item_wallpaper_01);
        binding.recyclerLayout.setAdapter(frameAdapter);
        // Shows the launch photo and frame before the strip's click listener is attached.
        addImagePingJieViewOne();
        frameAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(View view, int position, Integer model) {
                // model is a drawable resource id, so tapping a frame only swaps the overlay; the
                // photo bitmap stays as it is.
                Glide.with(mContext)
                        .load(model)
                        .into(binding.ivLayout);
            }
        });

        // The banner ad is placed in the container view once the rest of the screen is set up.
        AdManager.getInstance().showBanner(this, binding.container);
    }

    //画板1
    private void addImagePingJieViewOne() {
        // The decode and setBitmap are posted to run 50 ms later on the view's message queue, so
        // they run after initView has returned.
        binding.itemPingjieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When there is no launch path, the photo area is left empty until the user picks
                // an image.
                if (!TextUtils.isEmpty(mPath)) {
                    // The photo is rotated by the degree ImageUtils reports for the file, with
                    // pivot (0, 0), so a photo stored sideways is shown upright.
                    bitmap = ImageUtils.rotate(ImageUtils.getBitmap(mPath), ImageUtils.getRotateDegree(mPath), 0, 0);
                    binding.itemPingjieOne.setBitmap(bitmap);
                }
            }
        }, 50);

        // The frame is not delayed, so the overlay can appear before the photo.
        Glide.with(mContext)
                .load(frameId)
                .into(binding.ivLayout);
    }

    @Override
    public void bindEvent() {
        // Clicks from views wired in the layout binding all reach onClickCallback, which tells
        // them apart by view id.
        binding.setOnClickListener(this::onClickCallback);
        setRightImageOnClickListener();
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        // Tapping the photo area replaces the photo.
        if (viewId == R.id.item_pingjie_one) {
            PermissionHelper.requestPermissionsForActivity(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        // The gallery allows a single image and hides the camera tile, so result
                        // holds one selection.
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .isDisplayCamera(false)
                                .setImageEngine(ImageLoaderEngine.createEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // The mPath field keeps the launch path. Only the first
                                        // selected item is used.
                                        String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                        // Same decode-and-rotate step as the delayed load, so a
                                        // picked photo is shown upright too.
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
        } else if (viewId == R.id.iv_title_right) {
            // A confirmation dialog comes before saving; only confirm goes on to the permission
            // request.
            DialogUtil.showHintDialog(mContext, "", getString(R.string.vbp_hint_01), new HintDialog.OnDialogListener() {
                @Override
                public void confirm() {
                    PermissionHelper.requestPermissionsForActivity(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onResult(boolean isGranted) {
                            if (isGranted) {
                                //保存格式
                                String photoFile = FileUtils.getDirPath(mContext, "dearxy") + File.separator + "image_" + System.currentTimeMillis() + ".png";
                                // Rendering conRoot as one bitmap captures the photo and the
                                // overlay together, as laid out on screen.
                                Bitmap viewBitmap = BitmapUtils.view2Bitmap(binding.conRoot);

                                // Only a successful write gives the success toast, passes the file
                                // to ablumUpdate and closes the screen.
                                if (BitmapUtils.saveBitmap(viewBitmap, photoFile)) {
                                    ToastUtils.showToast(getString(R.string.dbl_01_toast_04));
                                    BitmapUtils.ablumUpdate(mContext, photoFile);

                                    // The caller receives the saved file path under the "image"
                                    // extra together with RESULT_OK.
                                    Intent intent = new Intent();
                                    intent.putExtra("image", photoFile);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    // On a failed save the activity stays open, so the user can
                                    // try again.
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
        } else if (viewId == R.id.tv_01) {
            // tv_01 uses the same gallery flow as the photo area, but puts the result into the
            // overlay view.
            PermissionHelper.requestPermissionsForActivity(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .isDisplayCamera(false)
                                .setImageEngine(ImageLoaderEngine.createEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                        // The picked image takes the place of the frame in
                                        // ivLayout; the photo bitmap is untouched.
                                        Glide.with(mContext)
                                                .load(path)
                                                .into(binding.ivLayout);

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }

    }
}
