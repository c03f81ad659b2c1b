/*
 * Adds a law attachment to a task through the task repository. execute stores the task id, title
 * and content in fields and then hands the subscriber to the base execute. buildUseCaseObservable
 * reads those fields when it calls the repository, so they must be stored before the base class
 * builds the observable.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class AddLawAttachUseCase extends UseCase {

    private int taskId;

    private String title;

    private String content;

    private ITaskRepository repository;


    @Inject
    protected AddLawAttachUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * The arguments are kept in fields rather than passed along, so each call overwrites the
     * values that an earlier call on the same instance stored.
     */
    public void execute(Subscriber UseCaseSubscriber, int taskId, String title, String content) {
        this.taskId = taskId;
        this.title = title;
        this.content = content;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return repository.addLawAttachByTaskId(taskId, content, title);
    }
}
