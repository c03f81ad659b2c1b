/*
 * Declares a per-user cache of tokens, user name, ID, profile and login flag. Writers update one
 * field at a time, and readers ask whether data is cached, expired or logged in. loginOut and
 * clearCached are separate, so resetting in-memory state and wiping stored data can be done apart.
 */
package com.sybevio.data.cache;

import com.sybevio.domain.models.account.CachedUser;
import com.sybevio.domain.models.account.UserInfo;

/**
 * 缓存接口，用于读取用户信息的缓存，<br>
 */
public interface UserInfoCache {


    /**
     * 将刷新的token的写入缓存
     */
    void putRefreshedToken(String refreshedToken);

    /**
     * 将用户名写入缓存
     */
    void putUserName(String name);

    /**
     * 将用户UID写入缓存
     */
    void putUserId(String id);

    /**
     * 将Access_Token存入缓存
     */
    void putGetAccessToken(String accesstoken, long time);

    /**
     * 将登陆状态存入缓存
     */
    void putLoginedStated(boolean isLogined);

    /**
     * 将用户信息存入缓存
     */
    void putUserInfo(UserInfo info);

    /**
     * 判断是否缓存了用户信息
     */
    boolean isCached();

    /**
     * 判断缓存是否过期
     */
    boolean isExpired();

    boolean isLogined();

    /**
     * 清空缓存
     */
    void clearCached();

    void loginOut();

    CachedUser<UserInfo> getCachedUserInfo();


}
