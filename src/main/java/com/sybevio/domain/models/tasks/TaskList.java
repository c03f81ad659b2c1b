package com.sybevio.domain.models.tasks;

/**
 * Task query results
 */
public class TaskList {

}
