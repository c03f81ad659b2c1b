/*
 * Deletes a news item through INewsRespository.delNews. execute saves newsId in a field before
 * handing the subscriber to the base UseCase, and buildUseCaseObservable reads it back, so each
 * execute on the same instance replaces the ID used.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DelNewsUseCase extends UseCase {
    private INewsRespository respository;
    private int  newsId;

    /**
     * Unlike the other use cases shown, this constructor is public, so code outside the package
     * can build it directly.
     */
    @Inject
    public DelNewsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    public void execute(Subscriber UseCaseSubscriber, int newsId) {
        this.newsId = newsId;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.delNews(newsId);
    }
}
