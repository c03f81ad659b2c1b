/*
 * Fetches one page of collected laws from the law repository. The page number and page size are
 * given per call and kept in fields until the observable is built.
 */
package com.sybevio.domain.interactor.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ILawRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetCollectLawsUseCase extends UseCase {
    ILawRespository respository;
    /**
     * page and limit reach getCollectedLaw unchanged. Nothing here checks their range, so zero or
     * negative values go straight to the repository.
     */
    int page;
    int limit;

    @Inject
    protected GetCollectLawsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    ILawRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    /**
     * Both fields must be assigned before super.execute, since buildUseCaseObservable reads them
     * instead of taking arguments.
     */
    public void execute(Subscriber UseCaseSubscriber, int page, int limit) {
        this.page = page;
        this.limit = limit;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.getCollectedLaw(page, limit);
    }
}
