/*
 * Wraps the task repository's update call as a use case. A caller stores the edit request with
 * setRequestAddNewTask, and the observable built later passes that request to updateTask.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestAddNewTask;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditTaskUseCase extends UseCase {

    private ITaskRepository taskRepository;
    /**
     * Null until the setter runs. The value held when the observable is built is the one sent, so
     * a reused instance sends its most recent request.
     */
    private RequestAddNewTask requestAddNewTask;

    @Inject
    protected EditTaskUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository taskRepository) {
        super(threadExecutor, postExecutionThread);
        this.taskRepository = taskRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.taskRepository.updateTask(requestAddNewTask);
    }

    public void setRequestAddNewTask(RequestAddNewTask requestAddNewTask) {
        this.requestAddNewTask = requestAddNewTask;
    }
}
