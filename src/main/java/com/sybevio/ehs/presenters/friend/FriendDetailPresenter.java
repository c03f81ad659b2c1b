/*
 * Handles the two actions on a friend's detail screen: changing the friend's alias and deleting
 * the friend, each through its own use case. Both follow the same pattern. On success a toast is
 * shown from the activity's application context and the activity is closed; on failure only a
 * toast is shown and the screen stays open. Both callbacks use the same activity reference, so
 * setFriendDetailActivity must run before either action.
 */
package com.sybevio.ehs.presenters.friend;

import android.widget.Toast;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.ChangeAliasUseCase;
import com.sybevio.domain.interactor.friend.DelFriendUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.friend.FriendDetailActivity;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class FriendDetailPresenter extends ABasePresenter {
    private ChangeAliasUseCase changeAliasUseCase;
    private DelFriendUseCase delFriendUseCase;
    private FriendDetailActivity friendDetailActivity;

    public FriendDetailActivity getFriendDetailActivity() {
        return friendDetailActivity;
    }

    public void setFriendDetailActivity(FriendDetailActivity friendDetailActivity) {
        this.friendDetailActivity = friendDetailActivity;
    }

    /**
     * Both named bindings are cast to concrete use-case classes. A binding of the wrong class
     * fails with ClassCastException at construction.
     */
    @Inject

    public FriendDetailPresenter(@Named("changeAlias") UseCase changeAlias, @Named("delFriend") UseCase delFriend) {
        changeAliasUseCase = (ChangeAliasUseCase) changeAlias;
        delFriendUseCase = (DelFriendUseCase) delFriend;
    }

    /**
     * Passes the friend ID and then the alias to the use case. Nothing is validated here, so an
     * empty alias is sent as given.
     */
    public void changeAlias(int friendUserID, String alias) {
        changeAliasUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(friendDetailActivity.getApplicationContext(),"修改失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                Toast.makeText(friendDetailActivity.getApplicationContext(),"修改成功",Toast.LENGTH_SHORT).show();
                friendDetailActivity.finish();
            }
        }, friendUserID, alias);
    }

    /**
     * Takes only the friend's ID. Success and failure are handled as in changeAlias, with their
     * own toast messages.
     */
    public void delFriend(int friendUserID) {
        delFriendUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(friendDetailActivity.getApplicationContext(),"删除失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                Toast.makeText(friendDetailActivity.getApplicationContext(),"删除成功",Toast.LENGTH_SHORT).show();
                friendDetailActivity.finish();
            }
        }, friendUserID);
    }


    /**
     * Empty, so errors sent through the base presenter's common path are not shown on this screen.
     */
    @Override
    public void onCommonError(String message, boolean needBack) {
    }
}
