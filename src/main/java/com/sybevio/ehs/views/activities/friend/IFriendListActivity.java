/*
 * Declares the callbacks through which loaded friends and loaded groups reach the friend list
 * screen; FriendListActivity implements both.
 */
package com.sybevio.ehs.views.activities.friend;

import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.friends.GroupInfo;
import com.sybevio.ehs.views.activities.base.IBaseView;

import java.util.List;

//Write some basic interface to implements
public interface IFriendListActivity extends IBaseView {
    void onLoadFriendsData(List<FriendInfo> obj);

    void onLoadGroupsData(List<GroupInfo> obj);
}
