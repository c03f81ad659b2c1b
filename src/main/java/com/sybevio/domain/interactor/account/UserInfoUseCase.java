/*
 * Use case with no arguments that returns the account repository's getUserInfo() observable. The
 * thread executor and post-execution thread go straight to the UseCase base class.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;

public class UserInfoUseCase extends UseCase{
    private IAccountRespository userLoginRespository;

    @Inject
    protected UserInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IAccountRespository userLoginRespository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRespository = userLoginRespository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // getUserInfo() is called again each time this method runs; no observable is cached here.
        return userLoginRespository.getUserInfo();
    }
}
