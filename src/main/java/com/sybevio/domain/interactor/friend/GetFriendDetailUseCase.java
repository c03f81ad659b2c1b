/*
 * Use case that loads one friend's details. execute stores the friend user id and then delegates
 * to the base execute. buildUseCaseObservable returns the repository's getFriendDetailByFriendId
 * for that stored id.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetFriendDetailUseCase extends UseCase {

    private int friendUserId;
    private IFriendRespository respository;

    @Inject
    protected GetFriendDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread ,IFriendRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    /**
     * The id is stored before super.execute, so an observable built afterwards uses this call's id
     * rather than an earlier one; before any call it is 0.
     */
    public void execute(Subscriber UseCaseSubscriber, int friendUserId) {
        this.friendUserId = friendUserId;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.respository.getFriendDetailByFriendId(this.friendUserId);
    }
}
