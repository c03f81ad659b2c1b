/*
 * Holds only the display names of a task's sender and receiver, with no ids, set and read
 * unchecked.
 */
package com.sybevio.domain.models.tasks;

/**
 * A task's sender and receiver
 */
public class TaskUserInfo {

    private String sendUserName;
    private String recUserName;

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getRecUserName() {
        return recUserName;
    }

    public void setRecUserName(String recUserName) {
        this.recUserName = recUserName;
    }
}
