/*
 * Use case whose Observable is the account repository's getRealNameAuthInfo. The UseCase base runs
 * it on the injected executor and scheduler. With no inputs, it starts through the inherited
 * execute(Subscriber).
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;

public class GetRealNameAuthUseCase extends UseCase{

    IAccountRespository respository;

    /**
     * Its Dagger factory calls this constructor with instances from three providers.
     */
    @Inject
    protected GetRealNameAuthUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            IAccountRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.getRealNameAuthInfo();
    }
}
