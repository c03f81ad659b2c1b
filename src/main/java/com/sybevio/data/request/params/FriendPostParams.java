/*
 * Holds the form keys for friend and friend-group requests; page and limit carry paging, and
 * search carries the lookup text.
 */
package com.sybevio.data.request.params;

public class FriendPostParams {
	
	public static final String POST_KEY_USERID = "userID";

	public static final String POST_KEY_FRIEND_USERID = "friendUserID";

	public static final String POST_KEY_PAGE = "page";

	public static final String POST_KEY_LIMIT = "limit";

	public static final String POST_KEY_SEARCH = "search";

	public static final String POST_KEY_ALIASNAME = "aliasName";

	public static final String POST_KEY_GROUP_ID = "groupID";

	public static final String POST_KEY_GROUP_NAME = "groupName";

    public static final String POST_KEY_NAME_WITH_TOTAL = "hideTotal";

}
