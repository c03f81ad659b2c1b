package com.sybevio.data.entity.task;

import com.sybevio.domain.models.account.UserInfo;

import java.util.List;

/**
 * 任务列表(我的任务/收到的任务)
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
        private float level;
        private int isFinish;
        private long startTime;     //开始时间(秒)
        private UserInfo userInfo;  //创建人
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
