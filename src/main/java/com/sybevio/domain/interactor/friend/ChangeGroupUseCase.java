/*
 * Use case that moves a friend into a group. execute stores the friend id and group id on the
 * instance before passing the subscriber to the base class. buildUseCaseObservable calls the
 * repository's editFriendGroupByFriendID with those stored ids. Only the repository has a getter
 * and setter; the ids can change only through execute.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ChangeGroupUseCase extends UseCase {

    private int groupID;
    private int friendID;


    private IFriendRespository friendRespository;

    public IFriendRespository getFriendRespository() {
        return friendRespository;
    }

    public void setFriendRespository(IFriendRespository friendRespository) {
        this.friendRespository = friendRespository;
    }

    /**
     * Arguments arrive as friend id then group id, and that order is kept toward the repository:
     * execute(s, 7, 3) makes buildUseCaseObservable return editFriendGroupByFriendID(7, 3).
     */
    public void execute( Subscriber UseCaseSubscriber, int  friendUserID , int groupID) {
        this.groupID  = groupID;
        this.friendID = friendUserID;
        super.execute(UseCaseSubscriber);
    }

    @Inject
    protected ChangeGroupUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFriendRespository friendRespository) {
        super(threadExecutor, postExecutionThread);
        this.friendRespository = friendRespository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.friendRespository.editFriendGroupByFriendID(this.friendID , this.groupID);
    }
}
