/*
 * Profile of a user who is not yet a friend: user ID, names, avatar, sex code, contact details and
 * company. It is Serializable. SearchStranger.StrangerBean and FriendRequest.MessageBean reuse it,
 * so search results and friend requests share these fields.
 */
package com.sybevio.domain.models.friends;

import java.io.Serializable;

/**
 * A stranger (search result or friend request sender)
 */
public class StrangerInfo implements Serializable {

    /**
     * Named userID, not friendUserID as in FriendInfo, so code moving values between the two must
     * map it by hand.
     */
    private int userID;
    /**
     * Unlike FriendInfo, there are no alias or group fields.
     */
    private String nickName;
    private String realName;
    private String headImgurl;
    private int sex;
    private String phone;
    private String email;
    private String company;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadImgurl() {
        return headImgurl;
    }

    public void setHeadImgurl(String headImgurl) {
        this.headImgurl = headImgurl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
