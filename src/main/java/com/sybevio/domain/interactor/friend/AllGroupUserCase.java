/*
 * Use case that fetches the user's groups and takes no parameters of its own. It holds only the
 * friend repository, which comes in through the injected constructor or through the setter. Its
 * observable is whatever the repository's getGroupsByUserId returns.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;

public class AllGroupUserCase extends UseCase {
    private IFriendRespository friendRespository;

    public IFriendRespository getFriendRespository() {
        return friendRespository;
    }

    public void setFriendRespository(IFriendRespository friendRespository) {
        this.friendRespository = friendRespository;
    }


    @Inject
    protected AllGroupUserCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,IFriendRespository friendRespository) {
        super(threadExecutor, postExecutionThread);
        this.friendRespository = friendRespository;
    }


    @Override
    protected Observable buildUseCaseObservable() {
        // The field is read at build time, so a repository swapped in through setFriendRespository
        // is the one used here.
        return this.friendRespository.getGroupsByUserId();
    }
}
