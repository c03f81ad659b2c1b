/*
 * Declares the task operations as RxJava Observables: listing and searching tasks, creating a
 * parent task from RequestAddNewTask and sub-tasks from RequestSubTaskItem, updating, finishing
 * and liking tasks, sub-task comments, law attachments, file upload and token refresh. Identifiers
 * differ by call: task IDs are Strings for most methods but ints for getTaskUserInfo and the law
 * attachment calls, and a sub-task ID is an int for deletion but a String for comment lookup, so
 * callers convert per signature. Creation calls return typed results, AddNewTask and
 * AddNewSubTask, while most other changes emit EmptyObject. Task history comes as a map keyed by
 * String, and refreshMyTaskList as a list of lists.
 */
package com.sybevio.domain.respository;

import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.account.AccessToken;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.domain.models.tasks.AddNewSubTask;
import com.sybevio.domain.models.tasks.AddNewTask;
import com.sybevio.domain.models.tasks.LawAttachInfo;
import com.sybevio.domain.models.tasks.MyTaskItem;
import com.sybevio.domain.models.tasks.SubTaskCommentItem;
import com.sybevio.domain.models.tasks.TaskDetail;
import com.sybevio.domain.models.tasks.TaskList;
import com.sybevio.domain.models.tasks.TaskSortItem;
import com.sybevio.domain.models.tasks.TaskUserInfo;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestAddNewTask;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestSubTaskComment;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestSubTaskItem;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * 任务相关的请求类
 */

public interface ITaskRepository {


    //根据userId，获取该用户所有任务列表
    Observable<TaskList> queryAllTasksById(String userId);

    //根据任务名和Id查询对应的任务
    Observable<TaskList> queryTaskByNameId(String keyword, String taskState);

    /*
    *
    * 任务增删改查 相关操作
    *
    * */
    //添加父任务
    Observable<AddNewTask> addNewTask(RequestAddNewTask newTask);

    //删除任务列表
    Observable<EmptyObject> delteTaskById(String taskId);

    //添加子任务
    Observable<AddNewSubTask> addNewSubTask(RequestSubTaskItem newSubTask);

    //删除子任务
    Observable<EmptyObject> delSubTaskBySubTaskId(int subTaskId);

    //修改任务
    Observable<EmptyObject> updateTask(RequestAddNewTask newTask);

    //完成子任务
    Observable<EmptyObject> finlishSubTask(String taskId);

    //点赞任务
    Observable<EmptyObject> markTaskById(String taskId);

    //添加评论
    Observable<EmptyObject> addSubCommentsById(RequestSubTaskComment subTaskComment);

    //获取对应的子任务评论
    Observable<List<SubTaskCommentItem>> getCommentsBySubTaskId(String subTaskId);

    //获取任务详情
    Observable<TaskDetail> getTaskDetail(String tastId);


    //获取任务历史列表，接收的任务和自己发的任务
    Observable<HashMap<String, List<MyTaskItem>>> getReceiveTasksByUserId();

    //获取任务排序字段
    Observable<List<TaskSortItem>> getTaskSort();

    //文件上传
    Observable<FileUpLoad> uploadFile(File file);

    //刷新首页任务列表
    Observable<List<List<MyTaskItem>>> refreshMyTaskList();

    //刷新AccessToken
    Observable<AccessToken> refreshAccessToken();

    //获取任务中的用户信息
    Observable<TaskUserInfo> getTaskUserInfo(int userId, int taskid);

    //添加 获取法规相关附件信息
    Observable<EmptyObject> addLawAttachByTaskId(int taskId, String lawTitle, String url);

    /**
     * Lists law attachments for an int task ID, the same key addLawAttachByTaskId takes; removal
     * uses an attach ID instead, through delLawAttachByAttachId.
     */
    Observable<List<LawAttachInfo>> getLawAttachByTaskId(int taskId);

    //删除法规信息
    Observable<EmptyObject> delLawAttachByAttachId(int attachId);

}
