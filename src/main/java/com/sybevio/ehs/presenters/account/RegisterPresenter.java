/*
 * Validates the phone, password and verification-code fields for the register and forgot-password
 * screens, then starts the matching use case. The view is set with setRegisterView and the mode
 * with setCode after construction. Every request and callback reads these fields, so the view must
 * be set before reqeustSendVcode or requestRegister runs. A validation failure is reported to the
 * view at once and stops the request. A use-case error goes to the base presenter's
 * onHandleException, and a success goes to the view's onSMSVcodeSended or onRegisterSucess.
 */
package com.sybevio.ehs.presenters.account;

import android.content.Context;
import android.text.TextUtils;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.ForgetPsdUseCase;
import com.sybevio.domain.interactor.account.RegisterUseCase;
import com.sybevio.domain.interactor.account.SMSSendingUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.account.IRegisterView;
import com.sybevio.ehs.views.activities.account.RegisterActivity;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * 注册和忘记密码功能的统一response
 * 注册code=101 忘记密码code=102
 */
public class RegisterPresenter extends ABasePresenter implements IRegisterPresenter {
    private IRegisterView registerView;
    private SMSSendingUseCase validateUseCase;
    private RegisterUseCase useCase;
    private ForgetPsdUseCase forgetPsdUseCase;
    /**
     * Defaults to RegisterActivity.CODE_REGISTER, the register flow. setCode(CODE_CHANGE_PSD)
     * switches requestRegister to the forgot-password use case. Any other value makes
     * requestRegister validate the input and then start nothing.
     */
    private int code=RegisterActivity.CODE_REGISTER;
    private Context context;
    /**
     * The injected use cases arrive as the general UseCase type and are cast to concrete classes
     * here. A binding under one of these names that supplies a different class fails with
     * ClassCastException when the presenter is constructed.
     */
    @Inject
    public RegisterPresenter(Context context, @Named("register") UseCase useCase,
                             @Named("validatesms") UseCase validateUseCase,
                             @Named("forgetpsd")UseCase forgetpsd) {
        this.context = context;
        this.validateUseCase = (SMSSendingUseCase) validateUseCase;
        this.useCase = (RegisterUseCase) useCase;
        this.forgetPsdUseCase = (ForgetPsdUseCase) forgetpsd;
    }

    /**
     * Returns false without starting a request when the phone is empty or not exactly 11
     * characters long; for example, a 10-digit entry reports a format error and returns false.
     * Only the length is checked, so any 11-character string passes. True means the send was
     * started, not that the SMS arrived; arrival is signalled through onSMSVcodeSended.
     */
    @Override
    public boolean reqeustSendVcode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            registerView.onPhoneFormatError("请输入手机号码");
            return false;
        } else if (phone.length() != 11) {
            registerView.onPhoneFormatError("请检查手机号码格式");
            return false;
        }
        this.validateUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                RegisterPresenter.this.onHandleException(e);
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                registerView.onSMSVcodeSended();
            }
        }, phone);
        return true;
    }

    /**
     * Checks the fields in a fixed order and reports only the first failure: phone empty, phone
     * length not 11, password empty, code empty, code length not 6. For example, a valid
     * 11-character phone, a non-empty password and a 5-character code show only the
     * verification-code error. The password has no length rule here.
     */
    @Override
    public void requestRegister(String name, String psd, String vcode) {
        if (TextUtils.isEmpty(name)) {
            registerView.onPhoneFormatError("请输入手机号码");
        } else if (name.length() != 11) {
            registerView.onPhoneFormatError("请检查手机号码格式");
        } else if (TextUtils.isEmpty(psd)) {
            registerView.onPasswordFormatError("请输入密码");
        } else if (TextUtils.isEmpty(vcode)) {
            registerView.onVCodeFormateError("请输入验证码");
        } else if (vcode.length() != 6) {
            registerView.onVCodeFormateError("六位哦");
        } else {
            // The mode chosen through setCode decides which use case receives the same phone,
            // password and code arguments. Both branches report success through the same view
            // method, onRegisterSucess.
            switch (code){
                case RegisterActivity.CODE_REGISTER:
                    this.useCase.execute(new Subscriber<EmptyObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            RegisterPresenter.this.onHandleException(e);
                        }

                        @Override
                        public void onNext(EmptyObject o) {
                            registerView.onRegisterSucess();
                        }
                    }, name, psd, vcode);
                    break;
                case RegisterActivity.CODE_CHANGE_PSD:
                    this.forgetPsdUseCase.execute(new Subscriber<EmptyObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            RegisterPresenter.this.onHandleException(e);
                        }

                        @Override
                        public void onNext(EmptyObject o) {
                            registerView.onRegisterSucess();
                        }
                    }, name, psd, vcode);
                    break;
            }

        }
    }

    @Override
    public void onTokenExpired(String refreshedToken) {
        //TODO TOKEN 过期的时候操作
    }


    /**
     * Forwards the base presenter's error message to the view and keeps the needBack flag
     * unchanged.
     */
    @Override
    public void onCommonError(String message,boolean needBack) {
        registerView.onCommonError(message, needBack);
    }

    public void setRegisterView(IRegisterView registerViewController) {
        this.registerView = registerViewController;
    }

    /**
     * 判断注册或者找密码页面
     * @param code
     */
    public void setCode(int code) {
        this.code = code;
    }
}
