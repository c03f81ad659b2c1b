/*
 * Turns the task-management HTTP API into RxJava observables of domain models for the task
 * screens. Each public method fills a PostApiConnectionPlus.Builder with an endpoint, usually the
 * access ticket from the user info cache, and form parameters, then calls build().parse(...) to
 * get a response bean. Where the domain type differs from the bean, a Func1 in map copies and
 * reshapes the fields, for example by bucketing tasks by state or formatting times. The shared
 * state is the user info cache reached through dataStoreFactory. Most requests read the current
 * user's ID or nickname from it, and refreshAccessToken writes new tokens back into it.
 */
package com.sybevio.data.repository;

import com.sybevio.data.entity.task.GetLawAttachs;
import com.sybevio.data.entity.task.GetTaskUserInfo;
import com.sybevio.data.entity.task.MyTaskListBean;
import com.sybevio.data.entity.task.SubTaskBean;
import com.sybevio.data.entity.task.SubTaskCommentListBean;
import com.sybevio.data.entity.task.TaskDetailBean;
import com.sybevio.data.entity.task.TaskSortBean;
import com.sybevio.data.entity.task.TaskUpLoadFile;
import com.sybevio.data.net.PostApiConnectionPlus;
import com.sybevio.data.net.PostFileUpLoadConnection;
import com.sybevio.data.repository.datasource.DataStoreFactory;
import com.sybevio.data.utils.DateUtils;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.account.AccessToken;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.tasks.AddNewSubTask;
import com.sybevio.domain.models.tasks.AddNewTask;
import com.sybevio.domain.models.tasks.LawAttachInfo;
import com.sybevio.domain.models.tasks.MyTaskItem;
import com.sybevio.domain.models.tasks.SubTaskCommentItem;
import com.sybevio.domain.models.tasks.SubTaskDetailItem;
import com.sybevio.domain.models.tasks.TaskDetail;
import com.sybevio.domain.models.tasks.TaskList;
import com.sybevio.domain.models.tasks.TaskSortItem;
import com.sybevio.domain.models.tasks.TaskUserInfo;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestAddNewTask;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestSubTaskComment;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestSubTaskItem;
import com.sybevio.domain.respository.ITaskRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * The ITaskRepository implementation. It keeps no per-call state of its own, so two calls share
 * only what the user info cache holds.
 */
public class TaskRepository implements ITaskRepository{

    /**
     * Source of the user info cache. Nearly every method reads the user ID, nickname or tokens
     * from it while building a request or mapping a response.
     */
    private DataStoreFactory dataStoreFactory;


    /**
     * Built by the injector, which passes in the one dependency the repository needs.
     */
    @Inject
    public TaskRepository(DataStoreFactory dataStoreFactory){
        this.dataStoreFactory = dataStoreFactory;
    }

    /**
     * Uploads one file as the cached user and converts the server's record into a FileUpLoad. Its
     * id, name and URL are copied, and its type comes from the file name's extension.
     */
    @Override
    public Observable<FileUpLoad> uploadFile(File file) {
        return new PostFileUpLoadConnection<TaskUpLoadFile>()
                .uploadFile("http://api.tasks.example/api/common/uploadFile", file, TaskUpLoadFile.class,
                        dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserId())
                .map(new Func1<TaskUpLoadFile, FileUpLoad>() {
                    @Override
                    public FileUpLoad call(TaskUpLoadFile taskUpLoadFile) {
                        FileUpLoad temp = new FileUpLoad();
                        temp.setName(taskUpLoadFile.getFileName());
                        temp.setUrl(taskUpLoadFile.getFilePath());
                        // The numeric server ID is turned into a string because FileUpLoad carries
                        // IDs as text, the same way getTaskDetail fills it.
                        temp.setId(taskUpLoadFile.getId() + "");

                        // A name with no dot gets type -1 here, before getIntType is called. The
                        // result matches what getIntType itself returns for such names.
                        if (taskUpLoadFile.getFileName().lastIndexOf(".") < 0) {
                            temp.setType(-1);
                        } else {
                            temp.setType(getIntType(taskUpLoadFile.getFileName()));
                        }
                        return temp;
                    }
                });
    }

    /**
     * Maps a file name to a type code by its last extension, ignoring case. The codes are 0 for
     * png/jpg images, 1 for rar/zip archives and -1 for anything else. Both uploadFile and the
     * attachment mapping in getTaskDetail use it.
     */
    public int getIntType(String filename) {
        // files without an extension have no known type
        if (filename.lastIndexOf(".") < 0) {
            return -1;
        }
        // The substring keeps the dot, so the cases below compare against ".png" and not "png".
        // For "report.tar.zip" only the last extension, ".zip", is taken.
        String splitsource = filename.substring(filename.lastIndexOf("."), filename.length());
        int type;
        // Lower-casing first lets "photo.JPG" match ".jpg" and give 0. "notes.pdf" falls to the
        // default and gives -1.
        switch (splitsource.toLowerCase()) {
            case ".png":
            case ".jpg":
                type = 0;
                break;
            case ".rar":
            case ".zip":
                type = 1;
                break;
            default:
                type = -1;
        }
        return type;
    }

    /**
     * Creates a task from the request object and returns the server's reply parsed straight into
     * AddNewTask, with no extra mapping. updateTask sends the same parameters plus a taskID.
     */
    @Override
    public Observable<AddNewTask> addNewTask(RequestAddNewTask requestTaskAddUpdate) {
        PostApiConnectionPlus.Builder<AddNewTask> addTaskTaskPostApiConnectionPlusBuilder =
                new PostApiConnectionPlus.Builder<>();
        addTaskTaskPostApiConnectionPlusBuilder.addUrl("http://api.tasks.example/api/task/addTask");
        addTaskTaskPostApiConnectionPlusBuilder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("title",requestTaskAddUpdate.getTitle());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("typeID",requestTaskAddUpdate.getTypeId());
        // The mapperToString overload is picked at compile time from the getter's type: int or
        // long values become decimal text, and a FileUpLoad list becomes a bracketed ID list.
        addTaskTaskPostApiConnectionPlusBuilder.addParam("level",mapperToString(requestTaskAddUpdate.getLevel()));
        addTaskTaskPostApiConnectionPlusBuilder.addParam("detail",requestTaskAddUpdate.getDetail());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("solution",requestTaskAddUpdate.getSolution());
        // Attachments go up as IDs only, for example "[12,15]" or "[]" when there are none. The
        // files must therefore already have been uploaded through uploadFile so that they have
        // server IDs.
        addTaskTaskPostApiConnectionPlusBuilder.addParam("attchFile",mapperToString(requestTaskAddUpdate.getFileUpLoadList()));
        addTaskTaskPostApiConnectionPlusBuilder.addParam("approval",requestTaskAddUpdate.getApproval());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("subTaskIds",requestTaskAddUpdate.getSubTaskids());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("startTime",mapperToString(requestTaskAddUpdate.getStartTime()));
        addTaskTaskPostApiConnectionPlusBuilder.addParam("remidTime",mapperToString(requestTaskAddUpdate.getRemindTime()));
        addTaskTaskPostApiConnectionPlusBuilder.addParam("remidType",mapperToString(requestTaskAddUpdate.getRemindType()));
        addTaskTaskPostApiConnectionPlusBuilder.addParam("isFinish",mapperToString(requestTaskAddUpdate.getIsFinished()));
        // The task owner is always the cached logged-in user. The request object carries no user
        // ID.
        addTaskTaskPostApiConnectionPlusBuilder.addParam("userID",dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID()+"");

        return addTaskTaskPostApiConnectionPlusBuilder.build().parse(AddNewTask.class);
    }

    /**
     * Loads the current user's tasks and sorts them into three lists. Position 0 holds finished
     * tasks, 1 holds tasks in progress and 2 holds planned tasks. Callers rely on this order,
     * because the outer list is indexed, not keyed.
     */
    @Override
    public Observable<List<List<MyTaskItem>>> refreshMyTaskList() {
        PostApiConnectionPlus.Builder<MyTaskListBean> addTaskTaskPostApiConnectionPlusBuilder =
                new PostApiConnectionPlus.Builder<>();
        addTaskTaskPostApiConnectionPlusBuilder.addUrl("http://api.tasks.example/api/task/getTasksByUserId");
        addTaskTaskPostApiConnectionPlusBuilder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("userID",dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID() + "");
        return addTaskTaskPostApiConnectionPlusBuilder.build().parse(MyTaskListBean.class)
                .map(new Func1<MyTaskListBean, List<List<MyTaskItem>>>() {
                    @Override
                    public List<List<MyTaskItem>> call(MyTaskListBean myTaskListBean) {
                        // Current time in seconds. Tasks are compared against it by start time, so
                        // startTime must be in the same unit for the split between planned and
                        // in-progress to hold.
                        long currentTime = System.currentTimeMillis() / 1000;
                        List<List<MyTaskItem>> data = new ArrayList<List<MyTaskItem>>();
                        List<MyTaskItem> finishedTasks = new ArrayList<>();
                        List<MyTaskItem> onProgressTasks = new ArrayList<>();
                        List<MyTaskItem> onPlanningTasks = new ArrayList<>();
                        // The lists are added before they are filled. Later adds through
                        // finishedTasks and the others show up in data because the same list
                        // objects are shared.
                        data.add(finishedTasks);
                        data.add(onProgressTasks);
                        data.add(onPlanningTasks);
                        for (int i = 0; i < myTaskListBean.getList().size(); i++) {
                            MyTaskListBean.ListEntity content = myTaskListBean.getList().get(i);
                            MyTaskItem temp = new MyTaskItem();
                            temp.setTitle(content.getTitle());
                            temp.setTypeName(content.getTypeName());
                            temp.setTypeId(content.getTypeID());
                            temp.setStartTime(content.getStartTime());
                            temp.setTaskId(String.valueOf(content.getTaskID()));
                            temp.setTimeString(DateUtils.getFormatDate(content.getStartTime()));
                            temp.setUserInfo(content.getUserInfo());
                            // With no subtasks the percentage field holds a fixed text label
                            // instead of a ratio.
                            if (content.getSubTasks().size() == 0) {
                                temp.setPercentage("无子任务");
                            } else {
                                int subtaskFinished = 0;
                                for (int j = 0; j < content.getSubTasks().size(); j++) {
                                    if (content.getSubTasks().get(j).getIsFinish() == 1) {
                                        subtaskFinished++;
                                    }
                                }
                                // Progress is "finished/total" across all subtasks. For example, 5
                                // subtasks of which 2 have isFinish == 1 gives "2/5".
                                temp.setPercentage(subtaskFinished + "/" + content.getSubTasks().size());
                            }
                            if (content.getIsFinish() == 1) {
                                temp.setFinish(true);
                            } else {
                                temp.setFinish(false);
                            }
                            temp.setStars(content.getLevel());
                            // A finished task goes to the finished list whatever its start time.
                            // An unfinished task whose start is still ahead, such as a startTime
                            // of now + 3600, counts as planned. One whose start has been reached
                            // counts as in progress.
                            if (temp.isFinish()) {
                                finishedTasks.add(temp);
                            } else {
                                if (content.getStartTime() > currentTime) {
                                    onPlanningTasks.add(temp);
                                } else {
                                    onProgressTasks.add(temp);
                                }
                            }
                        }
                        return data;
                    }
                });
    }

    /**
     * Fetches the task categories and copies each one's ID and name into a TaskSortItem, keeping
     * the server's order.
     */
    @Override
    public Observable<List<TaskSortItem>> getTaskSort() {
        PostApiConnectionPlus.Builder<TaskSortBean> getTaskSortBuilder = new PostApiConnectionPlus.Builder<>();
        getTaskSortBuilder.addUrl("http://api.tasks.example/api/task/getTaskTypes");
        getTaskSortBuilder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        return getTaskSortBuilder.build().parse(TaskSortBean.class).map(new Func1<TaskSortBean, List<TaskSortItem>>() {
            @Override
            public List<TaskSortItem> call(TaskSortBean taskSortBean) {
                List<TaskSortItem> temp = new ArrayList<>();
                for (int i = 0; i < taskSortBean.getTypes().size(); i++) {
                    TaskSortItem data = new TaskSortItem();
                    data.setTypeID(taskSortBean.getTypes().get(i).getTypeID());
                    data.setTypeName(taskSortBean.getTypes().get(i).getTypeName());
                    temp.add(data);
                }
                return temp;
            }
        });
    }

    /**
     * Adds a subtask under the parent task ID. The reply keeps only the user ID, description and
     * parent ID.
     */
    @Override
    public Observable<AddNewSubTask> addNewSubTask(RequestSubTaskItem requestSubTaskItem) {
        PostApiConnectionPlus.Builder<SubTaskBean> getTaskSortBuilder = new PostApiConnectionPlus.Builder<>();
        getTaskSortBuilder.addUrl("http://api.tasks.example/api/task/addSubTask");
        getTaskSortBuilder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        // An executor of -1 assigns the subtask to the cached logged-in user. Any other value is
        // sent as the executor's user ID.
        if(requestSubTaskItem.getExecutor()==-1){
            getTaskSortBuilder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        }else {
            getTaskSortBuilder.addParam("userID", requestSubTaskItem.getExecutor());
        }
        getTaskSortBuilder.addParam("parentTaskID", requestSubTaskItem.getTaskid());
        getTaskSortBuilder.addParam("endTime",requestSubTaskItem.getEndTime());
        getTaskSortBuilder.addParam("description",requestSubTaskItem.getDecriprion());
        return getTaskSortBuilder.build().parse(SubTaskBean.class).map(new Func1<SubTaskBean, AddNewSubTask>() {
            @Override
            public AddNewSubTask call(SubTaskBean subTaskBean) {
                AddNewSubTask addNewSubTask = new AddNewSubTask();
                addNewSubTask.setUserID(subTaskBean.getUserID());
                addNewSubTask.setDescription(subTaskBean.getDescription());
                addNewSubTask.setParentTaskID(subTaskBean.getParentTaskID());
                return addNewSubTask;
            }
        });
    }

    /**
     * Decimal text of an int, used for form parameters. For example, level 3 becomes "3".
     */
    public String mapperToString(int data){
        return String.valueOf(data);
    }

    /**
     * Decimal text of a long, used for timestamps such as startTime and remidTime.
     */
    public String mapperToString(long data){
        return String.valueOf(data);
    }

    /**
     * Joins the IDs of the given uploads as "[id1,id2,...]" with commas only between items. Two
     * files with IDs 4 and 9 give "[4,9]", and null or an empty list gives "[]".
     */
    public String mapperToString(List<FileUpLoad> data) {
        if (data == null || data.size() == 0) {
            return "[]";
        } else {
            StringBuilder stringBuffer = new StringBuilder();
            stringBuffer.append("[");
            for (int i = 0; i < data.size(); i++) {

                stringBuffer.append(data.get(i).getId());
                if (i != (data.size() - 1)) {
                    stringBuffer.append(",");
                }
            }
            stringBuffer.append("]");
            return stringBuffer.toString();
        }
    }

    /**
     * Fetches one task and builds a TaskDetail. This includes typed attachments, approvers as
     * FriendInfo entries, subtasks with formatted end times and the reminder settings.
     */
    @Override
    public Observable<TaskDetail> getTaskDetail(String taskId) {
        PostApiConnectionPlus.Builder<TaskDetailBean> taskDetailBuilder = new PostApiConnectionPlus.Builder<>();
        taskDetailBuilder.addUrl("http://api.tasks.example/api/task/getTaskDetailByTaskId");
        taskDetailBuilder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        taskDetailBuilder.addParam("taskID",taskId);
        return taskDetailBuilder.build().parse(TaskDetailBean.class).map(new Func1<TaskDetailBean, TaskDetail>() {
            @Override
            public TaskDetail call(TaskDetailBean taskDetailBean) {
                TaskDetail temp = new TaskDetail();
                temp.setTitle(taskDetailBean.getTitle());
                // A level that does not parse as an integer is logged and replaced by 0, so a bad
                // level does not fail the whole observable.
                try {
                    temp.setLevel(Integer.valueOf(taskDetailBean.getLevel()));
                }catch (NumberFormatException e){
                    e.printStackTrace();
                    temp.setLevel(0);
                }
                temp.setTaskID(String.valueOf(taskDetailBean.getTaskID()));
                // Unlike level, these Integer/Long conversions are not guarded. A
                // NumberFormatException thrown inside map reaches the subscriber as an error.
                temp.setTypeID(Integer.valueOf(taskDetailBean.getTypeID()));
                temp.setTypeName(taskDetailBean.getTypeName());
                temp.setDetail(taskDetailBean.getDetail());
                temp.setStartTime(String.valueOf(taskDetailBean.getStartTime()));
                temp.setUserId(Integer.valueOf(taskDetailBean.getUserID()));
                temp.setSolution(taskDetailBean.getSolution());
                temp.setUserName(String.valueOf(taskDetailBean.getUserID()));

                // Attachment types are derived again from the file names with getIntType, the same
                // way uploadFile sets them.
                List<FileUpLoad> lists = new ArrayList<>();
                for(int i = 0; i < taskDetailBean.getAttchFiles().size(); i++){
                    TaskDetailBean.AttchFilesBean content = taskDetailBean.getAttchFiles().get(i);
                    FileUpLoad taskUpLoadFile = new FileUpLoad();
                    taskUpLoadFile.setUrl(content.getFilePath());
                    taskUpLoadFile.setName(content.getFileName());
                    taskUpLoadFile.setId(String.valueOf(content.getFileID()));
                    taskUpLoadFile.setType(getIntType(content.getFileName()));
                    lists.add(taskUpLoadFile);
                }

                temp.setAttchFiles(lists);
                List<FriendInfo> friendInfos = new ArrayList<>();
                // Each approver becomes a FriendInfo carrying the user ID, avatar URL, nickname
                // and company.
                for(TaskDetailBean.ApprovalsBean approvalsEntity:taskDetailBean.getApprovals()){
                    FriendInfo friendInfo = new FriendInfo();
                    friendInfo.setFriendUserID(approvalsEntity.getUserID());
                    friendInfo.setHeadImgurl(approvalsEntity.getHeadimgurl());
                    friendInfo.setNickName(approvalsEntity.getNickname());
                    friendInfo.setCompany(approvalsEntity.getCompany());
                    friendInfos.add(friendInfo);
                }
                temp.setApprovals(friendInfos);

                //子任务
                List<SubTaskDetailItem> subTaskDetailItems = new ArrayList<>();
                for(int i = 0; i < taskDetailBean.getSubTasks().size(); i++){
                    SubTaskDetailItem subTaskDetailItem = new SubTaskDetailItem();
                    subTaskDetailItem.setUserID(String.valueOf(taskDetailBean.getSubTasks().get(i).getUserID()));
                    subTaskDetailItem.setParentTaskID(String.valueOf(taskDetailBean.getSubTasks().get(i).getParentTaskID()));
                    subTaskDetailItem.setDescription(taskDetailBean.getSubTasks().get(i).getDescription());
                    subTaskDetailItem.setEndTime(DateUtils.getFormatDate(taskDetailBean.getSubTasks().get(i).getEndTime()));
                    subTaskDetailItem.setIsFinish(String.valueOf(taskDetailBean.getSubTasks().get(i).getIsFinish()));
                    subTaskDetailItem.setTaskId(String.valueOf(taskDetailBean.getSubTasks().get(i).getSubTaskID()));
                    // The subtask's displayed name is the nickname from its nested user info, so
                    // that object must be present on every subtask.
                    subTaskDetailItem.setUserName(taskDetailBean.getSubTasks().get(i).getUserInfo().getNickname());
                    subTaskDetailItems.add(subTaskDetailItem);
                }
                temp.setSubTasks(subTaskDetailItems);

                // remidTime is used twice: as a formatted end-time string here and as a raw long
                // for remindTime below. remidType supplies both the repeat index and its display
                // name.
                temp.setFormatEndTime(DateUtils.getFormatDate(taskDetailBean.getRemidTime()));
                temp.setRepeatName(DateUtils.getRepeatStringByIndex(Integer.valueOf(taskDetailBean.getRemidType())));
                temp.setRepeatType(Integer.valueOf(taskDetailBean.getRemidType()));

                temp.setRemindTime(Long.valueOf(taskDetailBean.getRemidTime()));

                return temp;
            }
        });
    }

    /**
     * Deletes a task by ID. The empty reply only signals success or failure.
     */
    @Override
    public Observable<EmptyObject> delteTaskById(String taskId) {
        PostApiConnectionPlus.Builder<EmptyObject> taskDetailBuilder = new PostApiConnectionPlus.Builder<>();
        taskDetailBuilder.addUrl("http://api.tasks.example/api/task/delTaskByTaskId");
        taskDetailBuilder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        taskDetailBuilder.addParam("taskID",taskId);
        return taskDetailBuilder.build().parse(EmptyObject.class);
    }

    /**
     * Marks a task as finished on the server. Like deletion, it carries only the task ID.
     */
    @Override
    public Observable<EmptyObject> markTaskById(String taskId) {
        PostApiConnectionPlus.Builder<EmptyObject> taskDetailBuilder = new PostApiConnectionPlus.Builder<>();
        taskDetailBuilder.addUrl("http://api.tasks.example/api/task/finishTaskByTaskId");
        taskDetailBuilder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        taskDetailBuilder.addParam("taskID",taskId);
        return taskDetailBuilder.build().parse(EmptyObject.class);
    }

    /**
     * Edits an existing task. It sends the same fields as addNewTask, so the same formatting rules
     * apply to level, attachments and times.
     */
    @Override
    public Observable<EmptyObject> updateTask(RequestAddNewTask requestTaskAddUpdate) {
        PostApiConnectionPlus.Builder<EmptyObject> addTaskTaskPostApiConnectionPlusBuilder =
                new PostApiConnectionPlus.Builder<>();
        addTaskTaskPostApiConnectionPlusBuilder.addUrl("http://api.tasks.example/api/task/editTaskByTaskId");
        addTaskTaskPostApiConnectionPlusBuilder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("title",requestTaskAddUpdate.getTitle());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("typeID",requestTaskAddUpdate.getTypeId());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("level",mapperToString(requestTaskAddUpdate.getLevel()));
        addTaskTaskPostApiConnectionPlusBuilder.addParam("detail",requestTaskAddUpdate.getDetail());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("solution",requestTaskAddUpdate.getSolution());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("attchFile",mapperToString(requestTaskAddUpdate.getFileUpLoadList()));
        addTaskTaskPostApiConnectionPlusBuilder.addParam("approval",requestTaskAddUpdate.getApproval());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("subTaskIds",requestTaskAddUpdate.getSubTaskids());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("startTime",mapperToString(requestTaskAddUpdate.getStartTime()));
        addTaskTaskPostApiConnectionPlusBuilder.addParam("remidTime",mapperToString(requestTaskAddUpdate.getRemindTime()));
        addTaskTaskPostApiConnectionPlusBuilder.addParam("remidType",mapperToString(requestTaskAddUpdate.getRemindType()));
        addTaskTaskPostApiConnectionPlusBuilder.addParam("isFinish",mapperToString(requestTaskAddUpdate.getIsFinished()));
        addTaskTaskPostApiConnectionPlusBuilder.addParam("userID",dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID()+"");
        // The only parameter not sent by addNewTask. It selects which task the server overwrites.
        addTaskTaskPostApiConnectionPlusBuilder.addParam("taskID",requestTaskAddUpdate.getTaskId());

        return addTaskTaskPostApiConnectionPlusBuilder.build().parse(EmptyObject.class);
    }

    @Override
    public Observable<TaskList> queryTaskByNameId(String taskName, String userId) {
        return null;
    }

    @Override
    public Observable<TaskList> queryAllTasksById(String userId) {
        return null;
    }

    /**
     * Posts a comment on a subtask, signed with the cached user's ID and nickname, so the caller
     * supplies only the subtask, content and type.
     */
    @Override
    public Observable<EmptyObject> addSubCommentsById(RequestSubTaskComment subTaskCommentAdd) {
        PostApiConnectionPlus.Builder<EmptyObject> addCommentBuilder =
                new PostApiConnectionPlus.Builder<>();
        addCommentBuilder.addUrl("http://api.tasks.example/api/task/addCommentToSubTaskBySubTaskId");
        addCommentBuilder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        addCommentBuilder.addParam("subTaskID",subTaskCommentAdd.getSubTaskId());
        addCommentBuilder.addParam("content",subTaskCommentAdd.getContent());
        addCommentBuilder.addParam("userID",dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        addCommentBuilder.addParam("userName",dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getNickname());
        // The type is concatenated onto an empty string so that it is sent as text.
        addCommentBuilder.addParam("type",""+subTaskCommentAdd.getType());

        return addCommentBuilder.build().parse(EmptyObject.class);
    }

    /**
     * Loads a subtask's comments and flags those written by the current user, so the view can tell
     * its own comments from others'.
     */
    @Override
    public Observable<List<SubTaskCommentItem>> getCommentsBySubTaskId(String subTaskId) {
        PostApiConnectionPlus.Builder<SubTaskCommentListBean> commentBuilder =
                new PostApiConnectionPlus.Builder<>();
        commentBuilder.addUrl("http://api.tasks.example/api/task/getCommentsBySubTaskId");
        commentBuilder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        commentBuilder.addParam("subTaskID",subTaskId);
        return commentBuilder.build().parse(SubTaskCommentListBean.class)
                .map(new Func1<SubTaskCommentListBean, List<SubTaskCommentItem>>() {
                    @Override
                    public List<SubTaskCommentItem> call(SubTaskCommentListBean subTaskCommentListBean) {
                        List<SubTaskCommentItem> subTaskCommentItemList = new ArrayList<SubTaskCommentItem>();
                        SubTaskCommentItem temp;
                        for (int i = 0; i < subTaskCommentListBean.getList().size(); i++) {
                            temp = new SubTaskCommentItem();
                            SubTaskCommentListBean.ListEntity content = subTaskCommentListBean.getList().get(i);
                            temp.setContent(content.getContent());
                            temp.setCreated_at(content.getCreated_at());
                            temp.setSubTaskID(content.getSubTaskID());
                            temp.setType(content.getType());
                            temp.setUserID(content.getUserID());
                            temp.setUserName(content.getUserName());
                            // The comment's userID string is compared with the cached user ID
                            // turned into text. Matching comments are flagged as mine, and the
                            // rest keep the item's default value.
                            if (content.getUserID().equals(dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID() + "")) {
                                temp.setMyComment(true);
                            }
                            subTaskCommentItemList.add(temp);
                        }
                        return subTaskCommentItemList;
                    }
                });
    }


    /**
     * Exchanges the cached refresh token for a new token pair and saves the result back into the
     * user info cache before passing it on. No access ticket is added, because the refresh token
     * is the credential here.
     */
    @Override
    public Observable<AccessToken> refreshAccessToken() {
        PostApiConnectionPlus.Builder<AccessToken> getTokenBuilder = new PostApiConnectionPlus.Builder<>();
        getTokenBuilder.addUrl("http://api.tasks.example/api/user/getAccessToken");
        // Form fields of the refresh_token grant. The client ID and secret are sent together with
        // the stored refresh token.
        getTokenBuilder.addParam("grant_type", "refresh_token");
        getTokenBuilder.addParam("client_id", "YOUR_CLIENT_ID");
        getTokenBuilder.addParam("client_secret", "YOUR_CLIENT_SECRET");
        getTokenBuilder.addParam("refresh_token",dataStoreFactory.getUserInfoCache().getCachedUserInfo().getRefreshedToken());
        return getTokenBuilder.build().parse(AccessToken.class).map(new Func1<AccessToken, AccessToken>() {
            @Override
            public AccessToken call(AccessToken accessToken) {
                // The expiry is stored as now plus 350 × 1000 ms, which is 350 seconds, in
                // milliseconds. The cache is updated before the token reaches subscribers, so
                // requests they start next already carry the new ticket.
                dataStoreFactory.getUserInfoCache().putGetAccessToken(accessToken.getAccess_token(), System.currentTimeMillis() + (350 * 1000));
                // The refresh token from the reply replaces the old one. The next refresh call
                // depends on this.
                dataStoreFactory.getUserInfoCache().putRefreshedToken(accessToken.getRefresh_token());
                dataStoreFactory.getUserInfoCache().putLoginedStated(true);
                return accessToken;
            }
        });
    }

    /**
     * Marks a subtask as finished for the cached user. Here the user ID is read with getUserId()
     * on the cached info instead of through getUserInfo().
     */
    @Override
    public Observable<EmptyObject> finlishSubTask(String subTaskId) {
        PostApiConnectionPlus.Builder<EmptyObject> addCommentBuilder =
                new PostApiConnectionPlus.Builder<>();
        addCommentBuilder.addUrl("http://api.tasks.example/api/task/finishSubTaskBySubTaskId");
        addCommentBuilder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        addCommentBuilder.addParam("userID",dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserId());
        addCommentBuilder.addParam("subTaskID",subTaskId);
        return addCommentBuilder.build().parse(EmptyObject.class);
    }

    /**
     * Loads tasks received by the current user into a map keyed by three state labels. Each label
     * names the finished, in-progress or planned list, and the same rules as refreshMyTaskList
     * decide which list a task goes to.
     */
    @Override
    public Observable<HashMap<String, List<MyTaskItem>>> getReceiveTasksByUserId() {
        PostApiConnectionPlus.Builder<MyTaskListBean> addTaskTaskPostApiConnectionPlusBuilder =
                new PostApiConnectionPlus.Builder<>();
        addTaskTaskPostApiConnectionPlusBuilder.addUrl("http://api.tasks.example/api/task/getReceiveTasksByUserId");
        addTaskTaskPostApiConnectionPlusBuilder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        addTaskTaskPostApiConnectionPlusBuilder.addParam("userID",dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        return addTaskTaskPostApiConnectionPlusBuilder.build().parse(MyTaskListBean.class)
                .map(new Func1<MyTaskListBean, HashMap<String, List<MyTaskItem>>>() {
                    @Override
                    public HashMap<String, List<MyTaskItem>> call(MyTaskListBean myTaskListBean) {
                        // Current time in seconds, compared with each task's startTime to tell
                        // planned tasks from those in progress.
                        long currentTime = System.currentTimeMillis() / 1000;
                        HashMap<String, List<MyTaskItem>> data = new HashMap<String, List<MyTaskItem>>();
                        List<MyTaskItem> finishedTasks = new ArrayList<MyTaskItem>();
                        List<MyTaskItem> onProgressTasks = new ArrayList<>();
                        List<MyTaskItem> onPlanningTasks = new ArrayList<>();
                        // Each of the three keys is inserted even when its list stays empty, so a
                        // lookup by any label never returns null.
                        data.put("已完成", finishedTasks);
                        data.put("处理中", onProgressTasks);
                        data.put("计划中", onPlanningTasks);
                        for (int i = 0; i < myTaskListBean.getList().size(); i++) {
                            MyTaskListBean.ListEntity content = myTaskListBean.getList().get(i);
                            MyTaskItem temp = new MyTaskItem();
                            temp.setTitle(content.getTitle());
                            temp.setTypeName(content.getTypeName());
                            temp.setTypeId(content.getTypeID());
                            temp.setStars(content.getLevel());
                            temp.setStartTime(content.getStartTime());
                            temp.setTaskId(String.valueOf(content.getTaskID()));
                            temp.setTimeString(DateUtils.getFormatDate(content.getStartTime()));
                            temp.setUserInfo(content.getUserInfo());
                            if (content.getSubTasks().size() == 0) {
                                temp.setPercentage("无子任务");
                            } else {
                                int subtaskFinished = 0, mySubTask = 0;
                                for (int j = 0; j < content.getSubTasks().size(); j++) {
                                    // Only subtasks assigned to the current user count here. For
                                    // example, 4 subtasks with 2 assigned to me, 1 of them
                                    // finished, gives "1/2". A task with subtasks but none of them
                                    // mine shows "0/0".
                                    if (content.getSubTasks().get(j).getUserID() == dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID()) {
                                        mySubTask++;
                                        if (content.getSubTasks().get(j).getIsFinish() == 1) {
                                            subtaskFinished++;
                                        }
                                    }
                                }
                                temp.setPercentage(subtaskFinished + "/" + mySubTask);
                            }
                            if (content.getIsFinish() == 1) {
                                temp.setFinish(true);
                            } else {
                                temp.setFinish(false);
                            }
                            if (temp.isFinish()) {
                                finishedTasks.add(temp);
                            } else {
                                if (content.getStartTime() > currentTime) {
                                    onPlanningTasks.add(temp);
                                } else {
                                    onProgressTasks.add(temp);
                                }
                            }
                        }
                        return data;
                    }
                });
    }

    /**
     * Fetches the attachments linked to a task as LawAttachInfo entries with ID, title and
     * content.
     */
    @Override
    public Observable<List<LawAttachInfo>> getLawAttachByTaskId(int taskId) {
        PostApiConnectionPlus.Builder<GetLawAttachs> attachsOb = new PostApiConnectionPlus.Builder<>();
        attachsOb.addUrl("http://api.tasks.example/api/attachment/getAttachmentByTaskID");
        attachsOb.addAccessTicket(dataStoreFactory.getUserInfoCache());
        attachsOb.addParam("taskID",taskId);

        return attachsOb.build().parse(GetLawAttachs.class).map(new Func1<GetLawAttachs, List<LawAttachInfo>>() {
            @Override
            public List<LawAttachInfo> call(GetLawAttachs getLawAttachs) {
                List<LawAttachInfo> lawAttachInfos = new ArrayList<>();
                LawAttachInfo lawAttachInfo;
                // A missing attachment array yields an empty list instead of failing the mapping.
                if(getLawAttachs.getAttachment()!=null){
                    for(GetLawAttachs.AttachmentBean attachBean:getLawAttachs.getAttachment()){
                        lawAttachInfo = new LawAttachInfo();
                        lawAttachInfo.setAttachmentID(attachBean.getAttachmentID());
                        lawAttachInfo.setContent(attachBean.getContent());
                        lawAttachInfo.setTitle(attachBean.getTitle());
                        lawAttachInfos.add(lawAttachInfo);
                    }
                }
                return lawAttachInfos;
            }
        });
    }

    /**
     * Deletes one subtask by its numeric ID. The empty reply only signals the outcome.
     */
    @Override
    public Observable<EmptyObject> delSubTaskBySubTaskId(int subTaskId) {
        PostApiConnectionPlus.Builder<EmptyObject> tasksObjs = new PostApiConnectionPlus.Builder<>();
        tasksObjs.addUrl("http://api.tasks.example/api/task/delSubTaskBySubTaskId");
        tasksObjs.addAccessTicket(dataStoreFactory.getUserInfoCache());
        tasksObjs.addParam("subTaskID",subTaskId);
        return tasksObjs.build().parse(EmptyObject.class);
    }

    /**
     * Deletes one attachment by its ID. The same pattern is used for subtask deletion.
     */
    @Override
    public Observable<EmptyObject> delLawAttachByAttachId(int attachId) {
        PostApiConnectionPlus.Builder<EmptyObject> tasksObjs = new PostApiConnectionPlus.Builder<>();
        tasksObjs.addUrl("http://api.tasks.example/api/attachment/delAttachment");
        tasksObjs.addAccessTicket(dataStoreFactory.getUserInfoCache());
        tasksObjs.addParam("attachmentID",attachId);
        return tasksObjs.build().parse(EmptyObject.class);
    }

    /**
     * Attaches a titled text entry to a task. getLawAttachByTaskId returns what this stores.
     */
    @Override
    public Observable<EmptyObject> addLawAttachByTaskId(int taskId, String content, String title) {
        PostApiConnectionPlus.Builder<EmptyObject> tasksObjs = new PostApiConnectionPlus.Builder<>();
        tasksObjs.addUrl("http://api.tasks.example/api/attachment/addAttachment");
        tasksObjs.addAccessTicket(dataStoreFactory.getUserInfoCache());
        tasksObjs.addParam("title",title);
        tasksObjs.addParam("taskID",taskId);
        tasksObjs.addParam("content",content);
        return tasksObjs.build().parse(EmptyObject.class);
    }

    /**
     * Gets the sender's and receiver's names for a task or subtask pair and keeps only those two
     * names.
     */
    @Override
    public Observable<TaskUserInfo> getTaskUserInfo(int taskId, int subTaskId) {
        PostApiConnectionPlus.Builder<GetTaskUserInfo> tasksObjs = new PostApiConnectionPlus.Builder<>();
        tasksObjs.addUrl("http://api.tasks.example/api/task/getTaskSenderAndReceiver");
        tasksObjs.addAccessTicket(dataStoreFactory.getUserInfoCache());
        tasksObjs.addParam("taskID",taskId);
        tasksObjs.addParam("subTaskID",subTaskId);

        return tasksObjs.build().parse(GetTaskUserInfo.class).map(new Func1<GetTaskUserInfo, TaskUserInfo>() {
            @Override
            public TaskUserInfo call(GetTaskUserInfo getTaskUserInfo) {
                TaskUserInfo taskUserInfo = new TaskUserInfo();
                taskUserInfo.setRecUserName(getTaskUserInfo.getRecUserName());
                taskUserInfo.setSendUserName(getTaskUserInfo.getSendUserName());
                return taskUserInfo;
            }
        });
    }
}
