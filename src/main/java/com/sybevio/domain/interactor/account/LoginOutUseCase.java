/*
 * Use case that runs the account repository's loginOut Observable through the UseCase base, which
 * holds the injected executor and scheduler. No extra inputs are needed, so the inherited
 * execute(Subscriber) starts it.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;

public class LoginOutUseCase extends UseCase {

    private IAccountRespository userLoginRespository;

    /**
     * Invoked by its Dagger factory with each argument taken from a provider.
     */
    @Inject
    protected LoginOutUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              IAccountRespository userLoginRespository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRespository  = userLoginRespository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userLoginRespository.loginOut();
    }
}
