/*
 * Asks the account repository to refresh the access token. The use case takes no caller arguments,
 * so callers use the inherited execute, and buildUseCaseObservable simply returns
 * IAccountRespository.refreshAccessToken().
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;

public class RefreshTokenKeyUseCase extends UseCase {

    private IAccountRespository userLoginRespository;
    private String refreshTokenKey;

    @Inject
    protected RefreshTokenKeyUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     IAccountRespository userLoginRespository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRespository=userLoginRespository;
    }

    /**
     * Nothing stored in this instance is passed to the repository, so the request built here is
     * the same on every call.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return userLoginRespository.refreshAccessToken();
    }


}
