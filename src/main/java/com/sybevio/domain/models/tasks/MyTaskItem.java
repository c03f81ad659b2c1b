/*
 * Holds one row of a task list: the task's id, title, type, star rating, start time with its
 * display text, the subtask completion text, a finished flag and the creator's UserInfo. Values
 * are stored as given, with no checks or derived fields. typeId and startTime can be set but have
 * no getter here, so the list reads typeName and timeString instead.
 */
package com.sybevio.domain.models.tasks;

import com.sybevio.domain.models.account.UserInfo;

/**
 * Task list item
 */
public class MyTaskItem {

    /**
     * The task id is a String here, while TaskDetail uses taskID as a String and AddNewTask an int
     * id.
     */
    private String taskId;
    private String title;
    private String typeId;
    private String typeName;
    /**
     * A float, so ratings between whole stars can be held.
     */
    private float stars;
    /**
     * Raw start time as a long, kept separately from timeString; setting one does not update the
     * other.
     */
    private long startTime;
    private String timeString;
    /**
     * Completion is held as ready text, not as a number, so nothing here computes it from the
     * subtasks.
     */
    private String percentage;   //subtask completion
    /**
     * Read through isFinish() and written through setFinish(), so the bean property is named
     * finish.
     */
    private boolean isFinish;
    private UserInfo userInfo;   //creator

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
