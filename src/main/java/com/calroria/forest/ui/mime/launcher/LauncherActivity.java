/*
 * Launch screen that holds startup until the user has accepted the agreement, then hands off to
 * the presenter, the ad splash and finally MainActivity. onCreate creates the presenter and then
 * checks stored acceptance. If acceptance was stored earlier, loading starts at once; if not, a
 * dialog decides between exiting and initializing. toMain, part of LauncherView, starts the ad
 * setup, whose completion shows the splash. The end of the splash opens MainActivity.
 */
package com.calroria.forest.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.calroria.forest.common.App;
import com.calroria.forest.databinding.ActivityLauncherBinding;
import com.calroria.forest.ui.mime.main.MainActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import ning.zuo.binhaipai.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenterContract> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because both of its branches may call
        // presenter.loadData.
        createPresenter(new LauncherPresenter(this));
        permissionsCheck();
    }

    private void permissionsCheck() {
        if (!AgreementUtils.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.loadData();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.PermissionsListener() {
            @Override
            public void onPrivacyClick() {
                // The privacy page also gets the channel and privacy extras; the agreement page
                // below gets only the type and name extras.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.AgreementType.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "嗨拍相机");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.AgreementType.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "嗨拍相机");
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Declining exits the whole application instead of only closing this screen.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onAgree() {
                // The application is initialized before loading starts, and acceptance is stored
                // afterwards, so the next launch goes straight to loadData.
                VTBApplication.getInstance().init();
                presenter.loadData();
                AgreementUtils.setAgreed(LauncherActivity.this, true);
            }
        });
        // The dialog is shown only while the activity is not finishing, since showing a dialog on
        // a finishing activity's window can fail.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void toMain() {
        AdManager.getInstance().init(this, App.channel, new AdManager.InitCallback() {
            @Override
            public void onComplete() {
                // The splash starts only after the ad SDK reports that setup is complete.
                start();
            }
        });
    }


    private void start() {
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing here removes the launcher from the back stack, so Back from
                // MainActivity does not come back to it.
                finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes touches on masker while an ad is showing; otherwise
                // false lets them pass through.
                if (AdManager.getInstance().isShowing()) {
                    return true;
                }
                return false;
            }
        });
    }
}
