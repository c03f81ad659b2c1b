/*
 * Declares the task-editing calls: loading friends and task types, creating or editing a task from
 * the same request type, refreshing subtasks and details, uploading a file, and fetching law
 * attachments.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestAddNewTask;

import java.io.File;

public interface ITaskPresenter {
    void getFriendList();

    void requestAddNewTask(RequestAddNewTask requestAddNewTask);

    void refreshTaskTypes();

    void refreshSubTasks(final String startId);

    void refreshTaskDetail(String taskId);

    void upLoadFile(File file);

    void getLawAttachs(int lawId);

    void requestEditTask(RequestAddNewTask requestAddNewTask);

    void refrehTaskdetailById(String id);
}
