/*
 * Wraps the friend repository's getAddMessage call as a use case. The constructor hands the thread
 * executor and post-execution thread to the UseCase base class and keeps the repository.
 * buildUseCaseObservable then returns the repository's observable as it is, with no parameters and
 * no extra operators.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;

public class GetFriendRequestUseCase extends UseCase {

    private IFriendRespository respository;

    @Inject
    protected GetFriendRequestUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFriendRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.getAddMessage();
    }

}
