/*
 * Carries the parameters for adding a parent task, and for editing one when taskId is set, as
 * plain fields behind getters and setters. The CODE_* constants name the values that level,
 * remidType and isFinish take, and no setter checks them.
 */
package com.sybevio.domain.models.tasks.taskaddrequestparams;

import com.sybevio.domain.models.common.FileUpLoad;

import java.util.List;

/**
 * 添加父 任务参数
 *
 */
public class RequestAddNewTask {


    /**
     * Star levels for the level field: 5 marks the most important task and 1 the least, in the
     * order the field's comment gives.
     */
    public static final int CODE_STAR_1 = 1;
    public static final int CODE_STAR_2 = 2;
    public static final int CODE_STAR_3 = 3;
    public static final int CODE_STAR_4 = 4;
    public static final int CODE_STAR_5 = 5;
    /**
     * Values for remidType: -1 is a single reminder, 0 repeats daily and 1 weekly.
     */
    public static final int CODE_REMIND_TYPE_ONCE = -1;
    public static final int CODE_REMIND_TYPE_EVERYDAY = 0;
    public static final int CODE_REMIND_TYPE_EVERYWEEK = 1;
    public static final int CODE_IS_FINISHED_NOT = 0;
    public static final int CODE_IS_FINISHED_DONE = 1;

    private String approval;    //	审核人用户的userId集合	[approval]
    private List<FileUpLoad> attchFile;   //	attachments
    private String detail;  //	描述
    /**
     * A new request starts as not finished until setIsFinished changes it.
     */
    private int isFinish = CODE_IS_FINISHED_NOT;   //	1/ 0, 是否已完成
    private int level;  //	5/ 4/ 3/ 2/ 1星等级对应(非常重要,比较重要 一般 不重要,非常不重要)
    private long remidTime;   //	提醒时间
    private int remidType;  //	-1, 0, 1,

    private String solution;    //	步骤
    private long startTime; //	开始时间
    private String subTaskIds;  //	子任务列表	[]

    private String title;   //	标题
    private String typeID;  //	类型
    private String userID;  //	创建人userId	[userId]
    private String taskId;  //	task id when editing

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    /**
     * Named after FileUpLoad rather than the field attchFile; the setter keeps the caller's list
     * itself, so later changes to that list show here.
     */
    public List<FileUpLoad> getFileUpLoadList() {
        return attchFile;
    }

    public void setFileUpLoadList(List<FileUpLoad> attchFile) {
        this.attchFile = attchFile;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Reads and writes the field isFinish under the name IsFinished; any int is stored, not only
     * the two CODE_IS_FINISHED_* values.
     */
    public int getIsFinished() {
        return isFinish;
    }

    public void setIsFinished(int isFinish) {
        this.isFinish = isFinish;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The RemindTime and RemindType accessors read and write the fields remidTime and remidType.
     */
    public long getRemindTime() {
        return remidTime;
    }

    public void setRemindTime(long remidTime) {
        this.remidTime = remidTime;
    }

    public int getRemindType() {
        return remidType;
    }

    public void setRemindType(int remidType) {
        this.remidType = remidType;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Holds the sub-task ids as one String, not as a list.
     */
    public String getSubTaskids() {
        return subTaskIds;
    }

    public void setSubTaskids(String subTaskIds) {
        this.subTaskIds = subTaskIds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeId() {
        return typeID;
    }

    public void setTypeId(String typeID) {
        this.typeID = typeID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Stays null unless set, since nothing else in the class assigns it.
     */
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
