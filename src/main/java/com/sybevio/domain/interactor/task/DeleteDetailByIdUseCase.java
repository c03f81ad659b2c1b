/*
 * Deletes a task by a string id through the task repository. setId stores the id, and
 * buildUseCaseObservable passes it to delteTaskById, so setId must be called before execution.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeleteDetailByIdUseCase extends UseCase{

    /**
     * Null until setId runs; a run before then passes null to the repository.
     */
    private String id;
    private ITaskRepository taskRepository;


    @Inject
    protected DeleteDetailByIdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository taskRepository) {
        super(threadExecutor, postExecutionThread);
        this.taskRepository=taskRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return taskRepository.delteTaskById(id);
    }


    public void setId(String id) {
        this.id = id;
    }
}
