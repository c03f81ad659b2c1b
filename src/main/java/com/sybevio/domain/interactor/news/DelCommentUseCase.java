/*
 * Deletes one comment of a news item through INewsRespository.delComment. execute records the news
 * ID and comment ID in fields, then calls super.execute. buildUseCaseObservable reads both fields,
 * so they reflect the most recent execute on this instance.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DelCommentUseCase extends UseCase {

    private INewsRespository respository;
    private int newsID;
    private int commentID;

    @Inject
    protected DelCommentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    public void execute(Subscriber UseCaseSubscriber, int newsID, int commentID) {
        this.newsID = newsID;
        this.commentID = commentID;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Arguments go to the repository in news-then-comment order, matching the execute
        // signature.
        return respository.delComment(newsID,commentID);
    }
}
