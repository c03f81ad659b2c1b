/*
 * Declines a friend request through the friend repository. execute records the other user's ID and
 * passes the subscriber to the UseCase base class. buildUseCaseObservable later asks reduceAddMe
 * for the ID that was last recorded.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class RefuseFriendRequestUseCase extends UseCase {

    private IFriendRespository respository;
    /**
     * Written by each two-argument execute call and read by buildUseCaseObservable. It holds 0
     * until the first call, and every new call overwrites the previous ID.
     */
    private int friendUserID;

    @Inject
    protected RefuseFriendRequestUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFriendRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    public void execute(Subscriber UseCaseSubscriber, int friendUserID) {
        // Stored before delegating so that the observable built by the base class uses this call's
        // ID rather than an earlier one.
        this.friendUserID = friendUserID;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.reduceAddMe(this.friendUserID);
    }

}
