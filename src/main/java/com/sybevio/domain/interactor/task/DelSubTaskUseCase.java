/*
 * Deletes a sub-task by id through the task repository. execute first stores the id and then
 * passes the subscriber to the base execute. buildUseCaseObservable reads the stored id when it
 * calls delSubTaskBySubTaskId.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DelSubTaskUseCase extends UseCase {

    /**
     * Starts at 0, so a build without a prior execute call sends id 0 to the repository.
     */
    private int subTaskId = 0;

    private ITaskRepository repository;

    @Inject
    protected DelSubTaskUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void execute(Subscriber UseCaseSubscriber, int subTaskId) {
        this.subTaskId = subTaskId;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return repository.delSubTaskBySubTaskId(subTaskId);
    }
}
