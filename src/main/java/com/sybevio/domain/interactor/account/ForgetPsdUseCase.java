/*
 * Use case that asks the account repository to reset a password through forgetPassword with a
 * phone, new password and verification code. The three values are stored in fields by
 * execute(Subscriber, String, String, String) before the base run starts. buildUseCaseObservable
 * then reads them.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ForgetPsdUseCase extends UseCase {
    private IAccountRespository userLoginRespository;
    private String phone;
    private String psd;
    private String vcode;

    @Inject
    protected ForgetPsdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                               IAccountRespository userLoginRespository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRespository  = userLoginRespository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return  userLoginRespository.forgetPassword(phone,psd,vcode);
    }

    /**
     * Fields are per instance, so a second call on the same object replaces the values the first
     * call stored.
     */
    public void execute(Subscriber UseCaseSubscriber,String phone,String psd,String vcode){
        this.phone = phone;
        this.psd = psd;
        this.vcode = vcode;
        // Resolves to the inherited one-argument execute, because this class defines only the
        // four-argument overload; the fields are set first so the Observable is built with them.
        execute(UseCaseSubscriber);
    }
}
