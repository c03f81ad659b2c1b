package com.sybevio.domain.models.tasks.taskaddrequestparams;

/**
 * 添加子任务评论
 *
 */

public class RequestSubTaskCommentAdd {

    public static final int CODE_TYPE_NORMAL = 1;   //普通内容
    public static final int CODE_TYPE_PICTURE = 2;  //图片内容


    private String content;     //	评论内容
    /**
     * Takes CODE_TYPE_NORMAL or CODE_TYPE_PICTURE; left unset it is 0, which matches neither.
     */
    private int type;   //	1普通评论 2图片评论
    private int userId;
    private String userName;


}
