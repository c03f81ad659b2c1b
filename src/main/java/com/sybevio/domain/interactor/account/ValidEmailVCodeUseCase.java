/*
 * Validates an email verification code. The three-argument execute stores the email and code on
 * the instance, then calls the base execute; buildUseCaseObservable reads those fields to call
 * validateEmailVCode on the account repository.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ValidEmailVCodeUseCase extends UseCase {

    IAccountRespository respository;

    String email;
    String vcode;

    @Inject
    protected ValidEmailVCodeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IAccountRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    public void execute(Subscriber UseCaseSubscriber,String email,String vcode){
        // Set before super.execute so this call's values are used. A later call overwrites them,
        // and the inherited one-argument execute leaves them as they were, null if never set.
        this.email = email;
        this.vcode = vcode;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.validateEmailVCode(email,vcode);
    }
}
