/*
 * Drives the first main tab: it shows a horizontal strip of wallpapers read from the local
 * database and a strip of six built-in frame images, and turns taps into image-editing flows. When
 * the wallpaper table is empty, initView asks the presenter for data, and queryJsonSuccess stores
 * the rows and then calls showList; otherwise the table is read directly. Tapping a wallpaper or a
 * frame asks for storage permission, lets the user pick one image and opens an editor with the
 * picked path and the tapped item. Header buttons open the camera or pick an image for the filter,
 * text or sticker editors, whose results come back through editLauncher.
 */
package com.calroria.forest.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calroria.forest.dao.DatabaseManager;
import com.calroria.forest.databinding.FraMainOneBinding;
import com.calroria.forest.entitys.WallpaperEntity;
import com.calroria.forest.ui.adapter.FrameAdapter;
import com.calroria.forest.ui.adapter.WallpaperAdapter;
import com.calroria.forest.ui.mime.bitmap.BackgroundActivity;
import com.calroria.forest.ui.mime.bitmap.PhotoFrameActivity;
import com.calroria.forest.ui.mime.main.MainPresenter;
import com.calroria.forest.ui.mime.main.MainPresenterImpl;
import com.calroria.forest.ui.mime.main.MainView;
import com.calroria.forest.utils.VTBStringUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ShowPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogHelper;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.helper.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.vpb.edit.engine.ImageLoaderEngine;
import com.vpb.edit.ui.mime.edit.ImageAddTextActivity;
import com.vpb.edit.ui.mime.edit.ImageStickerActivity;
import com.vpb.edit.ui.mime.filter.PictureFilter02Activity;
import com.vvbnewcamera8.edit.ui.mime.camera.CameraActivity;

import java.util.ArrayList;
import java.util.List;

import ning.zuo.binhaipai.R;

/**
 * Serves as the MainView handed to MainPresenterImpl, so the presenter's queryJsonSuccess and
 * hideLoading calls land in this fragment.
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, MainPresenter> implements MainView {

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    /**
     * Starts empty in initView, is filled only by showList, and is then passed whole to
     * wallpaperAdapter.
     */
    private List<WallpaperEntity> wallpaperList;
    private WallpaperAdapter wallpaperAdapter;

    /**
     * Mipmap resource ids of the frame images, fixed at six entries in initView and not changed
     * afterwards.
     */
    private List<Integer> frameList;
    private FrameAdapter frameAdapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // Each list is created before its adapter because the adapter is given the list when it is
        // constructed.
        wallpaperList = new ArrayList<>();
        binding.recycler01.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        binding.recycler01.addItemDecoration(new ItemDecorationPading(5));
        wallpaperAdapter = new WallpaperAdapter(mContext,wallpaperList, R.layout.item_wallpaper_01);
        binding.recycler01.setAdapter(wallpaperAdapter);

        frameList = new ArrayList<>();
        // The order of these adds is the display order of the frame strip, and each tap passes the
        // chosen id on as the frame extra.
        frameList.add(R.mipmap.ic_02);
        frameList.add(R.mipmap.ic_03);
        frameList.add(R.mipmap.ic_04);
        frameList.add(R.mipmap.ic_05);
        frameList.add(R.mipmap.ic_06);
        frameList.add(R.mipmap.ic_07);
        binding.recycler02.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        binding.recycler02.addItemDecoration(new ItemDecorationPading(5));
        // The frame strip reuses the wallpaper item layout.
        frameAdapter = new FrameAdapter(mContext,frameList, R.layout.item_wallpaper_01);
        binding.recycler02.setAdapter(frameAdapter);

        // The presenter must exist before the database check below, because the empty-table branch
        // calls presenter.queryJson straight away.
        createPresenter(new MainPresenterImpl(this));

        //判断数据库里有没有数据
        if (DatabaseManager.getInstance(mContext).getWallpaperDao().getCount() == 0L) {
            // An empty table means no wallpapers are stored yet; the presenter fetches them and
            // reports back through queryJsonSuccess, which inserts them and then shows them.
            presenter.queryJson();
        } else {
            // With rows already stored, the list is shown at once and the presenter is not asked
            // for data.
            showList();
        }
        // Fills binding.container5 through CoreManager, using the hosting activity.
        CoreManager.getInstance().loadIntoContainer(getLifecycleActivity(), binding.container5);
    }

    /**
     * This reads every stored wallpaper and hands wallpaperList to wallpaperAdapter. wallpaperList
     * is only appended to here and is never cleared.
     */
    private void showList() {
        // If the table has no rows, wallpaperList and the adapter's contents stay as they were.
        List<WallpaperEntity> wallpaperEntityList = DatabaseManager.getInstance(mContext).getWallpaperDao().getAll();
        wallpaperList.addAll(wallpaperEntityList);
        // The adapter receives the whole accumulated list, not just the rows read in this call.
        wallpaperAdapter.addAllAndClear(wallpaperList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from an editor or the camera also reports page one
        // as shown.
        CoreManager.getInstance().onPageShow(getLifecycleActivity(), ShowPosition.PAGE_ONE);
    }

    @Override
    public void bindEvent() {
        // Every click that the layout binds goes to onClickCallback, which chooses an action by
        // view id.
        binding.setOnClickListener(this::onClickCallback);
        // A wallpaper tap needs storage permission first; the gallery opens only when every
        // requested permission is granted, and a refusal ends the flow with no message.
        wallpaperAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View itemView, int viewType, WallpaperEntity item) {
                PermissionHelper.requestPermissionsForActivity(mContext, true, true,"",
                        "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(boolean isAllGranted) {
                                if (isAllGranted){
                                    // The gallery shows images only, allows a single pick and
                                    // hides the camera tile, so selectedResult is expected to hold
                                    // one entry.
                                    PictureSelector.create(mContext)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setMaxSelectNum(1)
                                            .isDisplayCamera(false)
                                            .setImageEngine(ImageLoaderEngine.createEngine())  //图片加载引擎
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> selectedResult) {
                                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, selectedResult.get(0));
                                                    Intent intent = new Intent(mContext, BackgroundActivity.class);
                                                    // The wallpaper's URL goes in as background and the
                                                    // picked photo as path, so BackgroundActivity
                                                    // receives both.
                                                    intent.putExtra("background", item.getUrl());
                                                    intent.putExtra("path",path);
                                                    // Started with plain startActivity, so no result
                                                    // comes back to this fragment.
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        // Frame taps follow the same permission-then-pick flow as wallpaper taps but open
        // PhotoFrameActivity.
        frameAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(View itemView, int viewType, Integer item) {
                PermissionHelper.requestPermissionsForActivity(mContext, true, true,"",
                        "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(boolean isAllGranted) {
                                if (isAllGranted){
                                    PictureSelector.create(mContext)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setMaxSelectNum(1)
                                            .isDisplayCamera(false)
                                            .setImageEngine(ImageLoaderEngine.createEngine())  //图片加载引擎
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> selectedResult) {
                                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, selectedResult.get(0));

                                                    Intent intent = new Intent(mContext, PhotoFrameActivity.class);
                                                    // item is a mipmap resource id from frameList and is
                                                    // sent as an int extra. It only has meaning inside
                                                    // this app's own resources.
                                                    intent.putExtra("frame", item);
                                                    // For example, tapping the third frame sends
                                                    // R.mipmap.ic_04 as frame, together with the picked
                                                    // path as path.
                                                    intent.putExtra("path",path);
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Only four ids react; a click on any other view falls through the switch and does
        // nothing.
        switch (view.getId()){
            case R.id.iv_01:
                take();
                break;
            case R.id.tv_01:
                // Each key here is matched again by a string switch inside start(String), so a key
                // with no matching case there would pick an image and then open nothing.
                start("Filter_02");
                break;
            case R.id.tv_02:
                start("addtext");
                break;
            case R.id.tv_03:
                start("Sticker_02");
                break;
        }
    }

    /**
     * Picks one image, then opens the editor chosen by type through editLauncher, so the editor's
     * result comes back to this fragment.
     */
    private void start(String type){
        start(1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectedResult) {
                String path = VTBStringUtils.getPictureSelectorPath(mContext, selectedResult.get(0));
                switch (type){
                    case "addtext":
                        // All three editors take the picked path under the same
                        // INTENT_KEY_IMG_PATH key and differ only in the activity class.
                        Intent intent1 = new Intent(mContext, ImageAddTextActivity.class);             // 跳转
                        intent1.putExtra("INTENT_KEY_IMG_PATH", path); // 传参
                        editLauncher.launch(intent1);
                        break;
                    case "Sticker_02":
                        Intent intent2 = new Intent(mContext, ImageStickerActivity.class);             // 跳转
                        intent2.putExtra("INTENT_KEY_IMG_PATH", path); // 传参
                        editLauncher.launch(intent2);
                        break;
                    case "Filter_02":
                        Intent intent3 = new Intent(mContext, PictureFilter02Activity.class);             // 跳转
                        intent3.putExtra("INTENT_KEY_IMG_PATH", path); // 传参
                        editLauncher.launch(intent3);
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Asks for camera and audio permission together; the camera screen opens only when both are
     * granted, and otherwise a toast asks the user to grant them.
     */
    private void take(){
        PermissionHelper.requestPermissionsForActivity(mContext, true, true,"",
                "使用拍摄功能需要授予相机和录音权限, 点击确定查看授权详细信息和服务的具体功能用途",true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            skipAct(CameraActivity.class);
                        }else{
                            ToastUtils.showToast("请授予权限");
                        }
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void hideLoading() {
        // Called by the presenter and closes the loading dialog through the inherited
        // hideLoadingDialog.
        hideLoadingDialog();
    }

    @Override
    public void queryJsonSuccess(List<WallpaperEntity> list) {
        // A null or empty list stores nothing and leaves the wallpaper strip empty; otherwise the
        // rows are inserted first, so showList, which reads back from the database, sees them.
        if (list != null && list.size()>0) {
            DatabaseManager.getInstance(mContext).getWallpaperDao().insertAll(list);
            showList();
        }
    }

    /**
     * Picker entry for the header buttons: once storage permission is granted it opens an
     * image-only gallery that allows up to max picks and passes the selection to listener.
     */
    private void start(int max, OnResultCallbackListener<LocalMedia> listener){
        // Unlike the item-tap handlers, this request names the fragment as the host rather than
        // the context.
        PermissionHelper.requestPermissionsForFragment(this, true, true,"",
                "当前功能需要使用存储权限,点击确定获取",true,VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(max)
                                    .isDisplayCamera(false)
                                    .setImageEngine(ImageLoaderEngine.createEngine())  //图片加载引擎
                                    .forResult(listener);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result){
                    if (result.getResultCode()==Activity.RESULT_OK){
                        Intent data = result.getData();

                    }
                }
            });
    /**
     * Registered in a field initializer so the registration happens when the fragment is
     * constructed, before it is created, which the Activity Result API requires.
     */
    private ActivityResultLauncher editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result){
                    // Both RESULT_OK and a non-null data Intent are required before the edited
                    // image's path is read from the image extra.
                    if (result.getResultCode()==Activity.RESULT_OK && result.getData() != null){
                        String resultUri = result.getData().getStringExtra("image"); // 返回的图片路径
                        // A missing or empty path is skipped; a non-empty one is only logged, and
                        // nothing here updates the screen.
                        if (!StringUtils.isEmpty(resultUri)) {
                            LogHelper.log("----------------------", "存储路径"+resultUri);
                        }
                    }
                }
            });

}
