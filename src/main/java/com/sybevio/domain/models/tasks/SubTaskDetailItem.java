/*
 * Holds one subtask: its own id, its parent task's id, the assigned user, a description, an end
 * time and a finished flag, all as Strings. It is Serializable and has only String fields. No
 * values are checked or converted.
 */
package com.sybevio.domain.models.tasks;

import java.io.Serializable;

/**
 * A subtask
 */
public class SubTaskDetailItem implements Serializable {

    /**
     * Holds the subtask's own id; the task it belongs to is in parentTaskID.
     */
    private String taskId;   //subtask ID
    private String parentTaskID;
    private String userID;
    private String userName;
    private String description;
    /**
     * The end time is text here, not the long used for other task times.
     */
    private String endTime;
    /**
     * A String flag, unlike MyTaskItem's boolean isFinish, so it is compared as text.
     */
    private String isFinish;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getParentTaskID() {
        return parentTaskID;
    }

    public void setParentTaskID(String parentTaskID) {
        this.parentTaskID = parentTaskID;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }
}
