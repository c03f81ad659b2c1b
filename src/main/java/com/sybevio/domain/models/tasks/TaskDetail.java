/*
 * Holds the full detail of one task: creator, title, type, star level, description and steps,
 * start and end times, the remind time, the repeat setting, and three lists of attached files,
 * approvers and subtasks. Values are stored as given, with no checks or conversion. userName,
 * repeatType and repeatName have setters but no getters here, so they can be filled but not read
 * back through this class.
 */
package com.sybevio.domain.models.tasks;

import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.domain.models.friends.FriendInfo;

import java.util.List;

/**
 * Task details
 */
public class TaskDetail {

    /**
     * A String id, while the creator's userId below is an int and typeID is an int, unlike the
     * String typeId in MyTaskItem.
     */
    private String taskID;
    private int userId;
    private String userName;
    private String title;
    private int typeID;
    private String typeName;
    /**
     * Unchecked; defaults to 0, which is outside the 1 to 5 star values used when a task is added.
     */
    private int level;
    private String detail;
    private String solution;
    /**
     * The start time is text, while remindTime is a long; the two are set separately and never
     * converted here.
     */
    private String startTime;
    private long remindTime;
    /**
     * The end time is held already formatted as text.
     */
    private String formatEndTime;
    /**
     * Defaults to 0 when never set.
     */
    private int repeatType;
    private String repeatName;
    /**
     * The three lists are null until set, and each setter stores the caller's list reference
     * rather than a copy.
     */
    private List<FileUpLoad> attchFiles;
    private List<FriendInfo> approvals;
    private List<SubTaskDetailItem> subTasks;

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypeID() {
        return typeID;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public String getFormatEndTime() {
        return formatEndTime;
    }

    public void setFormatEndTime(String formatEndTime) {
        this.formatEndTime = formatEndTime;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public void setRepeatName(String repeatName) {
        this.repeatName = repeatName;
    }

    public List<FileUpLoad> getAttchFiles() {
        return attchFiles;
    }

    public void setAttchFiles(List<FileUpLoad> attchFiles) {
        this.attchFiles = attchFiles;
    }

    public List<FriendInfo> getApprovals() {
        return approvals;
    }

    public void setApprovals(List<FriendInfo> approvals) {
        this.approvals = approvals;
    }

    /**
     * Returns the held list itself, so changes made through it also change this task.
     */
    public List<SubTaskDetailItem> getSubTasks() {
        return subTasks;
    }

    public void setSubTasks(List<SubTaskDetailItem> subTasks) {
        this.subTasks = subTasks;
    }
}
