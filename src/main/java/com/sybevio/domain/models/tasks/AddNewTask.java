package com.sybevio.domain.models.tasks;

/**
 * 新增任务的结果
 */
public class AddNewTask {

    private int id;

    public int getId() {
        return id;
    }
}
