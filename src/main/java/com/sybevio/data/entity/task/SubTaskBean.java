package com.sybevio.data.entity.task;

import com.sybevio.domain.models.account.UserInfo;

/**
 * 子任务: 新增子任务的结果, 也是任务详情中的子任务
 */
public class SubTaskBean {

    private int subTaskID;
    private String parentTaskID;
    private String userID;          //执行人
    private String description;
    private String endTime;         //结束时间(秒)
    private int isFinish;
    private UserInfo userInfo;      //执行人信息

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
