/*
 * Serializable model of one news post: its newsID and userID, text content, comment and like
 * counts, a liked flag, nickName and headImgurl strings, a nested CreatedAtBean for the creation
 * time, three attachment string lists and a list of CommentInfo. All fields are plain get/set
 * properties. equals, hashCode and toString each cover all thirteen fields, so two posts are equal
 * only when every field matches, the time bean included.
 */
package com.sybevio.domain.models.news;

import java.io.Serializable;
import java.util.List;

public class NewsInfo implements Serializable {
    private int newsID;
    private int userID;
    private String content;
    private int commentsNum;
    private int likesNum;
    private boolean isLiked;
    private String nickName;
    private CreatedAtBean created_at;
    private String headImgurl;

    /**
     * The three attachment lists are set independently; nothing here checks that their sizes
     * match.
     */
    private List<String> fileID;
    private List<String> filePath;
    private List<String> fileName;
    private List<CommentInfo> commentInfos;

    /**
     * List getters return the stored lists themselves, so changes made through them alter the
     * results of equals and hashCode.
     */
    public List<CommentInfo> getCommentInfos() {
        return commentInfos;
    }

    public void setCommentInfos(List<CommentInfo> commentInfos) {
        this.commentInfos = commentInfos;
    }

    /**
     * The field isLiked is exposed as isLiked()/setLiked(), the usual bean naming for a boolean.
     */
    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommentsNum() {
        return commentsNum;
    }

    public void setCommentsNum(int commentsNum) {
        this.commentsNum = commentsNum;
    }

    public int getLikesNum() {
        return likesNum;
    }

    public void setLikesNum(int likesNum) {
        this.likesNum = likesNum;
    }



    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public CreatedAtBean getCreated_at() {
        return created_at;
    }

    public void setCreated_at(CreatedAtBean created_at) {
        this.created_at = created_at;
    }

    public String getHeadImgurl() {
        return headImgurl;
    }

    public void setHeadImgurl(String headImgurl) {
        this.headImgurl = headImgurl;
    }

    public List<String> getFileID() {
        return fileID;
    }

    public void setFileID(List<String> fileID) {
        this.fileID = fileID;
    }

    public List<String> getFilePath() {
        return filePath;
    }

    public void setFilePath(List<String> filePath) {
        this.filePath = filePath;
    }

    public List<String> getFileName() {
        return fileName;
    }

    public void setFileName(List<String> fileName) {
        this.fileName = fileName;
    }

    /**
     * created_at has no toString of its own, so it prints as the class name and identity hash
     * rather than its date.
     */
    @Override
    public String toString() {
        return "NewsInfo{" +
                "newsID=" + newsID +
                ", userID=" + userID +
                ", content='" + content + '\'' +
                ", commentsNum=" + commentsNum +
                ", likesNum=" + likesNum +
                ", isLiked=" + isLiked +
                ", nickName='" + nickName + '\'' +
                ", created_at=" + created_at +
                ", headImgurl='" + headImgurl + '\'' +
                ", fileID=" + fileID +
                ", filePath=" + filePath +
                ", fileName=" + fileName +
                ", commentInfos=" + commentInfos +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NewsInfo newsInfo = (NewsInfo) o;

        // Primitive fields are compared first; the reference fields that follow treat two nulls as
        // equal and null against non-null as different.
        if (newsID != newsInfo.newsID) return false;
        if (userID != newsInfo.userID) return false;
        if (commentsNum != newsInfo.commentsNum) return false;
        if (likesNum != newsInfo.likesNum) return false;
        if (isLiked != newsInfo.isLiked) return false;
        if (content != null ? !content.equals(newsInfo.content) : newsInfo.content != null)
            return false;
        if (nickName != null ? !nickName.equals(newsInfo.nickName) : newsInfo.nickName != null)
            return false;
        // CreatedAtBean does not override equals, so this is an identity comparison: two posts
        // with equal dates held in separate bean objects are unequal.
        if (created_at != null ? !created_at.equals(newsInfo.created_at) : newsInfo.created_at != null)
            return false;
        if (headImgurl != null ? !headImgurl.equals(newsInfo.headImgurl) : newsInfo.headImgurl != null)
            return false;
        if (fileID != null ? !fileID.equals(newsInfo.fileID) : newsInfo.fileID != null)
            return false;
        if (filePath != null ? !filePath.equals(newsInfo.filePath) : newsInfo.filePath != null)
            return false;
        if (fileName != null ? !fileName.equals(newsInfo.fileName) : newsInfo.fileName != null)
            return false;
        // List equality is element by element in order, so the same comments in a different order
        // make the posts unequal.
        return commentInfos != null ? commentInfos.equals(newsInfo.commentInfos) : newsInfo.commentInfos == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same thirteen fields as equals using the 31 multiplier, so equal objects get
        // equal hashes. For newsID 1 and userID 2 the first steps give 1, then 31 * 1 + 2 = 33.
        // Later steps may overflow int, and the value simply wraps.
        int result = newsID;
        result = 31 * result + userID;
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + commentsNum;
        result = 31 * result + likesNum;
        result = 31 * result + (isLiked ? 1 : 0);
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        // Uses CreatedAtBean's identity hash, which matches the identity comparison in equals.
        result = 31 * result + (created_at != null ? created_at.hashCode() : 0);
        result = 31 * result + (headImgurl != null ? headImgurl.hashCode() : 0);
        result = 31 * result + (fileID != null ? fileID.hashCode() : 0);
        result = 31 * result + (filePath != null ? filePath.hashCode() : 0);
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        result = 31 * result + (commentInfos != null ? commentInfos.hashCode() : 0);
        return result;
    }

    /**
     * Nested holder for the creation time as a date string plus a timezone type and a timezone
     * name. Java serialization stores the raw date text, while getDate returns a trimmed copy.
     */
    public static class CreatedAtBean implements Serializable {
        /**
         * date : 2016-12-01 03:28:09.000000
         * timezone_type : 3
         * timezone : UTC
         */

        private String date;
        private int timezone_type;
        private String timezone;


        /**
         * Keeps only the text before the first dot and never changes the stored field. Returns
         * null when date is not set.
         */
        public String getDate() {
            if (date == null) return null;
            // strip the fractional seconds, if present
            int dot = date.indexOf(".");
            // For example 12:30:45.5 becomes 12:30:45; text with no dot is returned as is, and
            // text starting with a dot gives an empty string.
            return dot < 0 ? date : date.substring(0, dot);
        }

        /**
         * Stores the value untouched, fractional seconds included, so only reads are trimmed.
         */
        public void setDate(String date) {
            this.date = date;
        }

        public int getTimezone_type() {
            return timezone_type;
        }

        public void setTimezone_type(int timezone_type) {
            this.timezone_type = timezone_type;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }

}
