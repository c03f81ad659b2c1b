/*
 * Loads the friend list and the group list for the friend-list screen through two independent use
 * cases and passes each result to the activity. Neither load depends on the other, so they can
 * start in either order and may finish in either order. If a load fails, the presenter prints the
 * stack trace and delivers an empty list, so the failure still gives the activity a callback it
 * can render. The lifecycle and error hooks from the interface and the base class are left empty
 * here.
 */
package com.sybevio.ehs.presenters.friend;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AllFriendUserCase;
import com.sybevio.domain.interactor.friend.AllGroupUserCase;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.friends.GroupInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.friend.FriendListActivity;
import com.sybevio.ehs.views.activities.friend.IFriendListActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * 功能描述 好友列表页 请求好友及分组数据
 */
public class FriendListPresenter extends ABasePresenter implements IFriendListPresenter {


    private FriendListActivity friendListActivity;


    private AllFriendUserCase allFriendUserCase;

    private AllGroupUserCase allGroupUserCase;

    public FriendListActivity getFriendListActivity() {

        return friendListActivity;
    }

    public void setFriendListActivity(FriendListActivity friendListActivity) {
        this.friendListActivity = friendListActivity;
    }

    /**
     * The allFriend binding arrives as search and the allGroup binding as groups. Both are cast to
     * concrete classes, so a mismatched binding fails at construction.
     */
    @Inject

    public FriendListPresenter(@Named("allFriend") UseCase search, @Named("allGroup") UseCase groups) {
        allFriendUserCase = (AllFriendUserCase) search;
        allGroupUserCase = (AllGroupUserCase) groups;

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
    }

    /**
     * Returns false for every exception and does nothing else. The two load callbacks below handle
     * their own errors and do not call this method.
     */
    @Override
    public boolean onHandleException(Throwable e) {
        return false;
    }

    @Override
    public void onTokenExpired(String refreshedToken) {
    }

    @Override
    public void onNotlogined() {
    }

    @Override
    public void onCommonError(String message, boolean needBack) {
    }


    /**
     * 请求所有好友数据
     */
    @Override
    public void allFriend() {
        // The use case starts with no extra parameters. If it fails, an empty ArrayList is passed
        // in place of the data, so the activity receives an empty friend list instead of an error.
        this.allFriendUserCase.execute(new Subscriber<List<FriendInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                FriendListPresenter.this.friendListActivity.onLoadFriendsData(new ArrayList<FriendInfo>());
            }

            @Override
            public void onNext(List<FriendInfo> friendInfos) {
                FriendListPresenter.this.friendListActivity.onLoadFriendsData(friendInfos);
            }
        });
    }

    @Override
    public void allGroup() {
        // Follows the same pattern as allFriend. If it fails, an empty LinkedList of groups is
        // passed to onLoadGroupsData.
        this.allGroupUserCase.execute(new Subscriber<List<GroupInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                FriendListPresenter.this.friendListActivity.onLoadGroupsData(new LinkedList<GroupInfo>());
            }

            @Override
            public void onNext(List<GroupInfo> groupInfos) {
                FriendListPresenter.this.friendListActivity.onLoadGroupsData(groupInfos);
            }
        });
    }

    private IFriendListActivity getBaseViewController() {
        return this.friendListActivity;
    }
}
