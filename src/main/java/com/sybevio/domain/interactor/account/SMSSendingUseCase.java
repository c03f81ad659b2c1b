/*
 * Requests an SMS verification code for one phone number. execute records the number in a field
 * and starts the inherited execute. buildUseCaseObservable passes that stored number to
 * IAccountRespository.sendSMSVCode.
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
 * 短信发送请求对象，传入对应的手机号
 */

public class SMSSendingUseCase extends UseCase {

    private IAccountRespository userLoginRespository;
    private String phone;

    @Inject
    protected SMSSendingUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                IAccountRespository userLoginRespository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRespository=userLoginRespository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userLoginRespository.sendSMSVCode(phone);
    }

    /**
     * The phone stays in the instance after the call. Reusing this object with a new number
     * replaces it for any observable built afterwards.
     */
    public void execute(Subscriber UseCaseSubscriber,String phone){
        this.phone=phone;
        execute(UseCaseSubscriber);
    }

}
