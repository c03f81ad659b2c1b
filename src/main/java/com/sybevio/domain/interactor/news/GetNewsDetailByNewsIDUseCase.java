/*
 * Requests the full detail record of one news item. execute saves the id and forwards the
 * subscriber to the base UseCase, and buildUseCaseObservable passes the saved id to the
 * repository's getNewsDetailByNewsId.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * 用例：获取资讯详情
 *
 */
public class GetNewsDetailByNewsIDUseCase extends UseCase {

    private INewsRespository respository;
    private int newsID;

    @Inject
    protected GetNewsDetailByNewsIDUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository=respository;
    }

    /**
     * The id has to be stored before super.execute, because the observable is built from the field
     * rather than from a parameter. Each call overwrites the id left by the previous call.
     */
    public void execute(Subscriber UseCaseSubscriber, int newsID) {
        this.newsID=newsID;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.getNewsDetailByNewsId(newsID);
    }
}
