/*
 * Holds the broadcast action and the extra keys that AlarmSender puts on each alarm Intent. Any
 * code that reads that Intent must use these same keys to get the values back.
 */
package com.sybevio.ehs.alarm;

/**
 * @description: 闹钟相关常量
 */
public class AlarmConstants {

    public static final String ACTION_NAME = "com.sybevio.ehs.task";
    public static final String TASK_ID = "taskId";
    public static final String MESSAGE = "message";
    public static final String CONTENT = "content";
    public static final String TASK_REPEAT_TYPE = "taskRepeatType";
    public static final String TASK_FIRST_TIME ="taskFirstTime";
}
