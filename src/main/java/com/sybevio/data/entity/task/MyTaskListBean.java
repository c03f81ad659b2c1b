/*
 * Holds task summaries as a list. Each ListEntity is one task with its title, type, level, finish
 * flag, start time and creator. Each task also lists SubTasksEntity entries that give only an
 * assignee's user ID and that subtask's finish flag. Every field is read-only, because no setters
 * exist, so the values come from reflective parsing of the response.
 */
package com.sybevio.data.entity.task;

import com.sybevio.domain.models.account.UserInfo;

import java.util.List;

/**
 * Task list (my tasks/received tasks)
 */
public class MyTaskListBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {

        private int taskID;
        private String title;
        private String typeID;
        private String typeName;
        /**
         * Level is a float here, while TaskDetailBean keeps level as a String, so comparing the
         * two needs a conversion.
         */
        private float level;
        private int isFinish;
        /**
         * Start time is in seconds, so multiply by 1000 for millisecond-based APIs such as
         * java.util.Date; for example, 1500000000 becomes 1500000000000.
         */
        private long startTime;     //start time (seconds)
        private UserInfo userInfo;  //creator
        private List<SubTasksEntity> subTasks;

        public int getTaskID() {
            return taskID;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeID() {
            return typeID;
        }

        public String getTypeName() {
            return typeName;
        }

        public float getLevel() {
            return level;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public long getStartTime() {
            return startTime;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public List<SubTasksEntity> getSubTasks() {
            return subTasks;
        }

        /**
         * A subtask entry carries only the assignee's ID and finish flag; TaskDetailBean lists
         * subtasks in full as SubTaskBean.
         */
        public static class SubTasksEntity {

            private int userID;
            private int isFinish;

            public int getUserID() {
                return userID;
            }

            public int getIsFinish() {
                return isFinish;
            }
        }
    }
}
