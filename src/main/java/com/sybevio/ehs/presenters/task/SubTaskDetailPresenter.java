/*
 * Backs the subtask detail screen. It loads the parent task and picks out one subtask, loads and
 * posts comments on a subtask, and fetches the sender, receiver and task-user information. Each
 * method configures or calls one injected use case and forwards the result to the view set through
 * setSubTaskDetailView, which must be set before any call because every callback uses it. Comment
 * loading and posting first offer errors to the inherited onHandleException and report failure
 * only when it returns false; the other loads print the error and report it directly.
 */
package com.sybevio.ehs.presenters.task;

import android.content.Context;

import com.sybevio.data.exception.AccountException;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.GetFriendDetailUseCase;
import com.sybevio.domain.interactor.news.GetTaskUserInfoUseCase;
import com.sybevio.domain.interactor.task.AddSubTaskCommentUseCase;
import com.sybevio.domain.interactor.task.GetTaskDetailByIdUseCase;
import com.sybevio.domain.interactor.task.RefreshCommentUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.tasks.SubTaskCommentItem;
import com.sybevio.domain.models.tasks.SubTaskDetailItem;
import com.sybevio.domain.models.tasks.TaskDetail;
import com.sybevio.domain.models.tasks.TaskUserInfo;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestSubTaskComment;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.task.ISubTaskDetailView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class SubTaskDetailPresenter extends ABasePresenter implements ISubTaskDetailPresenter {
    private GetTaskDetailByIdUseCase getTaskDetailByIdUseCase;
    /**
     * Receives every callback; it is null until setSubTaskDetailView is called.
     */
    private ISubTaskDetailView subTaskDetailView;
    private AddSubTaskCommentUseCase useCase;
    private RefreshCommentUseCase commentUseCase;
    private GetFriendDetailUseCase getFriendDetailUseCase;
    private GetTaskUserInfoUseCase getTaskUserInfoUseCase;

    /**
     * Each named binding is cast to its concrete use case, so a binding of the wrong class fails
     * here. The "getUserInfoByUserId" binding serves both the sender and the receiver lookups.
     */
    @Inject
    public SubTaskDetailPresenter(@Named("addsubtaskcomment") UseCase useCase, @Named("taskdetail") UseCase taskDetail,
                                  @Named("getUserInfoByUserId") UseCase getUserInfo, @Named("getTaskUserInfo") UseCase getTaskUserInfo, @Named("subcomment") UseCase subcoment) {
        this.getTaskUserInfoUseCase = (GetTaskUserInfoUseCase) getTaskUserInfo;
        this.useCase = (AddSubTaskCommentUseCase) useCase;
        this.commentUseCase = (RefreshCommentUseCase) subcoment;
        this.getTaskDetailByIdUseCase = (GetTaskDetailByIdUseCase) taskDetail;
        this.getFriendDetailUseCase = (GetFriendDetailUseCase) getUserInfo;
    }

    @Override
    public void onCommonError(String message, boolean needBack) {
    }

    /**
     * Loads the whole parent task and delivers only one of its subtasks. The id is stored on the
     * use case before execute, so the request uses whatever id was set last.
     */
    public void getTaskByTaskId(int taskId, final int subTaskId, final Context context) {
        getTaskDetailByIdUseCase.setId(String.valueOf(taskId));
        getTaskDetailByIdUseCase.execute(new Subscriber<TaskDetail>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // An AccountException with code 500 is taken to mean the task is gone and is
                // reported through onTaskDeleted; any other error only prints its trace, and the
                // view hears nothing.
                if (e instanceof AccountException && ((AccountException) e).code() == 500) {
                    subTaskDetailView.onTaskDeleted();
                }
            }

            @Override
            public void onNext(TaskDetail taskDetail) {
                // Subtask ids are strings, so subTaskId is converted before comparing; for
                // example, subTaskId 42 matches an item whose id is "42". The loop stops at the
                // first match, and if none matches the view is not called.
                for (SubTaskDetailItem subTaskItem : taskDetail.getSubTasks()) {
                    if (subTaskItem.getTaskId().equals(String.valueOf(subTaskId))) {
                        subTaskDetailView.onDetailLoaded(subTaskItem);
                        break;
                    }
                }
            }
        });
    }

    public void setSubTaskDetailView(ISubTaskDetailView subTaskDetailView) {
        this.subTaskDetailView = subTaskDetailView;
    }

    @Override
    public void requestComment(String taskId) {
        // The argument is stored as the subtask id on the use case before execute runs.
        commentUseCase.setSubTaskId(taskId);
        commentUseCase.execute(new Subscriber<List<SubTaskCommentItem>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // onHandleException gets the first chance; the view gets onCommentFailed only when
                // it returns false.
                if (!onHandleException(e)) {
                    subTaskDetailView.onCommentFailed();
                }
            }

            @Override
            public void onNext(List<SubTaskCommentItem> subTaskCommentItems) {
                subTaskDetailView.onCommentLoaded(subTaskCommentItems);
            }
        });
    }

    @Override
    public void submitComment(RequestSubTaskComment comment) {
        // The comment request is stored on the use case before execute, the same way as the other
        // stateful use cases here.
        useCase.setSubTaskCommentAdd(comment);
        useCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!onHandleException(e)) {
                    subTaskDetailView.onAddedFailed();
                }
            }

            @Override
            public void onNext(EmptyObject o) {
                // Success carries no data, so the view is only told that the comment was added.
                subTaskDetailView.onAddedSucess();
            }
        });
    }

    /**
     * Passes taskId as the argument to the same user-detail use case that getRecUserInfo uses;
     * only the success callback differs, sending the result to onLoadSendUserInfo.
     */
    public void getSendUserInfo(int taskId) {
        getFriendDetailUseCase.execute(new Subscriber<UserInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                subTaskDetailView.onLoadUserInfoFailed();
            }

            @Override
            public void onNext(UserInfo userInfo) {
                subTaskDetailView.onLoadSendUserInfo(userInfo);
            }
        }, taskId);
    }

    public void getTaskUserInfo(int id, int taskId) {
        getTaskUserInfoUseCase.execute(new Subscriber<TaskUserInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failure still gives the view a freshly built TaskUserInfo instead of an error
                // callback, so the view receives a TaskUserInfo in both outcomes.
                subTaskDetailView.onLoadTaskUserInfo(new TaskUserInfo());
            }

            @Override
            public void onNext(TaskUserInfo taskUserInfo) {
                subTaskDetailView.onLoadTaskUserInfo(taskUserInfo);
            }
        }, id, taskId);
    }

    /**
     * Same lookup as getSendUserInfo but with a user id. Both share onLoadUserInfoFailed, so the
     * view cannot tell which of the two lookups failed.
     */
    public void getRecUserInfo(int userId) {
        getFriendDetailUseCase.execute(new Subscriber<UserInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                subTaskDetailView.onLoadUserInfoFailed();
            }

            @Override
            public void onNext(UserInfo userInfo) {
                subTaskDetailView.onLoadReceiverUserInfo(userInfo);
            }
        }, userId);
    }
}
