/*
 * Loads the details of a single law by id from the law repository as an Observable. execute keeps
 * the id in a field, and buildUseCaseObservable reads it from there.
 */
package com.sybevio.domain.interactor.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ILawRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetLawDetailUseCase extends UseCase {

    ILawRespository respository;
    int lawId;

    @Inject
    protected GetLawDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  ILawRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    /**
     * The parameter is copied into lawId first; super.execute is called only afterwards, because
     * the observable is built from the field.
     */
    public void execute(Subscriber UseCaseSubscriber, int lawID) {
        this.lawId = lawID;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.getLawDetailsByLawID(lawId);
    }
}
