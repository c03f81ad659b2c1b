/*
 * Wraps INewsRespository.readComment as a use case. execute stores an int comment ID in a field,
 * and buildUseCaseObservable later reads that field when asking the repository for its observable.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ReadCommentUseCase extends UseCase {
    private INewsRespository respository;
    private int  commentID;
    @Inject
    protected ReadCommentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    /**
     * The ID is stored before the base execute runs, because buildUseCaseObservable takes no
     * arguments and reads only the field. Two calls on one shared instance overwrite each other's
     * ID.
     */
    public void execute(Subscriber UseCaseSubscriber,int commentID) {

        this. commentID =  commentID;
        super.execute(UseCaseSubscriber);
    }
    @Override
    protected Observable buildUseCaseObservable() {

        // If no ID was ever stored, commentID is still the int default 0.
        return  respository.readComment(commentID);
    }
}
