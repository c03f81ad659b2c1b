/*
 * Asks the news repository for notices through the base UseCase flow. It takes no input, so it
 * defines no execute overload and keeps no per-call fields, only the injected repository.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;

public class GetNoticeUseCase extends UseCase {

    private INewsRespository respository;

    @Inject
    protected GetNoticeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository=respository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository's observable is returned as it is, with no transformation.
        return respository.getNotice();
    }
}
