/*
 * Asks the law repository to collect one law, chosen by an id given per call, and returns the
 * result as an RxJava Observable that the UseCase base class runs with the injected thread
 * executor and post-execution thread.
 */
package com.sybevio.domain.interactor.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ILawRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class CollectLawUseCase extends UseCase {
    ILawRespository respository;
    /**
     * Id of the law to collect. execute sets it, and buildUseCaseObservable reads it.
     */
    int lawId;

    @Inject
    protected CollectLawUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                ILawRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    /**
     * The id has to be stored before super.execute, because buildUseCaseObservable reads the field
     * rather than taking a parameter.
     */
    public void execute(Subscriber UseCaseSubscriber, int lawId) {
        this.lawId = lawId;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.collecteLaw(lawId);
    }
}
