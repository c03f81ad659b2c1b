/*
 * Asks the account repository to delete a registration ID. execute stores the caller's ID and then
 * hands the subscriber to the UseCase base class. buildUseCaseObservable passes the stored ID to
 * deleteRid.
 */
package com.sybevio.domain.interactor.jpush;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DeleteRidUseCase extends UseCase {

    IAccountRespository respository;
    /**
     * Holds the ID from the latest two-argument execute call. It is null until that call, and each
     * new call replaces the previous value.
     */
    String registrationId;

    @Inject
    protected DeleteRidUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IAccountRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    public void execute(Subscriber useCaseSubscriber, String registrationId) {
        // Set before the base execute so that buildUseCaseObservable reads this call's ID. If only
        // the base class's execute is called, the ID stays null or stale.
        this.registrationId = registrationId;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.deleteRid(registrationId);
    }

}
