/*
 * Holds the form keys for task, subtask, comment and attachment requests as constants, so each
 * request names a field with one shared spelling; the string values, not the constant names, are
 * what the server receives.
 */
package com.sybevio.data.request.params;

public class TaskPostParams {

    public static final String POST_PARAMS_KEY_USER_ID = "userID";

    public static final String POST_PARAMS_KEY_TYPE_ID = "typeID";

    public static final String POST_PARAMS_KEY_TASK_ID = "taskID";

    public static final String POST_PARAMS_KEY_TITLE = "title";

    public static final String POST_PARAMS_KEY_START_TIME_LONG = "startTime";

    public static final String POST_PARAMS_KEY_END_TIME_LONG = "endTime";

    public static final String POST_PARAMS_KEY_LEVEL = "level";

    /**
     * Key text is spelled "remidType", as is "remidTime" below; renaming the constant is harmless,
     * but changing the string changes the field sent.
     */
    public static final String POST_PARAMS_KEY_REMIND_TYPE = "remidType";

    public static final String POST_PARAMS_KEY_REMIND_TIME_LONG = "remidTime";

    public static final String POST_PARAMS_KEY_CONTENT = "content";

    public static final String POST_PARAMS_KEY_DESCRIPTION = "description";

    /**
     * Plural key for a list of subtask IDs, distinct from the singular "subTaskID" key further
     * down.
     */
    public static final String POST_PARAMS_KEY_SUB_TASK_IDS = "subTaskIds";

    public static final String POST_PARAMS_KEY_SOLUTION = "solution";

    public static final String POST_PARAMS_KEY_TYPE = "type";

    public static final String POST_PARAMS_KEY_APPROVAL = "approval";

    public static final String POST_PARAMS_KEY_IS_FINISHED = "isFinish";

    public static final String POST_PARAMS_KEY_PARENT_TASK_ID = "parentTaskID";

    public static final String POST_PARAMS_KEY_SUB_TASK_ID = "subTaskID";

    public static final String POST_PARAMS_KEY_DETAIL = "detail";

    public static final String POST_PARAMS_KEY_USER_NAME = "userName";

    public static final String POST_PARAMS_KEY_ATTACHMENT_ID = "attachmentID";

    public static final String POST_PARAMS_KEY_ATTACH_FILE = "attchFile";

}
