/*
 * Wraps INewsRespository.reduceLike as a use case keyed by an int news ID. execute saves the ID in
 * a field, and buildUseCaseObservable passes that saved value to the repository.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ReduceLikeUseCase extends UseCase {
    private INewsRespository respository;
    private int newsId;
    @Inject
    protected ReduceLikeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    /**
     * The field has to be set before the base execute, since buildUseCaseObservable has no
     * parameter and reads newsId directly. A later call on the same instance replaces the ID.
     */
    public void execute(Subscriber UseCaseSubscriber,int newsId) {

        this.newsId= newsId;
        super.execute(UseCaseSubscriber);
    }
    @Override
    protected Observable buildUseCaseObservable() {

        // Without a prior execute call, newsId holds the int default 0.
        return  respository.reduceLike(newsId);
    }
}
