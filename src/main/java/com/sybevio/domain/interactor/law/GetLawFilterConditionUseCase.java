/*
 * Fetches the law filter conditions from the repository as an Observable. It takes no per-call
 * arguments, so callers start it through the execute inherited from UseCase.
 */
package com.sybevio.domain.interactor.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ILawRespository;

import javax.inject.Inject;

import rx.Observable;

public class GetLawFilterConditionUseCase extends UseCase {
    ILawRespository respository;

    @Inject
    protected GetLawFilterConditionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ILawRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // No fields are involved, so the observable depends only on the repository.
        return respository.getLawFilterCondition();
    }
}
