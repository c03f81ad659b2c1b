/*
 * Refreshes the current user's task list through the repository's refreshMyTaskList. It takes no
 * input, so the observable can be built at any time without prior setup.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class MyTaskListUseCase extends UseCase {

    private ITaskRepository taskRepository;

    @Inject
    protected MyTaskListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository taskRepository) {
        super(threadExecutor, postExecutionThread);
        this.taskRepository = taskRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each build calls the repository again rather than reusing an earlier observable, so
        // every execution issues its own refresh.
        return this.taskRepository.refreshMyTaskList();
    }
}
