/*
 * Holds the task type list, using the domain TaskSortItem directly instead of a subclass.
 */
package com.sybevio.data.entity.task;

import com.sybevio.domain.models.tasks.TaskSortItem;

import java.util.List;

/**
 * Task type list
 */
public class TaskSortBean {

    private List<TaskSortItem> types;

    public List<TaskSortItem> getTypes() {
        return types;
    }
}
