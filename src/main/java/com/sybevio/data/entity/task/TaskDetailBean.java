/*
 * Holds one task's full details: its own fields, its attached files, its approvers and its
 * subtasks as SubTaskBean. Approvers extend UserInfo with a company name. No setters exist, so
 * every value comes from reflective parsing of the response, and any list is null when the
 * response lacks it.
 */
package com.sybevio.data.entity.task;

import com.sybevio.domain.models.account.UserInfo;

import java.util.List;

/**
 * Task details
 */
public class TaskDetailBean {

    private int taskID;
    private String userID;
    private String title;
    private String typeID;
    private String typeName;
    /**
     * Level is a String here but a float in MyTaskListBean.ListEntity, so the two cannot be
     * compared without converting.
     */
    private String level;
    private String detail;
    private String solution;
    /**
     * Start time is a long in seconds, while remidTime holds seconds as a String that must be
     * parsed before any arithmetic.
     */
    private long startTime;     //start time (seconds)
    private String remidTime;   //reminder time (seconds)
    private String remidType;
    /**
     * Each entry names one stored file by ID, name and path.
     */
    private List<AttchFilesBean> attchFiles;
    private List<ApprovalsBean> approvals;
    private List<SubTaskBean> subTasks;

    public int getTaskID() {
        return taskID;
    }

    public String getUserID() {
        return userID;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getLevel() {
        return level;
    }

    public String getDetail() {
        return detail;
    }

    public String getSolution() {
        return solution;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getRemidTime() {
        return remidTime;
    }

    public String getRemidType() {
        return remidType;
    }

    public List<AttchFilesBean> getAttchFiles() {
        return attchFiles;
    }

    public List<ApprovalsBean> getApprovals() {
        return approvals;
    }

    public List<SubTaskBean> getSubTasks() {
        return subTasks;
    }

    /**
     * TaskUpLoadFile carries the same three values, but under id instead of fileID.
     */
    public static class AttchFilesBean {

        private int fileID;
        private String fileName;
        private String filePath;

        public int getFileID() {
            return fileID;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    /**
     * Approver: user info plus company
     */
    public static class ApprovalsBean extends UserInfo {

        /**
         * Company is the only addition over UserInfo; the nickname, avatar and other profile
         * fields are inherited.
         */
        private String company;

        public String getCompany() {
            return company;
        }
    }
}
