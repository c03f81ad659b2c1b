/*
 * Use case whose observable is the task repository's comment stream for one sub-task; the caller
 * sets the sub-task id, and the base UseCase receives the executor and post-execution thread.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class RefreshCommentUseCase extends UseCase {
    private ITaskRepository taskRepository;

    private String subTaskId;

    @Inject
    protected RefreshCommentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository taskRepository) {
        super(threadExecutor, postExecutionThread);
        this.taskRepository = taskRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // subTaskId is read when the observable is built, so setSubTaskId must come first; before
        // that call null is passed to the repository.
        return this.taskRepository.getCommentsBySubTaskId(subTaskId);
    }

    public void setSubTaskId(String subTaskId) {
        this.subTaskId = subTaskId;
    }
}
