/*
 * Fetches one page of a given user's news. execute stores the user id, page size and page number
 * in fields and then hands the subscriber to the base UseCase. buildUseCaseObservable reads those
 * fields to build the repository query.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetMyNewsUseCase extends UseCase {

    private INewsRespository respository;
    private int limit;
    private int page;
    private int friendUserId;

    @Inject
    protected GetMyNewsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository=respository;
    }

    /**
     * The fields are assigned before super.execute because buildUseCaseObservable reads them. A
     * later call on the same instance replaces all three values.
     */
    public void execute(Subscriber UseCaseSubscriber, int friendUserId,int limit, int page) {
        this.limit=limit;
        this.page=page;
        this.friendUserId=friendUserId;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The argument order here is user id, limit, page, which differs from execute's parameter
        // order of user id, limit, page only in name.
        return respository.getMyNews(friendUserId,limit, page);
    }
}
