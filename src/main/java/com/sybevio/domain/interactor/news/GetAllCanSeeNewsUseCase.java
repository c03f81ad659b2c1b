/*
 * Fetches one page of news through INewsRespository.getAllCanSeeNews. execute stores the page
 * number in a field and then calls super.execute. buildUseCaseObservable passes that field on
 * unchanged, so the page requested is whatever the last execute on this instance set.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetAllCanSeeNewsUseCase extends UseCase {
    private INewsRespository respository;
    private int page;

    @Inject
    protected GetAllCanSeeNewsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    /**
     * No bounds check is made on page, so the starting number and out-of-range behaviour are left
     * to the repository.
     */
    public void execute(Subscriber UseCaseSubscriber, int page) {
        this.page = page;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.getAllCanSeeNews(page);
    }
}
