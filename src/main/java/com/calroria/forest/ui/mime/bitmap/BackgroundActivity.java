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
import com.luck.picture.lib.ILil.lu4e28Li1LL;
import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.basic.ILL;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.basecore.I1I_2;
import com.viterbi.board.utils.BitmapUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.lu4e28Li1LL.Lil;
import com.viterbi.common.lu4e28Li1LL.Llu4e281;
import com.viterbi.common.lu4e28Li1LL.llu4e28L1ii;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.vpb.edit.I1I.IL1Iii_2;

import java.io.File;
import java.util.ArrayList;

import ning.zuo.binhaipai.R;

/**
 * Places an image given by path over a chosen background. Saving writes the composed view as a PNG
 * and returns its path in the "image" extra.
 */
public class BackgroundActivity extends WrapperBaseActivity<ActivityBackgroundBinding, ILil_2> {

    private String mPath;
    private String backPath;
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

        // Either extra may be absent. An empty path leaves the image area blank, and backPath is
        // passed to the loader unchanged.
        mPath = getIntent().getStringExtra("path");
        backPath = getIntent().getStringExtra("background");
        binding.recyclerLayout.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recyclerLayout.addItemDecoration(new ItemDecorationPading(5));
        BaseRecylerAdapter<WallpaperEntity> wallpaperAdapter =
                new WallpaperAdapter(mContext, DatabaseManager.getInstance(mContext).getWallpaperDao().IL1Iii(), R.layout.item_wallpaper_01);
        binding.recyclerLayout.setAdapter(wallpaperAdapter);

        addImagePingJieViewOne();

        // Tapping a wallpaper replaces only what ivLayout shows; backPath keeps its original
        // value.
        wallpaperAdapter.setOnItemClickLitener(new BaseRecylerAdapter.ILil_2<WallpaperEntity>() {
            @Override
            public void IL1Iii(View view, int position, WallpaperEntity wallpaperEntity) {
                com.bumptech.glide.ILil_2.丨lL(mContext).
                        ILL(wallpaperEntity.getUrl()).iI丨1LI(binding.ivLayout);
            }
        });

        I1I_2.I丨L().ILL(this);
    }

    /**
     * 加载拼接图片和背景
     */
    private void addImagePingJieViewOne() {
        // Runs 50 ms later on the view's queue, so the background request below starts first. The
        // bitmap is set only after initView has returned.
        binding.itemPingjieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no path, the bitmap field stays null and itemPingjieOne gets no bitmap.
                if (!TextUtils.isEmpty(mPath)) {
                    bitmap = ImageUtils.getBitmap(mPath);
                    binding.itemPingjieOne.setBitmap(bitmap);
                }
            }
        }, 50);
        com.bumptech.glide.ILil_2.丨lL(mContext).ILL(backPath).iI丨1LI(binding.ivLayout);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Picks an image from the device as the new background. The picker opens only when
            // every requested permission is granted.
            case R.id.tv_01:
                llu4e28L1ii.L丨1丨1丨I(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new llu4e28L1ii.iIu4e28LLL1() {
                            @Override
                            public void IL1Iii(boolean isAllSuccess) {
                                if (isAllSuccess) {
                                    ILL.IL1Iii(mContext)
                                            .I1I(lu4e28Li1LL.I1I())
                                            .l丨Li1LL(1)
                                            .ILil(false)
                                            .Ilil(IL1Iii_2.IL1Iii())
                                            .IL1Iii(new u4e28iIu4e28u4e28LLl<LocalMedia>() {
                                                @Override
                                                public void IL1Iii(ArrayList<LocalMedia> result) {
                                                    // Only the first selected item is used.
                                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                                    com.bumptech.glide.ILil_2.丨lL(mContext).
                                                            ILL(path).iI丨1LI(binding.ivLayout);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });

                                }

                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            // Picks an image to replace the foreground. The bitmap field is updated as well as the
            // view.
            case R.id.item_pingjie_one:
                llu4e28L1ii.L丨1丨1丨I(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new llu4e28L1ii.iIu4e28LLL1() {
                            @Override
                            public void IL1Iii(boolean isAllSuccess) {
                                if (isAllSuccess) {
                                    ILL.IL1Iii(mContext)
                                            .I1I(lu4e28Li1LL.I1I())
                                            .l丨Li1LL(1)
                                            .ILil(false)
                                            .Ilil(IL1Iii_2.IL1Iii())
                                            .IL1Iii(new u4e28iIu4e28u4e28LLl<LocalMedia>() {
                                                @Override
                                                public void IL1Iii(ArrayList<LocalMedia> result) {
                                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                                    bitmap = ImageUtils.getBitmap(path);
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
            // Save needs three steps in order: the confirm dialog, then the permission grant, then
            // the snapshot.
            case R.id.iv_title_right:
                com.viterbi.common.widget.dialog.I1I_2.IL1Iii(mContext, "", getString(R.string.vbp_hint_01), new com.viterbi.common.widget.dialog.IL1Iii_2.I1I_2() {
                    @Override
                    public void IL1Iii() {
                        llu4e28L1ii.L丨1丨1丨I(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                                true, VTBStringUtils.getPersmissionsPrompt(mContext), new llu4e28L1ii.iIu4e28LLL1() {
                                    @Override
                                    public void IL1Iii(boolean isAllSuccess) {
                                        if (isAllSuccess) {
                                            // The name carries the current time in ms, for example
                                            // image_1700000000000.png. Two saves in the same
                                            // millisecond would get the same name.
                                            String imagePath = Lil.ILil(mContext, "dearxy") + File.separator + "image_" + System.currentTimeMillis() + ".png";
                                            // Captures conRoot as drawn at this moment, so the
                                            // picture holds both the background and the
                                            // foreground.
                                            if (BitmapUtils.saveBitmap(BitmapUtils.view2Bitmap(binding.conRoot), imagePath)) {
                                                Llu4e281.ILil(getString(R.string.dbl_01_toast_04));
                                                // Gallery update, result and finish happen only
                                                // after a successful write. On failure the screen
                                                // stays open and no result is set.
                                                BitmapUtils.ablumUpdate(mContext, imagePath);
                                                //返回
                                                Intent intent = new Intent();
                                                intent.putExtra("image", imagePath);
                                                setResult(Activity.RESULT_OK, intent);
                                                finish();
                                            } else {
                                                Llu4e281.ILil(getString(R.string.dbl_01_toast_05));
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
        // Clicks from the binding are routed to onClickCallback. The right title image has its own
        // registration, which the iv_title_right case depends on.
        binding.setOnClickListener(this::onClickCallback);
        setRightImageOnClickListener();
    }
}
