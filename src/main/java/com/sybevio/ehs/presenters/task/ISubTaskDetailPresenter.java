/*
 * Declares the calls for loading a subtask's comments by id and for submitting a new comment.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestSubTaskComment;

public interface ISubTaskDetailPresenter {
    void requestComment(String taskId);

    void submitComment(RequestSubTaskComment comment);
}
