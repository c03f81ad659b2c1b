/*
 * Login screen that sends the typed user name and password to LoginPresenter and reacts to its
 * callbacks. initOnCreate injects the presenter, registers this activity as its view, and shows
 * the last saved avatar URL, or the logo if there is none. On success the avatar URL is written to
 * a data file, the user is stored in Constants.USERINFO, the push registration id is uploaded, and
 * MainActivity replaces this screen. Field errors show as tooltips on the matching input, other
 * errors as a toast, and progress in the navigation bar.
 */
package com.sybevio.ehs.views.activities.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.cache.Constants;
import com.sybevio.ehs.dagger.account.AccountComponent;
import com.sybevio.ehs.dagger.account.AccountModule;
import com.sybevio.ehs.dagger.account.DaggerAccountComponent;
import com.sybevio.ehs.presenters.account.LoginPresenter;
import com.sybevio.ehs.utils.DataUtils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.CircleSquareImageView;
import com.sybevio.ehs.views.component.EditTextPlus;

import java.io.IOException;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements ILoginActivity {

    @Bind(R.id.edittextplus_user)
    EditTextPlus edittextplusUser;
    @Bind(R.id.edittextplus_psd)
    EditTextPlus edittextplusPsd;
    @Bind(R.id.btn_loginnow)
    Button btnLoginnow;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers that are not activities, such as an application context,
     * start the login screen.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Bind(R.id.view_inject)
    CircleSquareImageView viewInject;

    @Inject
    LoginPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_activity_login;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        naviBarBuilder.getLeftView().setVisibility(View.GONE);
    }

    @Override
    protected String getCusTitle() {
        return "登录";
    }

    @Override
    protected void initOnCreate() {
        // Injection happens here. clickLogin and every presenter callback depend on presenter, so
        // they assume initOnCreate has already run.
        AccountComponent component = DaggerAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .accountModule(new AccountModule())
                .build();
        component.inject(this);
        presenter.setiLoginActivity(this);
        try {
            // The stored object is cast to String. Any exception, including a ClassCastException
            // from that cast, resets the URL to "" so the check below takes the logo branch.
            Constants.HEAD_IMG_URL = (String) DataUtils.readFromDataFile("headImg.log");
        } catch (Exception e) {
            Constants.HEAD_IMG_URL = "";
            e.printStackTrace();
        }
        // An empty URL means no saved avatar, so the logo is set as both the image and the
        // background.
        if (!Constants.HEAD_IMG_URL.equals("")) {
            ImageLoader.getInstance().displayImage(Constants.HEAD_IMG_URL, viewInject);
        } else {
            viewInject.setImageResource(R.drawable.logo);
            viewInject.setBackgroundResource(R.drawable.logo);
        }
    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.btn_loginnow)
    public void clickLogin() {
        presenter.requestLogin(edittextplusUser.getText(), edittextplusPsd.getText());
    }

    @OnClick(R.id.view_forgetpassword)
    public void clickForgetPassword() {
        // Both links go through navigator, which opens RegisterActivity with CODE_CHANGE_PSD here
        // and CODE_REGISTER for register.
        navigator.navigateToForgetPasswordPage(this);
    }

    @OnClick(R.id.view_register)
    public void clickRegister() {
        navigator.navigateToRegisterPage(this);
    }

    @Override
    public void onLoginSucessPre() {
        Toast.makeText(this, "登录成功！", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoginSucess(UserInfo uesrInfo) {

        try {
            // The URL saved here is what initOnCreate reads back on the next launch. A failed
            // write is only logged, and login still goes on.
            DataUtils.write2DataFile(uesrInfo.getHeadimgurl(), "headImg.log");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The user is stored globally before the upload and before MainActivity starts, so code
        // that runs afterwards can read it from Constants.
        Constants.USERINFO = uesrInfo;
        presenter.uploadRid(JPushInterface.getRegistrationID(this));
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish takes login off the back stack, so pressing Back in MainActivity does not return
        // to this screen.
        finish();
    }

    @Override
    public void onPsdError(String error) {
        edittextplusPsd.showTooltip(error);
    }

    @Override
    public void onUsernameError(String error) {
        edittextplusUser.showTooltip(error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter holds this activity through setiLoginActivity, so it is destroyed together
        // with the screen.
        presenter.destroy();
    }

    @Override
    public void onCommonError(String msg, boolean needBack) {
        // needBack is ignored: every common error only shows a toast, and the screen stays open.
        AndroidApplication.getInstance().showToastMessage(msg);
    }

    @Override
    public void onProgress() {
        // onProgress and onComplete work as a pair: the bar shows 正在登录 until onComplete dismisses
        // it.
        getNavigationBarView().showProgressBar("正在登录");
    }

    @Override
    public void onComplete() {
        getNavigationBarView().dismissProgressBar();
    }

    @Override
    public Context getContext() {
        // The presenter gets the activity itself as its Context.
        return this;
    }

    @OnClick(R.id.view_inject)
    public void injectData() {
    }
}
