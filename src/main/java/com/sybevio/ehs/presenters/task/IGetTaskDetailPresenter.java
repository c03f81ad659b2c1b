/*
 * Declares the calls a view uses to load a task by id and to mark or remove a subtask's done
 * state.
 */
package com.sybevio.ehs.presenters.task;

public interface IGetTaskDetailPresenter {
    void requestTaskDetailById(String id);

    void markSubTaskDone(String subTaskId);

    void deleteSubTaskDone(String subTaskId);
}
