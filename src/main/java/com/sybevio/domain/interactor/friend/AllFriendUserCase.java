/*
 * Fetches the friend list by returning the friend repository's getAllFriendsByUserId observable.
 * No per-call input is needed, so the inherited execute is used as is.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;

public class AllFriendUserCase extends UseCase {

    public IFriendRespository getFriendRespository() {
        return friendRespository;
    }

    /**
     * Swapping the repository here changes which source later builds read, since the field is read
     * each time an observable is built.
     */
    public void setFriendRespository(IFriendRespository friendRespository) {
        this.friendRespository = friendRespository;
    }

    private IFriendRespository friendRespository;

    @Inject
    protected AllFriendUserCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFriendRespository friendRespository) {
        super(threadExecutor, postExecutionThread);
        this.friendRespository = friendRespository;
    }


    @Override
    protected Observable buildUseCaseObservable() {
        return friendRespository.getAllFriendsByUserId();
    }
}
