/*
 * Holds the form keys for news feed, like, comment and notice requests as constants, with page and
 * limit for paging.
 */
package com.sybevio.data.request.params;

public class NewsPostParams {

    public static final String POST_KEY_LIMIT = "limit";

    public static final String POST_KEY_PAGE = "page";

    public static final String POST_KEY_NEW_ID = "newID";

    public static final String POST_KEY_USER_ID = "userID";

    public static final String POST_KEY_COMMENT_ID = "commentID";

    /**
     * Same text as FriendPostParams.POST_KEY_FRIEND_USERID, so both constants send the same field
     * name.
     */
    public static final String POST_KEY_FRIEND_ID = "friendUserID";

    public static final String POST_KEY_CONTENT = "content";

    public static final String POST_KEY_IS_REPLAY = "isReplay";

    /**
     * Key text is "patientCommentID", the field that the add-comment endpoint lists as optional.
     */
    public static final String POST_KEY_PARENT_COMMENT_ID = "patientCommentID";

    public static final String POST_KEY_OFFICAL_ID = "officalID";

    public static final String POST_KEY_TYPE = "type";

    public static final String POST_KEY_REPLAY_USER_ID = "replayUserID";

    public static final String POST_KEY_IMAGE = "image";

}
