/*
 * Sends an add-friend request through the injected use case and reports the result on the
 * add-friend activity with a short toast, closing the activity on success. setAddFriendActivity
 * must be called before addFriend, because both callbacks dereference the stored activity.
 */
package com.sybevio.ehs.presenters.friend;

import android.widget.Toast;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AddFriendUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.friend.AddFriendActivity;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class AddFriendPresenter extends ABasePresenter {
    private AddFriendUseCase addFriendUseCase;

    private AddFriendActivity addFriendActivity;

    @Inject

    public AddFriendPresenter(@Named("addFriend") UseCase addFriend) {
        addFriendUseCase = (AddFriendUseCase) addFriend;
    }

    public void setAddFriendActivity(AddFriendActivity addFriendActivity) {
        this.addFriendActivity = addFriendActivity;
    }

    /**
     * The values reach the use case in the order friend ID, alias, group ID, which differs from
     * this method's parameter order. An error never reaches the base presenter's handling; it only
     * shows a failure toast and leaves the screen open.
     */
    public void addFriend(int friendUserID, int groupID, String aliasName) {

        addFriendUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(addFriendActivity.getApplicationContext(),"添加失败",Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                Toast.makeText(addFriendActivity.getApplicationContext(),"添加成功",Toast.LENGTH_SHORT).show();
                addFriendActivity.finish();
            }
        }, friendUserID, aliasName,groupID);

    }

    /**
     * Empty, so common errors from the base presenter produce no output on this screen.
     */
    @Override
    public void onCommonError(String message, boolean needBack) {

    }
}
