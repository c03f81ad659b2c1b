/*
 * Holds one comment on a subtask, with the author, the comment type, the text or picture content,
 * the time and a flag for whether the current user wrote it. All values are plain fields with
 * unchecked accessors.
 */
package com.sybevio.domain.models.tasks;

/**
 * A subtask comment
 */
public class SubTaskCommentItem {

    private String subTaskID;
    private String userID;
    private String userName;
    /**
     * Held as a String, while RequestSubTaskComment sends the same 1 or 2 as an int, so
     * comparisons here are against text.
     */
    private String type;   //1 plain comment 2 picture comment
    private String content;
    private String created_at;
    /**
     * Defaults to false; nothing here works it out from userID, so it is true only after
     * setMyComment(true).
     */
    private boolean myComment;

    public String getSubTaskID() {
        return subTaskID;
    }

    public void setSubTaskID(String subTaskID) {
        this.subTaskID = subTaskID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isMyComment() {
        return myComment;
    }

    public void setMyComment(boolean myComment) {
        this.myComment = myComment;
    }
}
