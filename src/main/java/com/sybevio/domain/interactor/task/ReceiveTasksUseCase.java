/*
 * Use case whose observable comes straight from the task repository's getReceiveTasksByUserId; the
 * executor and post-execution thread are passed up to the UseCase base class.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class ReceiveTasksUseCase extends UseCase {
    private ITaskRepository repository;

    @Inject
    protected ReceiveTasksUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A new observable is requested from the repository each time this is built; nothing is
        // cached here.
        return this.repository.getReceiveTasksByUserId();
    }
}
