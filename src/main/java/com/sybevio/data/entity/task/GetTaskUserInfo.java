package com.sybevio.data.entity.task;

import com.sybevio.domain.models.tasks.TaskUserInfo;

/**
 * 任务的发送人和接收人, 字段与 TaskUserInfo 相同
 */
public class GetTaskUserInfo extends TaskUserInfo {
}
