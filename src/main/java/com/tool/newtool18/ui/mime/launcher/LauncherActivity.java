/*
 * Launch screen that first makes sure the user has accepted the agreement, then starts the app. If
 * there is no stored agreement, a dialog asks for it; accepting, or an earlier acceptance, leads
 * to presenter.loadData(). toMain initialises CoreManager with the app channel. When that
 * finishes, start shows the splash inside the container, and when the splash ends MainActivity
 * opens and this screen finishes. While the splash is showing, the masker view takes every touch.
 */
package com.tool.newtool18.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.tool.newtool18.common.App;
import com.tool.newtool18.databinding.ActivityLauncherBinding;
import com.tool.newtool18.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.util.AgreementUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import con.npglq.flztx.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter has to exist before permissionsCheck, because both of its paths can end in
        // presenter.loadData().
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so nothing under the masker reacts while the
                // splash is up; once it ends, false lets touches pass through.
                if (CoreManager.getInstance().isShowingSplash()) {
                   return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void toMain() {
        // Order matters: the splash is shown only from the init completion callback, never before
        // CoreManager has finished initialising.
        CoreManager.getInstance().init(this, App.channel,new CoreManager.InitCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start(){
        CoreManager.getInstance().showSplash(this, binding.container,new CoreManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing here keeps Back in MainActivity from returning to the launcher.
                finish();
            }
        });
    }

    public void hideLoading() {
        hideLoadingDialog();
    }
    private void permissionsCheck() {
        // Without a stored agreement the dialog is shown and loading waits for the user's choice.
        if (!AgreementUtils.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.loadData();
        }
    }
    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.DialogListener() {
            @Override
            public void onAgree() {
                // The application is told first, then loading starts, and the stored flag makes
                // later launches skip the dialog.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.loadData();
                AgreementUtils.setAgreed(LauncherActivity.this, true);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The page is told to show the agreement text, using the enum constant's name as
                // the type.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "NP文件管理器");
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Declining ends the app, since nothing else can continue without agreement.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "NP文件管理器");
                // The privacy page also gets the channel and the app's privacy value, which the
                // agreement page does not.
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }
        });
        // The dialog is not shown once the activity is finishing, because showing a window for a
        // finishing activity can fail.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }

    }
}
