package com.sybevio.data.entity.friends;

import com.sybevio.domain.models.friends.FriendInfo;

/**
 * 好友详情
 */
public class GetFriendByFriendId {

    private FriendInfo user;

    public FriendInfo getUser() {
        return user;
    }
}
