/*
 * Provides the settings tab. It mirrors a personalization switch to CoreManager, sends taps on its
 * rows to the feedback, about, agreement and privacy screens, and tells CoreManager that the page
 * is showing each time the fragment resumes.
 */
package com.calroria.forest.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.calroria.forest.common.App;
import com.calroria.forest.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ShowPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.helper.PrivacySettingDialog;

import ning.zuo.binhaipai.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // The stored value is read and applied before the listener is attached, so setChecked does
        // not write it back.
        boolean isPersonalized = CoreManager.getInstance().isPersonalizedEnabled(getLifecycleActivity());
        binding.stGxh.setChecked(isPersonalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the new value at once, with no confirmation step.
                CoreManager.getInstance().setPersonalizedEnabled(getLifecycleActivity(),isChecked);
            }
        });

        binding.llYinsiSetting.setVisibility(View.GONE);

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if(id == R.id.ll_mine_message){

            skipAct(FeedbackActivity.class);

        }else if(id == R.id.ll_mine_about_us){

            skipAct(AboutActivity.class);

        }else if(id == R.id.ll_mine_tiaokuan){

            // The agreement screen receives the enum constant's name as its type, plus the company
            // and app names to show in the text.
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.AgreementType.agreement.name());
            intent.putExtra("replayCompanyName", "示例企业");
            intent.putExtra("replayAppName", "嗨拍相机");
            startActivity(intent);

        }else if(id == R.id.ll_mine_yinsi){

            // The privacy variant also passes the channel and the privacy setting held in App's
            // static fields.
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.AgreementType.privacy.name());
            intent.putExtra("replayCompanyName", "示例企业");
            intent.putExtra("replayAppName", "嗨拍相机");
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.appPrivacy);
            startActivity(intent);

        }else if(id == R.id.ll_yinsi_setting){

            new PrivacySettingDialog(getLifecycleActivity()).show();

        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the return from screens opened here, so the page is
        // reported each time it comes back into view.
        CoreManager.getInstance().onPageShow(getLifecycleActivity(), ShowPosition.MY_PAGE);
    }

}
