/*
 * Marks a task by id through the repository's markTaskById. The id is set first with setId and
 * read when the observable is built.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class MarkTaskDoneByIdUseCase extends UseCase {

    private ITaskRepository taskRepository;
    /**
     * Null until setId. If the instance is reused, the latest id set before a build is the one
     * sent.
     */
    private String id;

    @Inject
    protected MarkTaskDoneByIdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository taskRepository) {
        super(threadExecutor, postExecutionThread);
        this.taskRepository = taskRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return taskRepository.markTaskById(id);
    }

    public void setId(String id) {
        this.id = id;
    }
}
