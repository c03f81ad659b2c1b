/*
 * Snapshot of the logged-in user for local caching: a presence flag, login name, display name,
 * both tokens and a user-info object of caller-chosen type T. The getters and setters do no
 * checks.
 */
package com.sybevio.domain.models.account;

/**
 * Login info cached in SharedPreferences (Gson-serialized)
 */
public class CachedUser<T> {

    /**
     * This flag defaults to false, so a new instance reads as holding no cached data until
     * setDataExist(true) is called.
     */
    private boolean dataExist;
    private String userId;   //login name
    private String userName;
    private String accessToken;
    private String refreshedToken;
    /**
     * Because T is erased at run time, Gson needs the full generic type when reading, or userInfo
     * comes back as a map instead of T.
     */
    private T userInfo;

    public boolean isDataExist() {
        return dataExist;
    }

    public void setDataExist(boolean dataExist) {
        this.dataExist = dataExist;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshedToken() {
        return refreshedToken;
    }

    public void setRefreshedToken(String refreshedToken) {
        this.refreshedToken = refreshedToken;
    }

    public T getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(T userInfo) {
        this.userInfo = userInfo;
    }
}
