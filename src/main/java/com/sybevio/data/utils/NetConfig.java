/*
 * Central network settings: a debug flag, token and socket timeouts in milliseconds, client
 * credentials, the form keys and fixed values for login and token refresh, and preference names.
 */
package com.sybevio.data.utils;

/**
 * 网络配置
 */
public class NetConfig {

    /**
     * debug 模式 是否记录各种debug信息
     */
    public static final boolean NET_DEBUG = true;

    /**
     * token超时时间 350秒
     */
    public static final long TOKEN_EXPIRE_TIME = 1000 * 350;

    /**
     * 设置连接超时 10秒
     */
    public static final long CONNETCION_TIMEOUT = 1000 * 10;

    /**
     * 设置读取超时 10秒
     */
    public static final long READ_TIMEOUT = 1000 * 10;

    /**
     * client_id
     */
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";

    /**
     * client_secret
     */
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    /**
     * Same text as the access_token keys in the request parameter classes.
     */
    public static final String POST_PARAMS_KEY_ACCESS_TOKEN = "access_token";

    public static final String POST_PARAMS_KEY_ACTION_ID = "actionID";

    public static final String POST_PARAMS_KEY_CLIENT_ID = "client_id";

    public static final String POST_PARAMS_KEY_CLIENT_SECRET = "client_secret";

    public static final String POST_PARAMS_KEY_CODE = "code";

    public static final String POST_PARAMS_KEY_EMAIL = "email";

    /**
     * Sent with one of the two GRANT_TYPE values below: "password" for login and "refresh_token"
     * when renewing the access token.
     */
    public static final String POST_PARAMS_KEY_GRANT_TYPE = "grant_type";

    public static final String POST_PARAMS_KEY_NICKNAME = "nickname";

    public static final String POST_PARAMS_KEY_PASSWORD = "password";

    public static final String POST_PARAMS_KEY_PHONE = "phone";

    /**
     * Both this key and POST_PARAMS_VALUE_GRANT_TYPE_REFRESH_TOKEN are "refresh_token", one naming
     * the field and one filling grant_type.
     */
    public static final String POST_PARAMS_KEY_REFRESH_TOKEN = "refresh_token";

    public static final String POST_PARAMS_KEY_SEX = "sex";

    public static final String POST_PARAMS_KEY_UPLOAD_FILE = "changeHeadImg";

    public static final String POST_PARAMS_KEY_USERNAME = "username";

    /**
     * Holds the same text as CLIENT_ID above; the two are separate constants, so a change to one
     * does not carry to the other.
     */
    public static final String POST_PARAMS_VALUE_CLIENT_ID = "YOUR_CLIENT_ID";

    public static final String POST_PARAMS_VALUE_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    public static final String POST_PARAMS_VALUE_GRANT_TYPE_LOGIN = "password";

    public static final String POST_PARAMS_VALUE_GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    public static final String PREFERENCE_ACCOUT = "ehs_shared_pref";

    public static final String PREFERENCE_USER_INFO_JSON = "userinfo";

    public static final String PREFERENCE_USER_IS_LOGINED = "false";

}
