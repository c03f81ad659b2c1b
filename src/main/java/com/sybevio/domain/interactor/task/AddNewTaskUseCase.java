/*
 * Creates a new task through the task repository from a RequestAddNewTask. The request is held in
 * a field set by setRequestAddNewTask, and buildUseCaseObservable passes it unchanged to
 * addNewTask. The setter therefore has to be called before the use case runs.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestAddNewTask;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddNewTaskUseCase extends UseCase{
    /**
     * Stays null until the setter is called; if the use case runs before then, null is what the
     * repository receives.
     */
    private RequestAddNewTask requestAddNewTask;
    private ITaskRepository taskRepository;
    @Inject
    protected AddNewTaskUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                ITaskRepository taskRepository) {
        super(threadExecutor, postExecutionThread);
        this.taskRepository = taskRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(){
        return  this.taskRepository.addNewTask(requestAddNewTask);
    }

    public void setRequestAddNewTask(RequestAddNewTask requestAddNewTask) {
        this.requestAddNewTask = requestAddNewTask;
    }
}
