/*
 * Requests user information for a task and one of its sub-tasks from the task repository, not the
 * news repository. execute stores both ids and then calls the base execute, and
 * buildUseCaseObservable passes them to getTaskUserInfo.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetTaskUserInfoUseCase extends UseCase {
    private ITaskRepository repository;
    private int taskId, subTaskId;

    @Inject
    protected GetTaskUserInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,ITaskRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository=repository;
    }

    /**
     * Both ids are stored before super.execute because buildUseCaseObservable reads them from the
     * fields. A later call on the same instance replaces both.
     */
    public void execute(Subscriber UseCaseSubscriber,int taskId,int subTaskId){
        this.taskId=taskId;
        this.subTaskId=subTaskId;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The ids are passed in taskId then subTaskId order, the same order execute receives them.
        return repository.getTaskUserInfo(taskId,subTaskId);
    }
}
