/*
 * Lets the work-table fragment create a task and search an order through two injected use cases.
 * addNewTask sends a request filled only with the current time and reports success or failure to
 * the fragment set through setFragment, which must be set before the call.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.order.SearchOrderUseCase;
import com.sybevio.domain.interactor.task.AddNewTaskUseCase;
import com.sybevio.domain.models.tasks.AddNewTask;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestAddNewTask;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.fragments.worktable.WorkTableFragment;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class TaskBasePresenter extends ABasePresenter {
    AddNewTaskUseCase addNewTaskUseCase;
    WorkTableFragment fragment;
    SearchOrderUseCase searchOrderUseCase;

    /**
     * The named bindings are cast to their concrete use cases, so a binding of another class fails
     * at construction.
     */
    @Inject
    public TaskBasePresenter(@Named("addnewtask") UseCase addNewTask,
                             @Named("searchOrder") UseCase searchOrder) {
        this.addNewTaskUseCase = (AddNewTaskUseCase) addNewTask;
        this.searchOrderUseCase = (SearchOrderUseCase) searchOrder;
    }

    @Override
    public void onCommonError(String errorStr, boolean needBack) {

    }

    public void addNewTask() {

        RequestAddNewTask requestAddNewTask = new RequestAddNewTask();

        // Times are whole seconds since the epoch; for example, 1700000000123 ms becomes
        // 1700000000. The two lines read the clock separately, so the start and remind times can
        // differ by one second.
        requestAddNewTask.setStartTime(System.currentTimeMillis() / 1000);
        requestAddNewTask.setRemindTime(System.currentTimeMillis() / 1000);
        addNewTaskUseCase.setRequestAddNewTask(requestAddNewTask);
        addNewTaskUseCase.execute(new Subscriber<AddNewTask>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error itself is dropped; the fragment is only told that creation failed.
                fragment.onCreateTaskFailed();
            }

            @Override
            public void onNext(AddNewTask addNewTask) {
                // The created task goes to the fragment as returned by the use case.
                fragment.onCreateTaskSuccess(addNewTask);
            }
        });
    }

    public void searchOrder(String orderId) {
        searchOrderUseCase.execute(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        }, orderId);
    }

    public void setFragment(WorkTableFragment fragment) {
        this.fragment = fragment;
    }
}
