/*
 * Asks the account repository to upload a registration ID. execute records the caller's ID and
 * passes the subscriber to the UseCase base class. buildUseCaseObservable sends the recorded ID to
 * uploadRid.
 */
package com.sybevio.domain.interactor.jpush;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class UploadRidUseCase extends UseCase {

    /**
     * Holds the repository passed in as the constructor's repository parameter. Only uploadRid is
     * called on it.
     */
    IAccountRespository jpushRepository;
    /**
     * Latest ID given to the two-argument execute. It is null before the first call and
     * overwritten by each later call.
     */
    String registrationId;

    @Inject
    protected UploadRidUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IAccountRespository repository) {
        super(threadExecutor, postExecutionThread);
        this.jpushRepository = repository;
    }

    public void execute(Subscriber useCaseSubscriber, String registrationId) {
        // Must be assigned before the base execute so that the observable it builds uploads this
        // call's ID rather than an older one or null.
        this.registrationId = registrationId;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return jpushRepository.uploadRid(registrationId);
    }

}
