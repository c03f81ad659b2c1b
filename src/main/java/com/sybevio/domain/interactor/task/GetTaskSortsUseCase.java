/*
 * Exposes the repository's getTaskSort call as a use case. It needs no input, so it has no setter
 * and every build makes the same request.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetTaskSortsUseCase extends UseCase {

    private ITaskRepository taskRepository;

    @Inject
    protected GetTaskSortsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository taskRepository) {
        super(threadExecutor, postExecutionThread);
        this.taskRepository = taskRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return taskRepository.getTaskSort();
    }
}
