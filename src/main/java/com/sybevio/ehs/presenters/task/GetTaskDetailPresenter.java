/*
 * Loads a single task for a detail screen and performs actions on it, reporting results to an
 * ITaskDetailView through RxJava Subscriber callbacks. requestTaskDetailById records the id it
 * loads, and finishing or deleting a sub-task reloads the detail with that recorded id, so a
 * detail request has to come first. Deleting an attachment is followed by a reload of the
 * attachment list. The task sender's user info is fetched on demand.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.GetFriendDetailUseCase;
import com.sybevio.domain.interactor.task.DelLawAttachUseCase;
import com.sybevio.domain.interactor.task.DelSubTaskUseCase;
import com.sybevio.domain.interactor.task.FinishTaskIdUseCase;
import com.sybevio.domain.interactor.task.GetLawAttachsUseCase;
import com.sybevio.domain.interactor.task.GetTaskDetailByIdUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.tasks.LawAttachInfo;
import com.sybevio.domain.models.tasks.TaskDetail;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.task.ITaskDetailView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class    GetTaskDetailPresenter extends ABasePresenter implements IGetTaskDetailPresenter {

    private ITaskDetailView taskDetailView;

    /**
     * Id of the last task requested through requestTaskDetailById. Sub-task actions reload with
     * it, so before the first request it still holds its initial value.
     */
    private String TASK_ID = "";

    private GetTaskDetailByIdUseCase getTaskDetailByIdUseCase;
    private FinishTaskIdUseCase finishTaskIdUseCase;
    private GetLawAttachsUseCase getLawAttachsUseCase;
    private DelLawAttachUseCase delLawAttachUseCase;
    private DelSubTaskUseCase delSubTaskUseCase;
    private GetFriendDetailUseCase getFriendDetailUseCase;

    @Inject
    public GetTaskDetailPresenter(@Named("taskdetail") UseCase taskDetail, @Named("finishsubtask") UseCase finishtaskId,@Named("getLawAttachs") UseCase getLawAttachs,
                                  @Named("delLawAttach") UseCase delLawAttach, @Named("delSubTask") UseCase delSubTask,@Named("getUserInfoByUserId") UseCase getUserInfo) {
        getTaskDetailByIdUseCase = (GetTaskDetailByIdUseCase) taskDetail;
        finishTaskIdUseCase = (FinishTaskIdUseCase) finishtaskId;
        getLawAttachsUseCase = (GetLawAttachsUseCase) getLawAttachs;
        delLawAttachUseCase = (DelLawAttachUseCase) delLawAttach;
        delSubTaskUseCase = (DelSubTaskUseCase)delSubTask;
        getFriendDetailUseCase = (GetFriendDetailUseCase)getUserInfo;
    }

    public ITaskDetailView getTaskDetailView() {
        return taskDetailView;
    }

    @Override
    public void onTokenExpired(String refreshedToken) {

    }

    @Override
    public void onCommonError(String message, boolean needBack) {

    }

    public void setTaskDetailView(ITaskDetailView taskDetailView) {
        this.taskDetailView = taskDetailView;
    }

    @Override
    public void requestTaskDetailById(String id) {
        // The id is both set on the use case and saved in TASK_ID before execute, so a later
        // sub-task action reloads this same task.
        getTaskDetailByIdUseCase.setId(id);
        TASK_ID = id;
        getTaskDetailByIdUseCase.execute(new Subscriber<TaskDetail>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!onHandleException(e))
                    taskDetailView.taskDetailLoadedFailed();
            }

            @Override
            public void onNext(TaskDetail detail) {
                taskDetailView.taskDetailLoaded(detail);
            }
        });
    }



    @Override
    public void markSubTaskDone(String subTaskId) {
        // On success the view is notified first, and then the whole detail is reloaded with
        // TASK_ID so the sub-task's new state is shown.
        finishTaskIdUseCase.setId(subTaskId);
        finishTaskIdUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!onHandleException(e))
                    taskDetailView.onMarkSubTaskDoneFailed();
            }

            @Override
            public void onNext(EmptyObject task) {
                taskDetailView.onMarkSubTaskDoneSucess();
                requestTaskDetailById(TASK_ID);
            }
        });
    }

    @Override
    public void deleteSubTaskDone(String subTaskId) {
        // subTaskId is parsed with Integer.valueOf, so "17" gives 17, and a non-numeric id throws
        // NumberFormatException before the use case runs. Success reloads the detail with TASK_ID;
        // an error is only printed.
        delSubTaskUseCase.execute(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Object o) {
                requestTaskDetailById(TASK_ID);
            }
        },Integer.valueOf(subTaskId).intValue());
    }

    public void loadLawAttachs(int taskId) {
        // taskId is passed as an execute argument. Errors are printed and reported through
        // onLawAttachsLoadFailed.
        getLawAttachsUseCase.execute(new Subscriber<List<LawAttachInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                taskDetailView.onLawAttachsLoadFailed();
            }

            @Override
            public void onNext(List<LawAttachInfo> lawAttachInfos) {
                taskDetailView.onLawAttachsLoad(lawAttachInfos);
            }
        }, taskId);
    }

    /**
     * attachId is handed to the delete use case as its execute argument; taskId is not sent with
     * the delete.
     */
    public void delLawAttach(int attachId,int taskId){
        delLawAttachUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                loadLawAttachs(taskId);
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                // After a delete, whether it succeeds or fails, the task's attachment list is
                // reloaded; taskId is used only for this reload.
                loadLawAttachs(taskId);
            }
        },attachId);
    }
    public void getTaskSender(int userId) {
        // userId is passed as an execute argument, and the result or failure goes to the view's
        // user-info callbacks.
        getFriendDetailUseCase.execute(new Subscriber<UserInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                taskDetailView.onUserInfoLoadFailed();
            }

            @Override
            public void onNext(UserInfo userInfo) {
                taskDetailView.onUserInfoLoadSuccess(userInfo);
            }
        }, userId);
    }
}
