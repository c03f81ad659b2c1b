package com.sybevio.data.entity.friends;

import java.util.List;

/**
 * Friend requests, each one the requester's info
 */
public class FriendRequest {

    private List<MessageBean> message;

    public List<MessageBean> getMessage() {
        return message;
    }

    public static class MessageBean extends SearchStranger.StrangerBean {
    }
}
