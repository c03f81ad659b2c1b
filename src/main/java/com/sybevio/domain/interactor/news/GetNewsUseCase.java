/*
 * Fetches one page of the general news list. execute keeps the page size and page number in fields
 * and then calls the base execute, and buildUseCaseObservable passes those stored values to the
 * repository's getNews.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetNewsUseCase extends UseCase {

    private INewsRespository respository;
    private int limit;
    private int page;

    @Inject
    protected GetNewsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository=respository;
    }

    /**
     * limit and page are set first because buildUseCaseObservable reads them. Calling execute
     * again on the same instance replaces both values.
     */
    public void execute(Subscriber UseCaseSubscriber, int limit, int page){
        this.limit=limit;
        this.page=page;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository receives the page size first and the page number second, the same order
        // as execute's parameters.
        return respository.getNews(limit,page);
    }
}
