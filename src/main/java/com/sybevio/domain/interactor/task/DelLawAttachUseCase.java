/*
 * Deletes a law attachment by its id through the task repository. execute records the attachment
 * id in a field and then calls the base execute with the subscriber. buildUseCaseObservable reads
 * that field, so the id has to be stored first.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DelLawAttachUseCase extends UseCase {

    /**
     * Holds the Java default of 0 until execute supplies an id.
     */
    private int attachId;

    private ITaskRepository repository;

    @Inject
    protected DelLawAttachUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void execute(Subscriber UseCaseSubscriber, int attachId) {
        this.attachId = attachId;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return repository.delLawAttachByAttachId(attachId);
    }
}
