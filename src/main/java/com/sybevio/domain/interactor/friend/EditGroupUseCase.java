/*
 * Use case that renames a group. execute stores the group id and the new name on the instance,
 * then delegates to the base execute. buildUseCaseObservable passes both stored values to the
 * repository's editGroupByGroupId.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class EditGroupUseCase extends UseCase {
    private int groupID;
    private String groupName;
    private IFriendRespository respository;
    @Inject
    protected EditGroupUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread , IFriendRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }
    /**
     * Both fields are set before super.execute; after execute(s, 4, "Work"),
     * buildUseCaseObservable returns editGroupByGroupId(4, "Work").
     */
    public void execute( Subscriber UseCaseSubscriber , int groupID , String groupName) {
        this.groupID = groupID;
        this.groupName = groupName;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.respository.editGroupByGroupId(this.groupID , this.groupName);
    }
}
