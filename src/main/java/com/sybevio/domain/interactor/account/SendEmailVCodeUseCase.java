/*
 * Requests an email verification code. execute saves the address in the email field, then calls
 * the base execute. buildUseCaseObservable returns IAccountRespository.sendEmailVCode for that
 * saved address.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * 发送邮箱验证码
 */
public class SendEmailVCodeUseCase extends UseCase {

    IAccountRespository respository;

    @Inject
    protected SendEmailVCodeUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    IAccountRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository=respository;
    }

    /**
     * This field is set only by the two-argument execute. Until then it holds null, which
     * buildUseCaseObservable would pass unchanged to the repository.
     */
    String email;
    public void execute(Subscriber UseCaseSubscriber,String email){
        this.email=email;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.sendEmailVCode(email);
    }
}
