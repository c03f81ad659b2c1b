package com.sybevio.domain.models.tasks;

/**
 * Result of adding a task
 */
public class AddNewTask {

    private int id;

    public int getId() {
        return id;
    }
}
