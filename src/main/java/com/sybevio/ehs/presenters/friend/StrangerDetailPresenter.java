/*
 * Handles the accept and refuse buttons on a stranger's detail screen, each through its own
 * injected use case. Both actions take the stranger's user ID and start their use case with an
 * RxJava Subscriber. On success the subscriber shows a Toast and closes StrangerDetailActivity; on
 * failure it only shows a failure Toast and leaves the screen open. The activity must be set
 * before either action runs, since every callback dereferences it.
 */
package com.sybevio.ehs.presenters.friend;

import android.widget.Toast;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AgreeFriendRequestUseCase;
import com.sybevio.domain.interactor.friend.RefuseFriendRequestUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.friend.StrangerDetailActivity;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class StrangerDetailPresenter extends ABasePresenter {
    private StrangerDetailActivity strangerDetailActivity;
    private AgreeFriendRequestUseCase agreeFriendRequestUseCase;
    private RefuseFriendRequestUseCase refuseFriendRequestUseCase;

    /**
     * Must be called before agreeFriendRequest or refuseFriendRequest, because their callbacks use
     * this field.
     */
    public void setStrangerDetailActivity(StrangerDetailActivity strangerDetailActivity) {
        this.strangerDetailActivity = strangerDetailActivity;
    }

    @Override
    public void onCommonError(String message, boolean needBack) {

    }

    /**
     * 接受添加好友请求
     */
    public void agreeFriendRequest(int friendUserID) {
        // The friend's user ID is the only use case parameter. Unlike the search screen, a
        // successful accept finishes the activity instead of refreshing a list.
        this.agreeFriendRequestUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(strangerDetailActivity.getApplicationContext(), "添加好友失败",  Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                Toast.makeText(strangerDetailActivity.getApplicationContext(), "添加好友成功",  Toast.LENGTH_LONG).show();
                strangerDetailActivity.finish();
            }
        }, friendUserID);
    }

    /**
     * 拒绝添加好友请求
     */
    public void refuseFriendRequest(int friendUserID) {
        // Follows the same flow as agreeFriendRequest but uses the refuse use case: on success it
        // shows a Toast and then finishes the activity.
        this.refuseFriendRequestUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(strangerDetailActivity.getApplicationContext(), "拒绝好友失败",  Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                Toast.makeText(strangerDetailActivity.getApplicationContext(), "拒绝好友成功",  Toast.LENGTH_LONG).show();
                strangerDetailActivity.finish();
            }
        }, friendUserID);
    }


    @Inject
    public StrangerDetailPresenter(@Named("agreeRequest") UseCase agreeRequest,
                                   @Named("refuseRequest") UseCase refuseRequest) {
        // The named bindings must supply these concrete classes, or construction fails with
        // ClassCastException.
        this.agreeFriendRequestUseCase = (AgreeFriendRequestUseCase) agreeRequest;
        this.refuseFriendRequestUseCase = (RefuseFriendRequestUseCase) refuseRequest;
    }
}
