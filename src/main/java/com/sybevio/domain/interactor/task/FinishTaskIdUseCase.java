/*
 * Calls the repository's finlishSubTask with an id set beforehand through setId. Building the
 * observable does nothing else with the id.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class FinishTaskIdUseCase extends UseCase {

    private ITaskRepository taskRepository;
    /**
     * Null until setId is called. No format or emptiness check is made before the id reaches the
     * repository.
     */
    private String id;

    @Inject
    protected FinishTaskIdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository taskRepository) {
        super(threadExecutor, postExecutionThread);
        this.taskRepository = taskRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.taskRepository.finlishSubTask(id);
    }

    public void setId(String id) {
        this.id = id;
    }
}
