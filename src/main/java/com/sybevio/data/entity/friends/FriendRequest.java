package com.sybevio.data.entity.friends;

import java.util.List;

/**
 * 好友请求, 每条请求为请求人的信息
 */
public class FriendRequest {

    private List<MessageBean> message;

    public List<MessageBean> getMessage() {
        return message;
    }

    public static class MessageBean extends SearchStranger.StrangerBean {
    }
}
