/*
 * Process-wide user state kept in static fields; volatile makes each write visible to other
 * threads without any locking.
 */
package com.sybevio.ehs.cache;

import com.sybevio.domain.models.account.UserInfo;

public class Constants {

    /**
     * 当前用户的信息
     */
    public static volatile UserInfo USERINFO = null;

    /**
     * 用户头像URL
     */
    public static volatile String HEAD_IMG_URL = "";

    /**
     * 当前新闻页标题
     */
    public static volatile String CURRENT_NEW_TITLE = "";

}
