/*
 * Holds the access and refresh tokens returned by login or refresh; there are no setters.
 */
package com.sybevio.domain.models.account;

/**
 * Token obtained from login/refresh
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
