/*
 * Adds a comment to a sub-task through the task repository. The comment request is stored by
 * setSubTaskCommentAdd and read by buildUseCaseObservable, which hands it to addSubCommentsById
 * unchanged. The setter must therefore run before the use case is executed.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestSubTaskComment;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddSubTaskCommentUseCase extends UseCase{
    /**
     * Null until set; a run without the setter passes null to the repository.
     */
    private RequestSubTaskComment subTaskCommentAdd;
    private ITaskRepository taskRepository;

    @Inject
    protected AddSubTaskCommentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository taskRepository) {
        super(threadExecutor, postExecutionThread);
        this.taskRepository =taskRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return taskRepository.addSubCommentsById(subTaskCommentAdd);
    }

    public void setSubTaskCommentAdd(RequestSubTaskComment subTaskCommentAdd) {
        this.subTaskCommentAdd = subTaskCommentAdd;
    }
}
