/*
 * Bean for the sub-task that ITaskRepository.addNewSubTask emits after a RequestSubTaskItem is
 * sent, holding the owner's user ID, the parent task ID, a description and an end time, each as a
 * String with a plain getter and setter.
 */
package com.sybevio.domain.models.tasks;

/**
 * 新增任务
 */

public class AddNewSubTask {

    private String userID;          //	子任务所属人userid	[userId]
    private String parentTaskID;    //	父任务ID

    private String description;//	子任务描述
    /**
     * Stored as received; unlike RequestSubTaskItem.endTime, no format is checked here, so readers
     * must parse it themselves.
     */
    private String endTimeFormat;//	结束时间


    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getParentTaskID() {
        return parentTaskID;
    }

    public void setParentTaskID(String parentTaskID) {
        this.parentTaskID = parentTaskID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndTimeFormat() {
        return endTimeFormat;
    }

    public void setEndTimeFormat(String endTimeFormat) {
        this.endTimeFormat = endTimeFormat;
    }


}
