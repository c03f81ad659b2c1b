/*
 * Holds a user's profile, and getSexName turns the numeric sex code into a display label.
 */
package com.sybevio.domain.models.account;

/**
 * User info (also cached locally with Gson)
 */
public class UserInfo {

    /**
     * The user ID is 0 until set.
     */
    private int userID;
    private String nickname;
    private String headimgurl;
    private int sex;    //1 male 2 female 0 undisclosed
    private String realname;
    private String phone;
    private String email;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Returns the Chinese label for male when sex is 1 and for female when it is 2; any other
     * value, such as 0, 3 or -1, gives the undisclosed label.
     */
    public String getSexName() {
        return sex == 1 ? "男" : sex == 2 ? "女" : "保密";
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * Phone and email have getters only, so just the parser fills them.
     */
    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
