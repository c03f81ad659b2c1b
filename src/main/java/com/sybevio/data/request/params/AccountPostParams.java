/*
 * Collects the form keys for account requests as shared string constants; the class holds no
 * state, and each value is the exact text sent as a field name.
 */
package com.sybevio.data.request.params;

/**
 * 用于存放请求参数
 * 规定 所有需要用到的参数 都写在这里
 */
public class AccountPostParams {


	public static final String POST_KEY_ACCESS_TOKEN = "access_token";

	public static final String POST_KEY_METHOD = "method";

	/**
	 * Spelled "userId", unlike the "userID" in FriendPostParams and NewsPostParams, so these keys
	 * are not interchangeable.
	 */
	public static final String POST_KEY_USER_ID = "userId";

	public static final String POST_KEY_JPUSH_ID = "jpushId";

	public static final String POST_KEY_REAL_NAME = "realname";

	public static final String POST_KEY_COMPANY = "company";

	public static final String POST_KEY_ID_CARD_BACK = "IDCardBack";

	public static final String POST_KEY_ID_CARD_FRONT = "IDCardFront";

	public static final String POST_KEY_ID_CARD_NUM = "IDCardNumber";

}
