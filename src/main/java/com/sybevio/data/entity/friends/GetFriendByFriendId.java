/*
 * Wraps one friend's details in its user field.
 */
package com.sybevio.data.entity.friends;

import com.sybevio.domain.models.friends.FriendInfo;

/**
 * Friend details
 */
public class GetFriendByFriendId {

    private FriendInfo user;

    public FriendInfo getUser() {
        return user;
    }
}
