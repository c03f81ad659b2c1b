/*
 * Fetches law attachments for one task. Unlike the setter-based use cases here, the task id goes
 * straight into execute, which stores it and then runs the base execute with the subscriber.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetLawAttachsUseCase extends UseCase {

    private ITaskRepository repository;
    /**
     * Holds 0 until execute sets it, so building the observable without this execute overload
     * queries task 0.
     */
    private int taskId;

    @Inject
    protected GetLawAttachsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void execute(Subscriber UseCaseSubscriber, int taskId) {
        // Stored before the base execute runs, so a build of the observable during that call reads
        // this id rather than the previous one.
        this.taskId = taskId;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return repository.getLawAttachByTaskId(taskId);
    }
}
