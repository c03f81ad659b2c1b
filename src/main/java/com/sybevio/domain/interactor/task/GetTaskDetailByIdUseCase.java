/*
 * Loads the detail of one task. setId stores the id, and building the observable passes it to
 * getTaskDetail.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetTaskDetailByIdUseCase extends UseCase {

    private ITaskRepository taskRepository;
    /**
     * Null until setId runs. It is read only when the observable is built, so changing it after
     * that point does not affect an observable already made.
     */
    private String id;

    @Inject
    protected GetTaskDetailByIdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository taskRepository) {
        super(threadExecutor, postExecutionThread);
        this.taskRepository = taskRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.taskRepository.getTaskDetail(id);
    }

    public void setId(String id) {
        this.id = id;
    }
}
