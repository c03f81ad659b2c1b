/*
 * Callback contract for a task detail screen, with a success and failure callback for each of:
 * loading the task, loading user info, marking or deleting a sub-task, and loading law
 * attachments. Every failure callback takes no arguments.
 */
package com.sybevio.ehs.views.activities.task;

import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.tasks.LawAttachInfo;
import com.sybevio.domain.models.tasks.TaskDetail;

import java.util.List;

public interface ITaskDetailView {
    void taskDetailLoaded(TaskDetail taskDetail);

    void taskDetailLoadedFailed();

    void onUserInfoLoadSuccess(UserInfo userInfo);

    void onUserInfoLoadFailed();

    void onMarkSubTaskDoneSucess();

    void onMarkSubTaskDoneFailed();

    void onDeleteSubTaskDoneSucess();

    void onDeleteSubTaskDoneFailed();

    void onLawAttachsLoad(List<LawAttachInfo> list);

    void onLawAttachsLoadFailed();
}
