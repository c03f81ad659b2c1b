package com.sybevio.domain.models.account;

/**
 * 缓存在 SharedPreferences 中的登录信息 (Gson 序列化)
 */
public class CachedUser<T> {

    private boolean dataExist;
    private String userId;   //登录名
    private String userName;
    private String accessToken;
    private String refreshedToken;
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
