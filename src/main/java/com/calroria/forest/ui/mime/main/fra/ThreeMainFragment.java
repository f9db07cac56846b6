/*
 * Drives the third main tab, where eight buttons each lead through storage permission to a gallery
 * that shows only videos. Every button passes a type key and a limit of one to start(String, int).
 * That method requests permission and, if everything is granted, calls start(int, listener), which
 * requests the same permissions again before it opens the picker with that listener.
 */
package com.calroria.forest.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import com.calroria.forest.databinding.FraMainThreeBinding;
import com.calroria.forest.utils.VTBStringUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ShowPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionHelper;
import com.vpb.edit.engine.ImageLoaderEngine;

import java.util.ArrayList;

import ning.zuo.binhaipai.R;

/**
 * Has no view interface or presenter of its own, and initView sets nothing up.
 */
public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and reports page three as shown, in the same way the first tab
        // reports PAGE_ONE.
        CoreManager.getInstance().onPageShow(getLifecycleActivity(), ShowPosition.PAGE_THREE);
    }

    @Override
    public void bindEvent() {
        // Every click that the layout binds goes to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Eight ids map to eight type keys, each with a limit of one video; any other id does
        // nothing.
        switch (view.getId()){
            case R.id.iv_01:
                start("subtitle", 1);
                break;
            case R.id.iv_02:
                start("cropping_time", 1);
                break;
            case R.id.iv_03:
                start("shifting", 1);
                break;
            case R.id.iv_04:
                start("upend", 1);
                break;
            case R.id.iv_05:
                start("filter", 1);
                break;
            case R.id.iv_06:
                start("sticker", 1);
                break;
            case R.id.iv_07:
                start("montage", 1);
                break;
            case R.id.iv_08:
                start("rotate", 1);
                break;
        }
    }

    /**
     * The outer request must be fully granted before start(int, listener) runs, and that method
     * then makes its own request for the same two permissions.
     */
    private void start(String type, int max){

        PermissionHelper.requestPermissionsForFragment(this, true, true,"",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            start(max, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> selectedResult) {

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }},
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Opens the video picker with the given max and passes the selection to listener unchanged.
     */
    private void start(int max, OnResultCallbackListener<LocalMedia> listener){
        PermissionHelper.requestPermissionsForFragment(this, true, true,"",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean isAllGranted) {
                        if (isAllGranted){
                            // This chain differs from the one in OneMainFragment. It opens the
                            // gallery for video and keeps only videos of 2 s to 1 h.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setFilterVideoMaxSecond(3600)
                                    .setFilterVideoMinSecond(2)
                                    .setMaxSelectNum(max)
                                    .isDisplayCamera(false)
                                    .setImageEngine(ImageLoaderEngine.createEngine())  //图片加载引擎
                                    .forResult(listener);
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
