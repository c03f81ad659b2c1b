package com.sybevio.data.entity.task;

import com.sybevio.domain.models.account.UserInfo;

/**
 * Subtask: result of adding a subtask, also a subtask in the task details
 */
public class SubTaskBean {

    private int subTaskID;
    private String parentTaskID;
    private String userID;          //assignee
    private String description;
    private String endTime;         //end time (seconds)
    private int isFinish;
    private UserInfo userInfo;      //assignee's info

    public int getSubTaskID() {
        return subTaskID;
    }

    public String getParentTaskID() {
        return parentTaskID;
    }

    public String getUserID() {
        return userID;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
