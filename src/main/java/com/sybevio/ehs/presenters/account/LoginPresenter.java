/*
 * Presenter for the login screen. requestLogin checks that the name and password are non-empty,
 * then runs the login use case. When that emits a token, the user-info use case runs, and its
 * result (or an empty UserInfo if it fails) goes to the view's onLoginSucess. The view given to
 * setiLoginActivity receives progress, field-error and completion callbacks. It also becomes the
 * exception handler when it implements IExceptionHandler. destroy unsubscribes the login and
 * user-info use cases and clears the view reference.
 */
package com.sybevio.ehs.presenters.account;

import android.text.TextUtils;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.LoginUserCase;
import com.sybevio.domain.interactor.account.RefreshTokenKeyUseCase;
import com.sybevio.domain.interactor.jpush.UploadRidUseCase;
import com.sybevio.domain.models.account.AccessToken;
import com.sybevio.domain.models.account.RegistrationId;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.ehs.dagger.PerActivity;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.account.ILoginActivity;
import com.sybevio.ehs.views.activities.base.IExceptionHandler;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * 登陆后获取用户基本资料
 */
@PerActivity
public class LoginPresenter extends ABasePresenter implements ILoginPresenter {

    private LoginUserCase login;

    private RefreshTokenKeyUseCase refreshTokenKeyUseCase;

    private UseCase getUserInfo;

    private UploadRidUseCase uploadRidUseCase;

    private ILoginActivity iLoginActivity;

    @Inject
    public LoginPresenter(@Named("login") UseCase login, @Named("newtoken")UseCase refreshTokenKeyUseCase, @Named("userinfonet") UseCase getUserInfo
    , @Named("uploadRid") UseCase uploadRid){
        this.login=(LoginUserCase)login;
        this.refreshTokenKeyUseCase=(RefreshTokenKeyUseCase)refreshTokenKeyUseCase;
        this.getUserInfo=getUserInfo;
        this.uploadRidUseCase=(UploadRidUseCase)uploadRid;
    }

    @Override
    public void requestLogin(String name, String psd) {
        // onProgress is raised before validation, so each validation-failure branch calls
        // onComplete to end the progress state again.
        getBaseViewController().onProgress();
        if(TextUtils.isEmpty(name)){
            getBaseViewController().onUsernameError("请输入账户");
            getBaseViewController().onComplete();
        }else if(TextUtils.isEmpty(psd)){
            getBaseViewController().onPsdError("请输入密码");
            getBaseViewController().onComplete();
        }else {
            // The name and password go in as trailing execute arguments. The AccessToken emitted
            // is not read here; its arrival only triggers the user-info request.
            login.execute(new Subscriber<AccessToken>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    getBaseViewController().onComplete();
                    // onHandleException may already have shown a common error. When it returns
                    // false, the message is still shown as a password error as well.
                    if(!onHandleException(e)){
                        iLoginActivity.onPsdError(e.getMessage());
                    }
                }

                @Override
                public void onNext(AccessToken login) {
                    getUserInfo.execute(new Subscriber<UserInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed user-info request still counts as a successful login. The
                            // view gets an empty UserInfo and a generic welcome toast instead of
                            // one that includes the phone number.
                            getBaseViewController().onLoginSucess(new UserInfo());
                            getBaseViewController().onComplete();
                            AndroidApplication.getInstance().showToastMessage("欢迎回来~");
                        }

                        @Override
                        public void onNext(UserInfo o) {
                            getBaseViewController().onLoginSucess(o);
                            getBaseViewController().onComplete();
                            AndroidApplication.getInstance().showToastMessage("欢迎~"+o.getPhone());
                        }
                    });
                }
            },name,psd);
        }
    }

    @Override
    public void uploadRid(String rid) {
        uploadRidUseCase.execute(new Subscriber<RegistrationId>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RegistrationId registrationId) {

            }
        },rid);
    }

    private ILoginActivity getBaseViewController(){
        return iLoginActivity;
    }

    /**
     * Setting the view here also wires up the exception handler. This must therefore be called
     * before requestLogin for handled exceptions to reach the view.
     */
    public void setiLoginActivity(ILoginActivity iLoginActivity) {
        this.iLoginActivity = iLoginActivity;
        if(iLoginActivity instanceof  IExceptionHandler){
            setExceptionHandler((IExceptionHandler)iLoginActivity);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        login.unsubscribe();
        getUserInfo.unsubscribe();
        iLoginActivity=null;
    }

    /**
     * Overridden as a no-op, so token-expiry errors during login show no toast, unlike the base
     * class.
     */
    @Override
    public void onTokenExpired(String refreshedToken) {

    }


    @Override
    public void onCommonError(String message, boolean needBack) {
        iLoginActivity.onCommonError(message, needBack);
    }
}
