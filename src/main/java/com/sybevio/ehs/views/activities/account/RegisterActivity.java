/*
 * Form for phone, SMS code and password that serves both account registration and password change,
 * chosen by an int extra in the launching intent. initCusView reads that mode and binds the views.
 * initOnCreate injects the presenter, hands it this view and the mode, and builds the license
 * dialog. Clicks go to the presenter, and the IRegisterView methods below handle the outcomes:
 * they show field tooltips, start the resend countdown, or show a success dialog that closes the
 * screen. Registration is only requested while the license box is checked.
 */
package com.sybevio.ehs.views.activities.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.account.AccountComponent;
import com.sybevio.ehs.dagger.account.AccountModule;
import com.sybevio.ehs.dagger.account.DaggerAccountComponent;
import com.sybevio.ehs.presenters.account.RegisterPresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.component.EditTextPlus;
import com.sybevio.ehs.views.component.TimerCount;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements IRegisterView {

    public static final String INTENT_CODE_INT = "CODE";

    /**
     * Mode values for the CODE extra; they pick the title, the button label and the success
     * message.
     */
    public static final int CODE_REGISTER = 101;
    public static final int CODE_CHANGE_PSD = 102;

    private int code;

    @Bind(R.id.edit_phone)
    EditTextPlus editPhone;
    @Bind(R.id.edit_vcode)
    EditTextPlus editVcode;
    @Bind(R.id.btn_send_vcode)
    Button btnSendVcode;
    @Bind(R.id.edit_psd)
    EditTextPlus editPsd;
    @Bind(R.id.btn_save)
    Button btnSave;


    @Inject
    RegisterPresenter registerPresenter;
    @Bind(R.id.register_license_check_box)
    CheckBox registerLicenseCheckBox;
    @Bind(R.id.register_license_show_text_view)
    TextView registerLicenseShowTextView;

    /**
     * For example, getCallingIntent(ctx, CODE_CHANGE_PSD) yields a screen titled and labelled for
     * password change. An intent without the extra falls back to CODE_REGISTER in initCusView.
     */
    public static Intent getCallingIntent(Context context, int code) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(INTENT_CODE_INT, code);
        return intent;
    }

    private TimerCount time;


    @Override
    protected int getLayoutResId() {
        return R.layout.layout_forget_password;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder builder) {

    }

    @Override
    protected String getCusTitle() {
        // Any code other than the two modes keeps this fallback title, including the 0 that code
        // holds before initCusView reads the extra.
        String result = "未限定";
        switch (code) {
            case CODE_REGISTER:

                result = "注册";
                break;
            case CODE_CHANGE_PSD:

                result = "修改密码";
                break;

        }
        return result;
    }

    @Override
    protected void initOnCreate() {

        AccountComponent accountComponent = DaggerAccountComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .accountModule(new AccountModule())
                .build();
        accountComponent.inject(this);
        registerPresenter.setRegisterView(this);
        // Passes code as already read by initCusView, so that method must run before this one or
        // the presenter receives 0.
        registerPresenter.setCode(code);

        View view =  getLayoutInflater().inflate(R.layout.dialog_license, null);

        WebView   webView = (WebView) view .findViewById(R.id.license_webview);
        webView.loadUrl("file:///android_asset/license.html");
        licenseDialog = new AlertDialog.Builder(this).setView(view).setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                licenseDialog.dismiss();
                registerLicenseCheckBox.setChecked(true);
            }
        }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                licenseDialog.dismiss();
                registerLicenseCheckBox.setChecked(false);
            }
        }).create();
        // Returning true consumes every key while the dialog shows. Back dismisses it without
        // changing the checkbox, unlike the two buttons.
        licenseDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                switch (i) {
                    case KeyEvent.KEYCODE_BACK:
                        licenseDialog.dismiss();
                        break;
                }
                return true;
            }
        });
    }

    private AlertDialog licenseDialog;

    @Override
    protected void initCusView(View view) {
        // A missing extra defaults to registration mode.
        code = getIntent().getIntExtra(INTENT_CODE_INT, CODE_REGISTER);
        ButterKnife.bind(this, view);
        switch (code) {
            case CODE_REGISTER:
                btnSave.setText("立即注册");
                break;
            case CODE_CHANGE_PSD:
                btnSave.setText("修改密码");
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancelling the countdown stops its callbacks from writing to btnSendVcode after unbind
        // has cleared the view fields.
        if (time != null) {
            time.cancel();
            time = null;
        }
    }

    @OnClick(R.id.btn_send_vcode)
    public void sendVcode() {
        registerPresenter.reqeustSendVcode(editPhone.getText());
    }

    @OnClick(R.id.btn_save)
    public void register() {

        // The checkbox is set by the license dialog buttons or tapped by the user directly. While
        // it is unchecked, the request is not sent and a toast is shown instead.
        if (registerLicenseCheckBox.isChecked()) {
            registerPresenter.requestRegister(editPhone.getText(), editPsd.getText(), editVcode.getText());
        } else {
            Toast.makeText(this, "您还未同意EHS使用协议", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.register_license_show_text_view)
    public void showLicense() {
            licenseDialog.show();
    }

    @Override
    public void onSMSVcodeSended() {
        DialogUtils.showDialogMessage(this, "验证码已发送");
        // Counts down 60000 ms in 1000 ms steps. Each count passed to onCount relabels the button,
        // until onFinished restores its text and enables it again. Disabling the button right
        // after start blocks resends in the meantime.
        time = new TimerCount(60000L, 1000L, new TimerCount.NumberCallBack() {
            @Override
            public void onCount(String millisUntilFinished) {
                btnSendVcode.setText("等待(" + millisUntilFinished + ")");
            }

            @Override
            public void onFinished() {
                btnSendVcode.setText("获取验证码");
                btnSendVcode.setEnabled(true);
            }
        });
        time.start();
        btnSendVcode.setEnabled(false);
    }

    @Override
    public void onPhoneFormatError(String error) {
        // Each format error appears as a tooltip on the matching field rather than in a dialog.
        editPhone.showTooltip(error);
    }

    @Override
    public void onPasswordFormatError(String error) {
        editPsd.showTooltip(error);
    }

    @Override
    public void onVCodeFormateError(String error) {
        editVcode.showTooltip(error);
    }

    @Override
    public void onRegisterSucess() {
        String message = null;
        // The message follows the mode; tapping the dialog finishes the activity.
        switch (code) {
            case CODE_REGISTER:
                message = "注册成功!";
                break;
            case CODE_CHANGE_PSD:
                message = "修改成功!";
                break;
        }
        DialogUtils.showDialogMessage(this, message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds again against the activity's own window after base creation, in addition to the
        // bind on the custom view in initCusView.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
