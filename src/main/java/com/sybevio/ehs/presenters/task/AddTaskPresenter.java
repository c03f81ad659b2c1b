/*
 * Drives a task create and edit screen by running domain use cases and reporting each result to an
 * IAddTaskView through RxJava Subscriber callbacks. Each public method first configures its use
 * case, through setId, setFile, setRequestAddNewTask or an execute argument, and then executes it.
 * In each callback, onNext forwards the payload to the view, and onError either lets the base
 * class's onHandleException take the error or calls a failure method on the view. The only state
 * kept between calls is the fileUpLoads list: uploads append to it, and task-detail loads replace
 * it.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AllFriendUserCase;
import com.sybevio.domain.interactor.task.AddNewTaskUseCase;
import com.sybevio.domain.interactor.task.DelLawAttachUseCase;
import com.sybevio.domain.interactor.task.DeleteDetailByIdUseCase;
import com.sybevio.domain.interactor.task.EditTaskUseCase;
import com.sybevio.domain.interactor.task.FileUpLoadUseCase;
import com.sybevio.domain.interactor.task.GetLawAttachsUseCase;
import com.sybevio.domain.interactor.task.GetTaskDetailByIdUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.tasks.AddNewTask;
import com.sybevio.domain.models.tasks.LawAttachInfo;
import com.sybevio.domain.models.tasks.TaskDetail;
import com.sybevio.domain.models.tasks.TaskSortItem;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestAddNewTask;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.base.IBaseView;
import com.sybevio.ehs.views.activities.task.IAddTaskView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class AddTaskPresenter extends ABasePresenter implements ITaskPresenter {

    private IAddTaskView iAddTaskView;
    private UseCase taskSorts;
    private FileUpLoadUseCase upLoadUseCase;
    private AddNewTaskUseCase addNewTaskUseCase;
    private EditTaskUseCase editTaskUseCase;
    /**
     * Attachments shown on the screen. The list starts empty, gains one entry per successful
     * upload, and is swapped for the loaded task's attachment list whenever a detail is fetched
     * through refrehTaskdetailById or refreshTaskDetail.
     */
    private List<FileUpLoad> fileUpLoads;
    private AllFriendUserCase allFriendUserCase;
    private GetTaskDetailByIdUseCase getTaskDetailByIdUseCase;
    private GetLawAttachsUseCase getLawAttachsUseCase;
    private DeleteDetailByIdUseCase deleteDetailByIdUseCase;
    private DelLawAttachUseCase delLawAttachUseCase;

    @Inject
    public AddTaskPresenter(@Named("upload") UseCase uploadUseCase, @Named("addnewtask") UseCase addNewTask,
                            @Named("tasksorts") UseCase taskSorts, @Named("edittask") UseCase editTask,@Named("taskdetail") UseCase getTaskDetail, @Named("allFriend") UseCase allFriend
                            , @Named("delLawAttach") UseCase delLawAttach, @Named("deletetasks") UseCase delTask,@Named("getLawAttachs") UseCase getLawAttachs) {
        this.taskSorts = taskSorts;
        fileUpLoads = new ArrayList<>();
        upLoadUseCase = (FileUpLoadUseCase) uploadUseCase;
        addNewTaskUseCase = (AddNewTaskUseCase) addNewTask;
        editTaskUseCase = (EditTaskUseCase) editTask;
        allFriendUserCase = (AllFriendUserCase) allFriend;
        getTaskDetailByIdUseCase = (GetTaskDetailByIdUseCase) getTaskDetail;
        getLawAttachsUseCase = (GetLawAttachsUseCase)getLawAttachs;
        deleteDetailByIdUseCase = (DeleteDetailByIdUseCase)delTask;
        delLawAttachUseCase = (DelLawAttachUseCase)delLawAttach;
    }

    @Override
    public void onTokenExpired(String refreshedToken) {

    }

    public void delTask(int taskId){
        // The use case takes the id as a String, so 42 becomes "42". On success the view is told
        // it is done. Errors that onHandleException does not take go to onCommonError without
        // asking the screen to go back.
        deleteDetailByIdUseCase.setId(String.valueOf(taskId));
        deleteDetailByIdUseCase.execute(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!onHandleException(e))
                    onCommonError(e.getMessage(), false);
            }

            @Override
            public void onNext(Object o) {
                iAddTaskView.done();
            }
        });
    }


    @Override
    public void onCommonError(String message, boolean needBack) {
        // Errors reach the screen only when the view also implements IBaseView; otherwise the
        // message goes nowhere.
        if (iAddTaskView instanceof IBaseView) {
            ((IBaseView) iAddTaskView).onCommonError(message, needBack);
        }
    }

    @Override
    public void upLoadFile(final File file) {
        // The loading indicator is shown before the file is set and the upload starts. A failure
        // prints the exception and calls onAttachDataLoadedFailed.
        iAddTaskView.onAttachLoading("");
        upLoadUseCase.setFile(file);
        upLoadUseCase.execute(new Subscriber<FileUpLoad>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                iAddTaskView.onAttachDataLoadedFailed();
            }

            @Override
            public void onNext(FileUpLoad upLoad) {
                upLoad.setNetUrl(upLoad.getUrl());
                upLoad.setUrl("file://" + file.getAbsolutePath());
                fileUpLoads.add(upLoad);
                iAddTaskView.onAttachDataLoaded(fileUpLoads);
            }
        });
    }

    @Override
    public void requestAddNewTask(RequestAddNewTask requestAddNewTask) {
        // The request is stored on the use case before execute runs. Success calls
        // onNewTaskAddedSucess, and errors that onHandleException does not take pass their message
        // to onNewTaskAddedFailed.
        addNewTaskUseCase.setRequestAddNewTask(requestAddNewTask);
        addNewTaskUseCase.execute(new Subscriber<AddNewTask>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!onHandleException(e))
                    iAddTaskView.onNewTaskAddedFailed(e.getMessage());
            }

            @Override
            public void onNext(AddNewTask addNewTask) {
                iAddTaskView.onNewTaskAddedSucess();
            }
        });
    }

    @Override
    public void refreshTaskTypes() {
        taskSorts.execute(new Subscriber<List<TaskSortItem>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!onHandleException(e)) {
                    onCommonError(e.getMessage(), false);
                }
            }

            @Override
            public void onNext(List<TaskSortItem> taskSortItems) {
                iAddTaskView.onTaskSortsLoaded(taskSortItems);
            }
        });
    }

    @Override
    public void requestEditTask(RequestAddNewTask requestAddNewTask) {
        // Edits reuse the add flow's view callbacks, so failures also go to onNewTaskAddedFailed.
        // On success, setAlarm is called first and then onNewTaskAddedSucess.
        editTaskUseCase.setRequestAddNewTask(requestAddNewTask);
        editTaskUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!onHandleException(e))
                    iAddTaskView.onNewTaskAddedFailed(e.getMessage());
            }

            @Override
            public void onNext(EmptyObject taskSortItems) {
                iAddTaskView.setAlarm();
                iAddTaskView.onNewTaskAddedSucess();
            }
        });
    }

    @Override
    public void refrehTaskdetailById(String taskDetail) {
        // This shares one detail use case with refreshTaskDetail and refreshSubTasks, so the id is
        // set right before each execute. Here the detail goes to onTaskDetailLoaded, and
        // fileUpLoads is then pointed at the detail's attachment list, so later uploads call add
        // on that list.
        getTaskDetailByIdUseCase.setId(taskDetail);
        getTaskDetailByIdUseCase.execute(new Subscriber<TaskDetail>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!onHandleException(e))
                    iAddTaskView.onTaskDetailLoadedFailed(e.getMessage());
            }

            @Override
            public void onNext(TaskDetail detail) {
                iAddTaskView.onTaskDetailLoaded(detail);
                fileUpLoads = detail.getAttchFiles();
            }
        });
    }

    @Override
    public void getFriendList() {
        allFriendUserCase.execute(new Subscriber<List<FriendInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any error is reported with this fixed message rather than the exception text,
                // and onHandleException is not consulted.
                iAddTaskView.onFriendsLoadedFailed("好友不足,请先加好友。");
            }

            @Override
            public void onNext(List<FriendInfo> friendInfos) {
                iAddTaskView.onFriendsLoaded(friendInfos);
            }
        });
    }

    @Override
    public void getLawAttachs(int taskId) {
        // taskId is passed as an execute argument rather than through a setter. Results go to
        // onLawAttachs, and an error produces no view call. loadLawAttachs runs the same use case
        // but reports through onLawAttachsLoad and onLawAttachsLoadFailed.
        getLawAttachsUseCase.execute(new Subscriber<List<LawAttachInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<LawAttachInfo> lawAttachInfos) {
                iAddTaskView.onLawAttachs(lawAttachInfos);
            }
        },taskId);
    }

    @Override
    public void refreshTaskDetail(String taskDetail) {
        // This is the same fetch as refrehTaskdetailById, but the view is told through
        // onTaskDetailRefresh. fileUpLoads is replaced in the same way.
        getTaskDetailByIdUseCase.setId(taskDetail);
        getTaskDetailByIdUseCase.execute(new Subscriber<TaskDetail>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!onHandleException(e))
                    iAddTaskView.onTaskDetailLoadedFailed(e.getMessage());
            }

            @Override
            public void onNext(TaskDetail detail) {
                iAddTaskView.onTaskDetailRefresh(detail);
                fileUpLoads = detail.getAttchFiles();
            }
        });
    }

    @Override
    public void refreshSubTasks(String taskId) {
        // The full detail is fetched, but only its sub-task list is passed to the view, and
        // fileUpLoads is left unchanged.
        getTaskDetailByIdUseCase.setId(taskId);
        getTaskDetailByIdUseCase.execute(new Subscriber<TaskDetail>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!onHandleException(e)) {
                    iAddTaskView.onTaskDetailLoadedFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(TaskDetail detail) {
                iAddTaskView.onSubTasksRefresh(detail.getSubTasks());
            }
        });
    }

    public void delLawAttach(int attachId,int taskId){
        // attachId goes to the delete use case, while taskId only selects which list
        // loadLawAttachs reloads afterwards. The reload happens on success and on failure alike.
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
                loadLawAttachs(taskId);
            }
        },attachId);
    }

    public void loadLawAttachs(int taskId) {
        getLawAttachsUseCase.execute(new Subscriber<List<LawAttachInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                iAddTaskView.onLawAttachsLoadFailed();
            }

            @Override
            public void onNext(List<LawAttachInfo> items) {
                iAddTaskView.onLawAttachsLoad(items);
            }
        }, taskId);
    }

    /**
     * Replaces the view every callback reports to. Because the callbacks read this field when they
     * fire, requests still running report to the new view.
     */
    public void setiAddTaskView(IAddTaskView iAddTaskView) {
        this.iAddTaskView = iAddTaskView;
    }
}
