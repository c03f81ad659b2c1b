package com.sybevio.domain.models.tasks;

import java.io.Serializable;

/**
 * A task's law attachment
 */
public class LawAttachInfo implements Serializable {

    private int attachmentID;
    private String title;
    // Starts empty: LawAttachActivity shows it and appends each copied excerpt to it.
    private String content = "";

    public int getAttachmentID() {
        return attachmentID;
    }

    public void setAttachmentID(int attachmentID) {
        this.attachmentID = attachmentID;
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
}
