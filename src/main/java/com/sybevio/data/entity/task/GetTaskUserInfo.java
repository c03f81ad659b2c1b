package com.sybevio.data.entity.task;

import com.sybevio.domain.models.tasks.TaskUserInfo;

/**
 * A task's sender and receiver, same fields as TaskUserInfo
 */
public class GetTaskUserInfo extends TaskUserInfo {
}
