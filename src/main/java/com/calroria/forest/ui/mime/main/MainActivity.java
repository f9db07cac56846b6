/*
 * Hosts four tab fragments in a ViewPager2 and keeps a row of four radio buttons in step with it.
 * Checking a button moves the pager to the matching index, and selecting a page checks the
 * matching button while its listener is detached, so the two never call each other in a loop. The
 * fragments in mFragmentList, the buttons in radiobuttons and the indexes 0 to 3 in the
 * checked-change switch must all stay in the same order. A click on iv_01 asks for camera and
 * record-audio permission and opens the camera screen only when the helper reports success.
 */
package com.calroria.forest.ui.mime.main;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.calroria.forest.databinding.ActivityMainBinding;
import com.calroria.forest.entitys.WallpaperEntity;
import com.calroria.forest.ui.mime.main.fra.MyMainFragment;
import com.calroria.forest.ui.mime.main.fra.OneMainFragment;
import com.calroria.forest.ui.mime.main.fra.ThreeMainFragment;
import com.calroria.forest.ui.mime.main.fra.TwoMainFragment;
import com.calroria.forest.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.helper.ToastUtils;
import com.viterbi.common.utils.PermissionHelper;
import com.vvbnewcamera8.edit.ui.mime.camera.CameraActivity;

import java.util.ArrayList;
import java.util.List;

import ning.zuo.binhaipai.R;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    private OneMainFragment oneFra;

    private TwoMainFragment twoFra;

    private ThreeMainFragment threeFra;

    private MyMainFragment myFra;

    /**
     * Index i holds the button for page i, because onPageSelected looks up a button by page
     * position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);

        // With four pages, a limit of 3 on each side keeps every page alive once created, so
        // switching tabs does not rebuild fragments.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);

        // Swiping is off, so the page changes only through setCurrentItem calls from the radio
        // buttons.
        binding.mainPage.setUserInputEnabled(false);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Detach the listener so checking the tab does not select the page again
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                // The listener is put back after the check so later taps on this button still move
                // the pager.
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // CoreManager is initialized with this activity after the pager and buttons are wired.
        CoreManager.getInstance().init(this);
    }

    /**
     * Example: checking rb_three calls setCurrentItem(2), which fires onPageSelected(2); that call
     * re-checks rbThree with the listener removed, so the cycle ends there. As a field
     * initializer, this runs during construction, so it is non-null before initView attaches it.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked button moves the pager; events for a button being unchecked
            // are ignored.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void bindEvent() {
        // Clicks bound through the layout binding all go to onClickCallback, which filters them by
        // view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (R.id.iv_01 == view.getId()) {
            take();
        }
    }

    private void take() {

        // Both CAMERA and RECORD_AUDIO are requested together, and the prompt text explains why
        // before asking.
        PermissionHelper.requestPermissionsForActivity(mContext, true, true, "", "使用拍摄功能需要授予相机和录音权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean isOk) {
                if (isOk) {
                    skipAct(CameraActivity.class);
                } else {
                    ToastUtils.showToast("请授予权限");
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void queryJsonSuccess(List<WallpaperEntity> list) {

    }

    @Override
    public void networkstateChange(boolean state) {

    }
}
