package com.sybevio.domain.models.account;

/**
 * 登录/刷新得到的令牌
 */
public class AccessToken {

    private String access_token;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
