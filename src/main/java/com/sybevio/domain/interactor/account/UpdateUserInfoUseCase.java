/*
 * Sends an updated UserInfo to the account repository. execute stores the object, then starts the
 * base use case. buildUseCaseObservable returns IAccountRespository.updateUserInfo for that stored
 * object.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class UpdateUserInfoUseCase extends UseCase {

    private IAccountRespository respository;
    private UserInfo userInfo;

    @Inject
    protected UpdateUserInfoUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    IAccountRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    /**
     * Only the reference is kept, so the repository receives the caller's own UserInfo object
     * rather than a copy made here. A later execute on this instance replaces it.
     */
    public void execute(Subscriber UseCaseSubscriber, UserInfo userInfo) {
        this.userInfo = userInfo;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.updateUserInfo(userInfo);
    }

}
