/*
 * Asks the account repository for user information from the network. The use case takes no
 * arguments, so callers use the inherited execute, and buildUseCaseObservable returns
 * IAccountRespository.getUserInfoFromNet().
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 从网络获取用户信息
 */
public class UserInfoFromNetUseCase extends UseCase{

    private IAccountRespository userLoginRespository;

    @Inject
    protected UserInfoFromNetUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     IAccountRespository userLoginRespository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRespository=userLoginRespository;
    }

    /**
     * No field other than the repository is involved, so every observable built here makes the
     * same repository call.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return userLoginRespository.getUserInfoFromNet();
    }
}
