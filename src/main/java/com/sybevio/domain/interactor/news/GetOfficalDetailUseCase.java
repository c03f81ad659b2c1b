/*
 * Loads details for one offical entry by its id. execute saves the id and passes the subscriber to
 * the base UseCase, and buildUseCaseObservable hands the saved id to the repository's
 * getOfficalDetailByOfficalId.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetOfficalDetailUseCase extends UseCase {

    private INewsRespository respository;
    private int officalId;

    @Inject
    protected GetOfficalDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository=respository;
    }

    /**
     * officalId is assigned before super.execute because the observable is built from this field.
     * A second call on the same instance overwrites it.
     */
    public void execute(Subscriber UseCaseSubscriber, int officalId) {
        this.officalId=officalId;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.getOfficalDetailByOfficalId(officalId);
    }
}
