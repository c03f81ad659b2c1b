/*
 * Use case that deletes a friend. execute saves the friend user id and then delegates to the base
 * execute. buildUseCaseObservable returns the repository's deleteFriendByFriendId for that saved
 * id.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DelFriendUseCase extends UseCase {
    private int FriendUserID;
    /**
     * Package-private, so other classes in this package can read or replace the repository
     * directly.
     */
    IFriendRespository respository;

    @Inject
    protected DelFriendUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFriendRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;

    }

    /**
     * Until execute runs, the id keeps the int default of 0; each call overwrites it before the
     * base class is invoked.
     */
    public void execute( Subscriber UseCaseSubscriber , int FriendUserId) {
        this.FriendUserID = FriendUserId;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.respository.deleteFriendByFriendId(this.FriendUserID);
    }
}
