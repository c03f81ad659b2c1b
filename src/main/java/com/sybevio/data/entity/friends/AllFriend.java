/*
 * Holds the full friend list; each FriendsBean carries exactly FriendInfo's fields.
 */
package com.sybevio.data.entity.friends;

import com.sybevio.domain.models.friends.FriendInfo;

import java.util.List;

/**
 * All friends
 */
public class AllFriend {

    /**
     * There is no setter, so only reflective filling such as JSON parsing sets this list, and it
     * stays null until then.
     */
    private List<FriendsBean> friends;

    public List<FriendsBean> getFriends() {
        return friends;
    }

    /**
     * Same fields as FriendInfo
     */
    public static class FriendsBean extends FriendInfo {
    }
}
