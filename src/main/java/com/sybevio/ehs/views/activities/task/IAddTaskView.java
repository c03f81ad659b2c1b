/*
 * Callback contract for the screen that creates or edits a task. Implementations are told when
 * task sorts, friends, law attachments, task detail, sub-tasks and file attachments load or fail,
 * and when a new task is saved. Failure callbacks that take a String carry a message; the others
 * take no arguments.
 */
package com.sybevio.ehs.views.activities.task;

import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.tasks.LawAttachInfo;
import com.sybevio.domain.models.tasks.SubTaskDetailItem;
import com.sybevio.domain.models.tasks.TaskDetail;
import com.sybevio.domain.models.tasks.TaskSortItem;

import java.util.List;

public interface IAddTaskView {
    void onTaskSortsLoaded(List<TaskSortItem> list);

    void onFriendsLoaded(List<FriendInfo> list);

    void onFriendsLoadedFailed(String str);

    void onNewTaskAddedSucess();

    void onNewTaskAddedFailed(String str);

    void onLawAttachsLoad(List<LawAttachInfo> list);

    void onLawAttachsLoadFailed();

    void onTaskDetailLoaded(TaskDetail taskDetail);

    void onTaskDetailLoadedFailed(String str);

    void onTaskDetailRefresh(TaskDetail taskDetail);

    void onSubTasksRefresh(List<SubTaskDetailItem> list);

    void onLawAttachs(List<LawAttachInfo> list);

    void onAttachLoading(String str);

    void onAttachDataLoaded(List<FileUpLoad> list);

    void onAttachDataLoadedFailed();

    void onAttachDataDeleteById(String str);

    void done();

    /**
     * Only this pair passes data out of and back into the view: callers can read or replace its
     * current list of file attachments.
     */
    List<FileUpLoad> getFileAttachs();

    void setFileAttachs(List<FileUpLoad> list);

    void setAlarm();
}
