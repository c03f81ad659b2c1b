/*
 * Request bean passed to ITaskRepository.addNewSubTask, naming the sub-task's description, end
 * time, executor and parent task; the executor is an int user ID while the parent task ID stays a
 * String.
 */
package com.sybevio.domain.models.tasks.taskaddrequestparams;

/**
 * 添加子任务
 *
 */

public class RequestSubTaskItem {


    private String decriprion;  //	描述
    private String endTime; //	子任务要求的结束时间	yyyy-MM-dd HH:mm
    private int Executor;   //	执行人的userid
    private String taskid;  //	父任务id


    public String getDecriprion() {
        return decriprion;
    }

    public void setDecriprion(String decriprion) {
        this.decriprion = decriprion;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getExecutor() {
        return Executor;
    }

    /**
     * The field name starts with a capital letter, so it differs from the parameter and needs no
     * this prefix.
     */
    public void setExecutor(int executor) {
        Executor = executor;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }
}
