/*
 * Holds one comment on a post, including who wrote it and, when it is a reply, which user and
 * which comment it answers. Both reply links start at -1 so a new object reads as not replying to
 * anything. The time is held as a NewsInfo.CreatedAtBean, and the nested CreatedAtBean only
 * extends that type without adding members. All values pass through setters unchecked.
 */
package com.sybevio.domain.models.news;

import java.io.Serializable;

/**
 * A comment on a post
 */
public class CommentInfo implements Serializable {

    private int commentID;
    private int userID;
    private String nickName;
    private String headImgurl;
    private String content;
    /**
     * Starts at -1 rather than 0, so an object filled without this value still reads as a reply to
     * no user; any int, -1 included, can be set later.
     */
    private int replayUserID = -1;   //user replied to, -1 for none
    private String replayUserName;
    /**
     * Same -1 default as the user link, kept separately, so a reply can name a user and a comment
     * independently.
     */
    private int patientCommentID = -1;   //comment replied to, -1 for none
    /**
     * Defaults to 0, which is not the 1 used for a comment on a comment.
     */
    private int type;   //1 for a comment on a comment
    /**
     * Declared as NewsInfo.CreatedAtBean, not the nested subclass below, so the getter and setter
     * take and return any NewsInfo.CreatedAtBean.
     */
    private NewsInfo.CreatedAtBean created_at;

    public int getCommentID() {
        return commentID;
    }

    public void setCommentID(int commentID) {
        this.commentID = commentID;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgurl() {
        return headImgurl;
    }

    public void setHeadImgurl(String headImgurl) {
        this.headImgurl = headImgurl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReplayUserID() {
        return replayUserID;
    }

    public void setReplayUserID(int replayUserID) {
        this.replayUserID = replayUserID;
    }

    public String getReplayUserName() {
        return replayUserName;
    }

    public void setReplayUserName(String replayUserName) {
        this.replayUserName = replayUserName;
    }

    public int getPatientCommentID() {
        return patientCommentID;
    }

    public void setPatientCommentID(int patientCommentID) {
        this.patientCommentID = patientCommentID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NewsInfo.CreatedAtBean getCreated_at() {
        return created_at;
    }

    public void setCreated_at(NewsInfo.CreatedAtBean created_at) {
        this.created_at = created_at;
    }

    /**
     * Same as NewsInfo.CreatedAtBean
     */
    public static class CreatedAtBean extends NewsInfo.CreatedAtBean {
    }
}
