/*
 * Callback contract for a sub-task detail screen. It reports the loaded sub-task, its comments,
 * sender, receiver and task user info, and the outcomes of adding, commenting and deleting.
 */
package com.sybevio.ehs.views.activities.task;

import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.tasks.SubTaskCommentItem;
import com.sybevio.domain.models.tasks.SubTaskDetailItem;
import com.sybevio.domain.models.tasks.TaskUserInfo;

import java.util.List;

public interface ISubTaskDetailView {
    void onDetailLoaded(SubTaskDetailItem subTaskDetailItem);

    void onCommentLoaded(List<SubTaskCommentItem> list);

    void onLoadSendUserInfo(UserInfo userInfo);

    void onLoadReceiverUserInfo(UserInfo userInfo);

    void onLoadUserInfoFailed();

    void onAddedSucess();

    void onAddedFailed();

    void onTaskDeleted();

    void onCommentFailed();

    void onLoadTaskUserInfo(TaskUserInfo taskUserInfo);
}
