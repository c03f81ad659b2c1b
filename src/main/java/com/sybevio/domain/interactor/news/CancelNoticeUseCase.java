/*
 * Cancels a notice through INewsRespository.cancelNotice, running on the executors handed to the
 * UseCase base class.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;

public class CancelNoticeUseCase extends UseCase {

    private INewsRespository respository;

    @Inject
    protected CancelNoticeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    /**
     * No execute overload exists here because the repository call takes no arguments, so this
     * class keeps no fields beyond the repository.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return respository.cancelNotice();
    }
}
