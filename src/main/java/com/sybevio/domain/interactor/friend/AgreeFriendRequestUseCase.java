/*
 * Accepts a friend request. execute records the friend's user ID and starts the base execute, and
 * buildUseCaseObservable sends that ID to the repository's appendAddMe.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class AgreeFriendRequestUseCase extends UseCase{


    private int friendUserID;
    private IFriendRespository respository;
    @Inject
    protected AgreeFriendRequestUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFriendRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    public void execute(Subscriber UseCaseSubscriber, int friendUserID){
        // Assigned before super.execute. If the inherited one-argument execute is used instead,
        // the ID is 0 or the value from the previous call.
        this.friendUserID = friendUserID;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.appendAddMe(friendUserID);
    }
}
