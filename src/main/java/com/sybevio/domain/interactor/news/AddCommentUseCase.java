/*
 * Posts a comment through INewsRespository.addComment, running on the executors given to the
 * UseCase base class. execute copies its six comment arguments into fields and only then calls
 * super.execute. buildUseCaseObservable reads those fields, so one instance holds one pending set
 * of arguments, and a second execute overwrites them.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class AddCommentUseCase extends UseCase {

    private INewsRespository respository;
    private int newID;
    private String content;
    private int replyUserID;
    private int parentCommentID;
    private int isReply;
    private int type;

    @Inject
    protected AddCommentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    /**
     * isReply and type are passed through as plain ints with no range check here, so their meaning
     * rests with the repository.
     */
    public void execute(Subscriber UseCaseSubscriber, int newID,String content,int replyUserID,int parentCommentID,int isReply,int type) {
        this.newID = newID;
        this.content = content;
        this.replyUserID = replyUserID;
        this.parentCommentID = parentCommentID;
        this.isReply = isReply;
        this.type = type;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.addComment(newID,content,replyUserID,parentCommentID,isReply,type);
    }
}
