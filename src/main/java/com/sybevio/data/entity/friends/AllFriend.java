package com.sybevio.data.entity.friends;

import com.sybevio.domain.models.friends.FriendInfo;

import java.util.List;

/**
 * 全部好友
 */
public class AllFriend {

    private List<FriendsBean> friends;

    public List<FriendsBean> getFriends() {
        return friends;
    }

    /**
     * 字段与 FriendInfo 相同
     */
    public static class FriendsBean extends FriendInfo {
    }
}
