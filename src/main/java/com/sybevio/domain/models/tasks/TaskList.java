package com.sybevio.domain.models.tasks;

/**
 * 任务查询结果
 */
public class TaskList {

}
