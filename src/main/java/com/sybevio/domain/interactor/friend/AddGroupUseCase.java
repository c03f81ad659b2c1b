/*
 * Creates a friend group by name. execute stores the name and runs the base execute, and
 * buildUseCaseObservable calls addGroup on the friend repository with it.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class AddGroupUseCase extends UseCase {

    private String groupName;

    public IFriendRespository getFriendRespository() {
        return friendRespository;
    }

    /**
     * Replacing the repository affects every observable built afterwards, since
     * buildUseCaseObservable reads the field at build time.
     */
    public void setFriendRespository(IFriendRespository friendRespository) {
        this.friendRespository = friendRespository;
    }

    private IFriendRespository friendRespository;

    public void execute(Subscriber UseCaseSubscriber, String groupName){
        // Set first so the observable built from this call uses this name rather than a previous
        // one.
        this.groupName = groupName;
        super.execute(UseCaseSubscriber);
    }

    @Inject
    protected AddGroupUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFriendRespository friendRespository) {
        super(threadExecutor, postExecutionThread);
        this.friendRespository = friendRespository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return friendRespository.addGroup(groupName);
    }
}
