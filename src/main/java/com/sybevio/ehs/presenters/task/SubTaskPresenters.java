/*
 * Backs the add-subtask screen. It loads the friend list and submits a new subtask through two
 * injected use cases, and passes each result or failure to the view. setSubTaskView must be called
 * before either method, because every callback goes through that field.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AllFriendUserCase;
import com.sybevio.domain.interactor.task.AddSubTaskNewTaskUseCase;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.tasks.AddNewSubTask;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestSubTaskItem;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.task.ISubTaskView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class SubTaskPresenters extends ABasePresenter implements ISubTaskPresenter {

    private AddSubTaskNewTaskUseCase useCase;
    private ISubTaskView subTaskView;
    private AllFriendUserCase allFriendUserCase;

    @Inject
    public SubTaskPresenters(@Named("addsubtask") UseCase useCase, @Named("allFriend") UseCase allFriend) {
        this.useCase = (AddSubTaskNewTaskUseCase) useCase;
        this.allFriendUserCase = (AllFriendUserCase) allFriend;
    }

    @Override
    public void onCommonError(String message, boolean needBack) {

    }

    /**
     * Every error, whatever its cause, is reported to the view with the same fixed message rather
     * than the exception's text.
     */
    public void getFriendList() {
        allFriendUserCase.execute(new Subscriber<List<FriendInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                subTaskView.onFriendsLoadedFailed("好友不足,请先加好友。");
            }

            @Override
            public void onNext(List<FriendInfo> friendInfos) {
                subTaskView.onFriendsLoad(friendInfos);
            }
        });
    }

    @Override
    public void requestAddSubTask(RequestSubTaskItem requestSubTaskItem) {
        // The request is stored on the use case before execute, so execute sends whatever item was
        // set last.
        useCase.setRequestSubTaskItem(requestSubTaskItem);
        useCase.execute(new Subscriber<AddNewSubTask>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike the detail presenter, errors skip onHandleException, and the exception's
                // message, which may be null, goes straight to the view.
                subTaskView.onDataLoadedFailed(e.getMessage());
            }

            @Override
            public void onNext(AddNewSubTask o) {
                subTaskView.onDataLoaded(o);
            }
        });
    }

    public void setSubTaskView(ISubTaskView subTaskView) {
        this.subTaskView = subTaskView;
    }
}
