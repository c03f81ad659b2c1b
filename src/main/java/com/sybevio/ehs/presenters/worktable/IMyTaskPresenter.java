/*
 * Actions a task list view can request: edit, delete or complete one task by id, or reload them
 * all.
 */
package com.sybevio.ehs.presenters.worktable;

public interface IMyTaskPresenter {
    public void editTaskByid(String taskId);
    public void deleteTaskByid(String taskId);
    public void markTaskDone(String taskId);
    public void refreshMyTaskData();
}
