/*
 * Sends a registration request. execute keeps the phone, password and verification code in fields,
 * then starts the inherited one-argument execute. buildUseCaseObservable hands those three fields
 * to IAccountRespository.register in that order.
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
 * 注册请求对象
 */
public class RegisterUseCase extends UseCase {

    private IAccountRespository userLoginRespository;
    private String phone;
    private String psd;
    private String vcode;

    @Inject
    protected RegisterUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              IAccountRespository userLoginRespository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRespository=userLoginRespository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userLoginRespository.register(phone,psd,vcode);
    }


    /**
     * The fields must be set before the one-argument execute is called, because
     * buildUseCaseObservable has no parameters and reads them. That call resolves to the inherited
     * base method, since this class declares no one-argument execute.
     */
    public void execute(Subscriber UseCaseSubscriber,String phone,String psd,String vcode){
        this.phone=phone;
        this.psd=psd;
        this.vcode=vcode;
        execute(UseCaseSubscriber);
    }


}
