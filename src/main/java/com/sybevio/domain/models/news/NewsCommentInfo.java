/*
 * Holds one comment notification: the comment's own ids, author, text, type and time, plus a
 * NewsBean with the text and image of the post that was commented on. The notification can
 * therefore show the post without a separate post object. Every field is set and read through
 * plain accessors with no checks.
 */
package com.sybevio.domain.models.news;

/**
 * Comment notification
 */
public class NewsCommentInfo {

    private int commentID;
    private int newsID;
    private int userID;
    /**
     * Spelled nickname here, while CommentInfo uses nickName, so the accessor names differ between
     * the two classes.
     */
    private String nickname;
    private String headImgurl;
    private String content;
    private int type;
    /**
     * Defaults to 0, unlike the -1 used for CommentInfo's reply links, so a value read from an
     * unfilled object is 0 rather than -1.
     */
    private int parentCommentID;
    /**
     * Uses the same NewsInfo.CreatedAtBean time type as CommentInfo.
     */
    private NewsInfo.CreatedAtBean created_at;
    /**
     * Null until setNews is called; callers that show the post's content or image read through
     * this reference.
     */
    private NewsBean news;

    public int getCommentID() {
        return commentID;
    }

    public void setCommentID(int commentID) {
        this.commentID = commentID;
    }

    public int getNewsID() {
        return newsID;
    }

    public void setNewsID(int newsID) {
        this.newsID = newsID;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getParentCommentID() {
        return parentCommentID;
    }

    public void setParentCommentID(int parentCommentID) {
        this.parentCommentID = parentCommentID;
    }

    public NewsInfo.CreatedAtBean getCreated_at() {
        return created_at;
    }

    public void setCreated_at(NewsInfo.CreatedAtBean created_at) {
        this.created_at = created_at;
    }

    public NewsBean getNews() {
        return news;
    }

    public void setNews(NewsBean news) {
        this.news = news;
    }

    /**
     * The post commented on
     */
    public static class NewsBean {

        /**
         * Only the post's text and one image are held, as Strings; the post's id is kept in the
         * outer newsID field instead.
         */
        private String content;
        private String image;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
