/*
 * Connects the task list view to use cases that load, delete and complete tasks, and turns each
 * asynchronous outcome into view calls. Dagger supplies the use cases as plain UseCase values, and
 * the constructor casts each one to its concrete type. setTaskView must be called before any
 * request, because every callback writes to taskView. Delete and complete follow the same pattern:
 * set the id on the use case, execute it, and on success show a message and ask the view to
 * refresh. The base class handler sees list-refresh errors first, and they reach the view only
 * when it declines them.
 */
package com.sybevio.ehs.presenters.worktable;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.GetFriendDetailUseCase;
import com.sybevio.domain.interactor.task.DeleteDetailByIdUseCase;
import com.sybevio.domain.interactor.task.MarkTaskDoneByIdUseCase;
import com.sybevio.domain.interactor.task.MyTaskListUseCase;
import com.sybevio.domain.interactor.task.ReceiveTasksUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.tasks.MyTaskItem;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.fragments.worktable.tabs.IMyTaskView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class MyTaskPresenter extends ABasePresenter implements IMyTaskPresenter {
    public static final String TEST_STRING ="测试条目";

    private String[] groups = {"处理中", "计划中", "已完成"};
    private IMyTaskView taskView;
    private MyTaskListUseCase mytasklistUseCase;
    private DeleteDetailByIdUseCase deleteDetailByIdUseCase;
    private MarkTaskDoneByIdUseCase doneByIdUseCase;
    private ReceiveTasksUseCase receiveTasksUseCase;
    private GetFriendDetailUseCase getFriendDetailUseCase;
    /**
     * Each qualifier selects a specific use case; a binding of the wrong subtype fails with
     * ClassCastException in the casts below.
     */
    @Inject
    public MyTaskPresenter(@Named("mytasklist") UseCase mytaskList,
                           @Named("deletetasks") UseCase delte,
                           @Named("marktaskdone") UseCase done,
                           @Named("getUserInfoByUserId") UseCase getUserInfo,
                           @Named("receiveTasks") UseCase getReceiveTasks) {
        this.mytasklistUseCase = (MyTaskListUseCase) mytaskList;
        this.deleteDetailByIdUseCase = (DeleteDetailByIdUseCase) delte;
        this.doneByIdUseCase = (MarkTaskDoneByIdUseCase) done;
        this.receiveTasksUseCase = (ReceiveTasksUseCase) getReceiveTasks;
        this.getFriendDetailUseCase = (GetFriendDetailUseCase) getUserInfo;
    }


    public  void getReceivedTasks(){
        // The result is a map from a key to task lists and is passed to the view unchanged; on
        // failure the view gets a fixed load-failed message, not the exception text.
        receiveTasksUseCase.execute(new Subscriber<HashMap<String, List<MyTaskItem>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                taskView.onDataLoadedFailed("加载失败");
            }

            @Override
            public void onNext(HashMap<String, List<MyTaskItem>> receivedTasks) {
             taskView.onMyTaskDataLoaded(receivedTasks);
            }
        });
    }
    @Override
    public void refreshMyTaskData() {
        // Passes the list of task lists to the view as it arrives.
        mytasklistUseCase.execute(new Subscriber<List<List<MyTaskItem>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // onHandleException from ABasePresenter handles the error first; the view sees the
                // raw exception message only when that call returns false.
                if(!onHandleException(e)){
                    taskView.onDataLoadedFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(List<List<MyTaskItem>> o) {
                taskView.onMyTaskDataLoaded(o);
            }
        });
    }

    @Override
    public void editTaskByid(String taskid) {

    }

    @Override
    public void deleteTaskByid(String id) {
        // The id must be set before execute, because execute takes no id argument here.
        deleteDetailByIdUseCase.setId(id);
        deleteDetailByIdUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                taskView.onProgressLoading("任务删除失败");
            }

            @Override
            public void onNext(EmptyObject o) {
                // On success the view shows a status message and then reloads its data.
                taskView.onProgressLoading("任务已删除");
                taskView.onRefresh();

            }
        });
    }

    @Override
    public void markTaskDone(String taskId) {
        doneByIdUseCase.setId(taskId);
        doneByIdUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                taskView.onProgressLoading("任务标记失败");

            }

            @Override
            public void onNext(EmptyObject o) {
                // Same success path as deletion: a status message, then a view refresh.
                taskView.onProgressLoading("正在标记任务已完成");
                taskView.onRefresh();
            }
        });
    }

    public void getTaskUserInfo(int userId){
        // Unlike the other use cases, this one takes the user id as an extra execute argument
        // instead of having it set beforehand.
        getFriendDetailUseCase.execute(new Subscriber<UserInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserInfo userInfo) {

            }
        },userId);
    }
    public void setTaskView(IMyTaskView taskView) {
        // Must be set before any load, delete or mark call, because their callbacks use taskView
        // directly.
        this.taskView = taskView;
    }

    @Override
    public void onTokenExpired(String refreshedToken) {
        // An expired token only shows a re-login toast; refreshedToken is not used.
        AndroidApplication.getInstance().showToastMessage("已过期，请重新登录");
    }

    @Override
    public void onCommonError(String message, boolean needBack) {

    }
}
