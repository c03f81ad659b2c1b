/*
 * Sends a like for one news item through INewsRespository.addLike. execute stores newsID in a
 * field before handing the subscriber to the UseCase base class, and buildUseCaseObservable reads
 * that field. The ID must therefore be set first, and each later execute on the same instance
 * replaces it.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class AddLikeUseCase extends UseCase {

    private INewsRespository respository;
    private int newsID;

    @Inject
    protected AddLikeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    public void execute(Subscriber UseCaseSubscriber, int newsID) {
        this.newsID = newsID;

        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.addLike(newsID);
    }
}
