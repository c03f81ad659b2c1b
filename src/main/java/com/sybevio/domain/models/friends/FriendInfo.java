/*
 * Mutable record of one friend: the friend's user ID, nickname, real name and alias, group,
 * avatar, sex code, contact details and company. It is Serializable. AllFriend.FriendsBean
 * subclasses it unchanged, and GetFriendByFriendId holds one directly, so both carry these same
 * fields.
 */
package com.sybevio.domain.models.friends;

import java.io.Serializable;

/**
 * A friend
 */
public class FriendInfo implements Serializable {

    /**
     * Named friendUserID here, while StrangerInfo uses userID, so copying between the two must map
     * this field by hand.
     */
    private int friendUserID;
    private String nickName;
    private String realName;
    private String aliasName;   //alias
    /**
     * The group ID and name are duplicated here alongside GroupInfo, and nothing keeps the two in
     * step.
     */
    private int groupID;
    private String groupName;
    private String headImgurl;
    /**
     * Sex is a raw int code; unlike UserInfo, there is no label getter here.
     */
    private int sex;
    private String phone;
    private String email;
    private String company;

    public int getFriendUserID() {
        return friendUserID;
    }

    public void setFriendUserID(int friendUserID) {
        this.friendUserID = friendUserID;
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

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public int getGroupID() {
        return groupID;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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
