/*
 * Adds a friend through the friend repository. Callers use the four-argument execute, which stores
 * the friend's user ID, alias and group ID on the instance before the base class runs.
 * buildUseCaseObservable then passes those three values to addFriendByUserId.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class AddFriendUseCase extends UseCase {


    /**
     * Holds the last values given to execute; the ints stay 0 and the alias null until the first
     * call.
     */
    private int friendUserID;

    private String aliasName;
    private int groupID;
    private IFriendRespository respository;

    /**
     * All three fields are set before super.execute, so the built observable sees this call's
     * values.
     */
    public void execute(Subscriber UseCaseSubscriber, int friendUserID, String aliasName, int groupID){
        this.groupID = groupID;
        this.friendUserID = friendUserID;
        this.aliasName = aliasName;
        super.execute(UseCaseSubscriber);
    }

    @Inject
    protected AddFriendUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFriendRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.addFriendByUserId(friendUserID,aliasName,groupID);
    }
}
