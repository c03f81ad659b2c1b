/*
 * Declares a single call that sends a request to add a subtask.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestSubTaskItem;

public interface ISubTaskPresenter {

    void requestAddSubTask(RequestSubTaskItem requestSubTaskItem);
}
