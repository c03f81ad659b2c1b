/*
 * Carries a comment to add to a sub-task: the sub-task's id, the text, and a type that marks it as
 * plain content or a picture by the CODE_TYPE_* values. setType stores any int without checking it
 * against those two values.
 */
package com.sybevio.domain.models.tasks.taskaddrequestparams;

/**
 * 添加子任务评论
 *
 */

public class RequestSubTaskComment {

    public static final int CODE_TYPE_NORMAL = 1;   //普通内容
    public static final int CODE_TYPE_PICTURE = 2;  //图片内容


    private String subTaskId;   //	subtask id
    private String content;     //	评论内容
    private int type;   //	1普通评论 2图片评论
    private int userId;
    private String userName;

    public String getSubTaskId() {
        return subTaskId;
    }

    public void setSubTaskId(String subTaskId) {
        this.subTaskId = subTaskId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
