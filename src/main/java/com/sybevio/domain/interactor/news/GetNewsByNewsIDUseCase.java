/*
 * Loads a single news item by its id. execute records the id and passes the subscriber to the base
 * UseCase, and buildUseCaseObservable turns the recorded id into the repository's getNewsByNewsID
 * observable.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetNewsByNewsIDUseCase extends UseCase {

    private INewsRespository respository;
    private int newsID;

    @Inject
    protected GetNewsByNewsIDUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository=respository;
    }

    /**
     * newsID is written before the base execute so that the observable built from it sees this
     * call's id. Reusing the instance for another id overwrites the stored value.
     */
    public void execute(Subscriber UseCaseSubscriber, int newsID) {
        this.newsID=newsID;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.getNewsByNewsID(newsID);
    }
}
