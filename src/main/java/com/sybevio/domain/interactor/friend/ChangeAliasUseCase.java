/*
 * Use case that sets a friend's alias. execute records the friend id and alias on the instance and
 * then hands the subscriber to the base class. buildUseCaseObservable turns those stored values
 * into the repository's editFriendByFriendId call. The values stay on the object, so each execute
 * call, or a setter, replaces the previous id and alias.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ChangeAliasUseCase extends UseCase {

    private int friendUserID;
    private String aliasName;
    private IFriendRespository respository;

    public int getFriendUserID() {
        return friendUserID;
    }

    public void setFriendUserID(int friendUserID) {
        this.friendUserID = friendUserID;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public IFriendRespository getRespository() {
        return respository;
    }

    public void setRespository(IFriendRespository respository) {
        this.respository = respository;
    }

    @Inject
    protected ChangeAliasUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFriendRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;

    }

    /**
     * Both fields are assigned before super.execute so that buildUseCaseObservable, which reads
     * them, sees this call's arguments; after execute(s, 12, "Bob") it returns
     * editFriendByFriendId(12, "Bob").
     */
    public void execute(Subscriber UseCaseSubscriber , int FriendUserId , String aliasName) {
        this.friendUserID = FriendUserId;
        this.aliasName = aliasName;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.respository.editFriendByFriendId(this.friendUserID , this.aliasName);
    }
}
