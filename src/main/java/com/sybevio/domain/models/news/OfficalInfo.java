/*
 * Holds one official news article: title, body, author, source, creation time, a file id and path
 * for the cover image, and a pinned flag. All values are stored as given through plain accessors,
 * with no checks or conversion. It implements Serializable and has only String and int fields.
 */
package com.sybevio.domain.models.news;

import java.io.Serializable;

/**
 * Official news
 */
public class OfficalInfo implements Serializable {

    private int officalID;
    private String title;
    private String content;
    private String authorName;
    private String source;
    /**
     * Kept as a plain String here, not as the CreatedAtBean object the comment classes use.
     */
    private String created_at;
    /**
     * A String id, stored next to filePath; nothing here keeps the two in step.
     */
    private String fileID;
    private String filePath;   //cover image
    /**
     * Defaults to 0, so an object where it was never set is not the pinned value 1.
     */
    private int isTOP;   //1 for pinned (carousel)

    public int getOfficalID() {
        return officalID;
    }

    public void setOfficalID(int officalID) {
        this.officalID = officalID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getIsTOP() {
        return isTOP;
    }

    public void setIsTOP(int isTOP) {
        this.isTOP = isTOP;
    }
}
