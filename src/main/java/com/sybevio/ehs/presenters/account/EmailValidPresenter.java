package com.sybevio.ehs.presenters.account;

import android.widget.Toast;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.SendEmailVCodeUseCase;
import com.sybevio.domain.interactor.account.ValidEmailVCodeUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.account.EmailValidActivity;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * Presenter for email verification that wraps two use cases: one sends a verification code to an
 * address, the other checks a code for that address. Each call runs its use case with a subscriber
 * that reports to the EmailValidActivity given to setActivity, so that activity must be set before
 * results arrive. Both flows dismiss the activity's loading view on every outcome. Errors show
 * their message as a short toast. A successful check shows a long success toast and finishes the
 * activity.
 */
public class EmailValidPresenter extends ABasePresenter {

    SendEmailVCodeUseCase sendEmailVCodeUseCase;

    ValidEmailVCodeUseCase validEmailVCodeUseCase;

    EmailValidActivity activity;

    @Inject
    public EmailValidPresenter(@Named("validEmailVCode") UseCase validEmailVcode,@Named("sendEmailVCode") UseCase sendEmailVCode){
        sendEmailVCodeUseCase=(SendEmailVCodeUseCase) sendEmailVCode;
        validEmailVCodeUseCase=(ValidEmailVCodeUseCase) validEmailVcode;
    }

    public void setActivity(EmailValidActivity activity){
        this.activity=activity;
    }

    public void sendEmailVcode(String email){
        sendEmailVCodeUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {
                // On success, dismiss can run twice, once in onNext and again in onCompleted, so
                // the loading view must tolerate being dismissed more than once.
                activity.getLoadingView().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                activity.getLoadingView().dismiss();
                e.printStackTrace();
                Toast.makeText(activity.getApplicationContext(),e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                activity.getLoadingView().dismiss();
            }
        },email);
    }

    public void validEmailVcode(String email,String vcode){
        validEmailVCodeUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {
                activity.getLoadingView().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                activity.getLoadingView().dismiss();
                e.printStackTrace();
                Toast.makeText(activity.getApplicationContext(),e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                activity.getLoadingView().dismiss();
                Toast.makeText(activity.getApplicationContext(),"验证成功", Toast.LENGTH_LONG).show();
                activity.finish();
            }
        },email,vcode);
    }


    @Override
    public void onCommonError(String message, boolean needBack) {

    }
}
