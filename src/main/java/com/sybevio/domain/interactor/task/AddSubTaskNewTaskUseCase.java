/*
 * Adds a new sub-task through the task repository. setRequestSubTaskItem stores the request, and
 * buildUseCaseObservable forwards the stored item to addNewSubTask. The item must therefore be set
 * before execution, and a later set replaces it for the next run.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestSubTaskItem;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddSubTaskNewTaskUseCase extends UseCase{
    private ITaskRepository taskRepository;
    /**
     * Null until setRequestSubTaskItem is called; a run before then passes null to the repository.
     */
    private RequestSubTaskItem requestSubTaskItem;

    @Inject
    protected AddSubTaskNewTaskUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository taskRepository) {
        super(threadExecutor, postExecutionThread);
        this.taskRepository =taskRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return  taskRepository.addNewSubTask(requestSubTaskItem);
    }

    public void setRequestSubTaskItem(RequestSubTaskItem requestSubTaskItem) {
        this.requestSubTaskItem = requestSubTaskItem;
    }
}
