/*
 * Edits an existing task: it loads the task by id through the presenter, fills the form in
 * onTaskDetailLoaded, and gathers every edit into one shared RequestAddNewTask. Saving is two
 * steps: btnSave checks title and level and asks for a fresh detail, then onTaskDetailRefresh
 * rebuilds the subtask id list and sends the edit request. Attachments, approvers, law
 * attachments, subtasks, task sort, repeat type and start and remind times are edited through
 * presenter callbacks and through child screens. Those screens answer in onActivityResult under
 * request codes 87, 102, 103, 105 and 106. taskDetail starts as an empty placeholder, and the save
 * button appears only once the real detail has loaded.
 */
package com.sybevio.ehs.views.activities.task;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.hedgehog.ratingbar.RatingBar;
import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.sybevio.data.utils.DateUtils;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.tasks.LawAttachInfo;
import com.sybevio.domain.models.tasks.SubTaskDetailItem;
import com.sybevio.domain.models.tasks.TaskDetail;
import com.sybevio.domain.models.tasks.TaskSortItem;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestAddNewTask;
import com.sybevio.ehs.R;
import com.sybevio.ehs.alarm.AlarmSender;
import com.sybevio.ehs.dagger.task.DaggerTaskComponent;
import com.sybevio.ehs.dagger.task.TaskComponent;
import com.sybevio.ehs.dagger.task.TaskModule;
import com.sybevio.ehs.presenters.task.AddTaskPresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.VoiceBaseActivity;
import com.sybevio.ehs.views.activities.law.SearchLawActivity;
import com.sybevio.ehs.views.adapters.ApprovalsAdapter;
import com.sybevio.ehs.views.adapters.ETaskLawAttachAdapter;
import com.sybevio.ehs.views.adapters.EditSubTaskListAdapter;
import com.sybevio.ehs.views.adapters.TaskAttachmentAdapter;
import com.sybevio.ehs.views.component.EditTextPlus;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.fattycat.kun.library.ImageChooserDialog;

/**
 * Receives the presenter's results through IAddTaskView and the image picker's results through the
 * chooser listener; both paths write into the same attachment list and request object.
 */
public class EditTaskActivity extends VoiceBaseActivity implements IAddTaskView, ImageChooserDialog.OnImageChooserListener {

    @Bind(R.id.attachFileBTN)
    ImageView attachFileBTN;
    @Bind(R.id.text_request_title)
    EditTextPlus textRequestTitle;
    @Bind(R.id.ratingbar_request_level)
    RatingBar ratingbarRequestLevel;
    @Bind(R.id.edit_detail)
    MaterialEditText edit_detail;
    @Bind(R.id.edit_way)
    MaterialEditText edit_way;
    @Bind(R.id.text_start_time)
    TextView text_start_time;
    @Bind(R.id.text_uploadingfile)
    TextView text_uploadingfile;
    @Bind(R.id.recyclerview_attachment)
    RecyclerView recyclerview_attachment;
    @Bind(R.id.text_task_sort_name)
    TextView text_task_sort_name;
    @Bind(R.id.text_task_sort_left)
    TextView text_task_sort_left;
    @Bind(R.id.text_remind_time)
    TextView text_remind_time;
    @Bind(R.id.text_repeattime)
    TextView text_repeattime;
    @Bind(R.id.lawAttachBTN)
    ImageView lawAttachBTN;

    /**
     * One picker serves both the start-time and the remind-time rows; each click replaces its
     * select listener, so a selection always goes to the row that opened it.
     */
    private TimePickerView timePickerView;

    /**
     * 所能够选择的审核人员
     */
    public List<FriendInfo> friendInfos = new LinkedList<>();
    /**
     * 选择的审核人员索引
     */
    public List<Integer> approvalID = new LinkedList<>();

    /**
     * 显示选择的审核人信息
     */
    public List<FriendInfo> friendInfosForShow = new LinkedList<>();

    @Bind(R.id.approvals)
    ListView approvalsLV;
    @Bind(R.id.lawAttachsLV)
    ListView lawAttachsLV;

    @Bind(R.id.subtask_List)
    ListView subTasksLv;

    @Inject
    AddTaskPresenter presenter;

    ApprovalsAdapter approvalsAdapter;

    /*
    编辑任务（指完善内容，修改一些信息）
     */
    public static int TASK_ID = -1;

    /**
     * Read from the "taskid" extra; several calls pass it through Integer.parseInt, so it must be
     * a decimal integer string, or those calls throw NumberFormatException.
     */
    private String taskId;

    /**
     * Unbinds after super so the view fields become null; the delayed status runnables check for
     * that before touching the view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Puts the id under "taskid", the key initOnCreate reads back.
     */
    public static Intent getCallingIntent(Context context, String taskId) {
        Intent intent = new Intent(context, EditTaskActivity.class);
        intent.putExtra("taskid", taskId);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_add_task;
    }

    /**
     * The title depends only on whether one particular string extra is present; getCallingIntent
     * never adds it, so intents built there get the second title.
     */
    @Override
    protected String getCusTitle() {
        return getIntent().getStringExtra("fuck") != null ? "新建任务" : "修改任务";
    }

    @Override
    protected void initCusView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    public List<FileUpLoad> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<FileUpLoad> attachs) {
        this.attachs = attachs;
    }

    /**
     * isTaskRecOn, set by the two voice buttons, picks which field receives the recognised text;
     * the text is appended and the cursor moved to the end so further dictation continues after
     * it.
     */
    @Override
    public void onResResult(String result) {
        if (isTaskRecOn) {//任务详情
            edit_detail.setText(edit_detail.getText().toString() + result);
            edit_detail.setSelection(edit_detail.getText().length());
        } else {
            edit_way.setText(edit_way.getText().toString() + result);
            edit_way.setSelection(edit_way.getText().length());
        }
    }

    @Override
    public void onRecTimeOut() {
        getTopTipView().show("未检测到声音");
    }

    /**
     * Sets up injection, the request object and the three adapters, then starts three loads (task
     * detail, law attachments, subtasks) whose results come back through the view callbacks.
     */
    @Override
    protected void initOnCreate() {
        super.initOnCreate();

        // Like onKeyDown, the listener checks the loaded task's title when clicked: a task whose
        // title is still empty is deleted, any other is left as the default back arrow leaves.
        naviBarBuilder.setOnLeftViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskDetail.getTitle() == null || taskDetail.getTitle().equals("")) {
                    presenter.delTask(Integer.parseInt(taskDetail.getTaskID()));
                } else {
                    finish();
                }
            }
        });

        taskId = getIntent().getStringExtra("taskid");

        // Injection must finish before any presenter call below, since presenter is filled in by
        // taskComponent.inject.
        TaskComponent taskComponent = DaggerTaskComponent.builder().activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent()).taskModule(new TaskModule()).build();
        taskComponent.inject(this);
        presenter.setiAddTaskView(this);
        Utils.initRecyclerView(this, recyclerview_attachment);
        // Created before any load starts because the rating listener, the pickers and every
        // presenter callback write into it.
        requestAddNewTask = new RequestAddNewTask();
        // The rating is stored at once; btnSave later rejects a level of 0, so a task loaded with
        // level 0 must be re-rated before saving.
        ratingbarRequestLevel.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(int RatingCount) {
                requestAddNewTask.setLevel(RatingCount);
                AndroidApplication.getInstance().showToastMessage(RatingCount + "星级");
            }
        });
        approvalsAdapter = new ApprovalsAdapter(getApplicationContext(), friendInfosForShow);
        approvalsLV.setAdapter(approvalsAdapter);
        // Stays up until a callback dismisses it, for example onTaskDetailLoaded or onLawAttachs.
        getLoadingView().showForever();
        presenter.refrehTaskdetailById(taskId);
        Utils.setListViewHeightBasedOnChildren(approvalsLV);

        // The adapter first gets the empty placeholder task; onTaskDetailLoaded and
        // onLawAttachsLoad later pass in the loaded one.
        taskLawAttachAdapter = new ETaskLawAttachAdapter(this, new ArrayList(), presenter, taskDetail);
        lawAttachsLV.setAdapter(taskLawAttachAdapter);

        presenter.loadLawAttachs(Integer.parseInt(taskId));

        editSubTaskListAdapter = new EditSubTaskListAdapter(this, new ArrayList<>());
        subTasksLv.setAdapter(editSubTaskListAdapter);
        presenter.refreshSubTasks(taskId);
    }

    @Override
    protected void initOnChildCreate() {

    }

    /**
     * Only runs the detail field's validator; it does not send anything.
     */
    public void save() {
        edit_detail.validate();
    }

    @OnClick(R.id.view_taskdetail_voice)
    public void taskDetailVoice() {
        isTaskRecOn = true;
        getVoicePresenter().startRec();
    }

    @OnClick(R.id.view_way_rec)
    public void wayVoice() {
        isTaskRecOn = false;
        getVoicePresenter().startRec();
    }

    /*
    指定某些好友作为自己任务的审批人
     */
    @OnClick(R.id.view_selected_approver)
    public void clickAddApprover() {
        getLoadingView().showForever();
        presenter.getFriendList();
    }


    /**
     * Request code 105 is decoded in onActivityResult into a remind type and a label.
     */
    @OnClick(R.id.view_selected_repeat_time)
    public void clickRepeatTime() {
        startActivityForResult(SelectRepeatTimeActivity.getCallingIntent(this), 105);
    }

    /**
     * Request code 106 makes onActivityResult reload the subtasks whatever the child returns.
     */
    @OnClick(R.id.view_asign_subtasks)
    public void clickAsignSubTasks() {
        startActivityForResult(SubTaskDetailQUIActivity.getCallingIntent(this, SubTaskDetailQUIActivity.CODE_ADD, taskDetail
                .getTaskID()), 106);
    }

    private boolean isTaskRecOn = false;

    /**
     * Set by onAttachLoading and cleared on upload success or failure; while it is true, the
     * attach button shows a toast instead of opening the chooser.
     */
    private boolean isUploading = false;

    @Override
    public void onAttachLoading(String pogress) {
        isUploading = true;
        text_uploadingfile.setText("(上传图片中)");
        text_uploadingfile.setVisibility(View.VISIBLE);
        getLoadingView().showForever();
    }

    /**
     * An empty or null list hides the status text and the attachment list and returns early.
     * Otherwise the list is kept as the shared attachment list and shown, and the toast names its
     * last entry.
     */
    @Override
    public void onAttachDataLoaded(final List<FileUpLoad> attachs) {
        getLoadingView().dismiss();
        if (attachs == null || attachs.size() == 0) {
            text_uploadingfile.setVisibility(View.GONE);
            recyclerview_attachment.setVisibility(View.GONE);
            return;
        }
        recyclerview_attachment.setVisibility(View.VISIBLE);
        this.attachs = attachs;

        isUploading = false;
        text_uploadingfile.setText("(上传成功！)");
        text_uploadingfile.setVisibility(View.VISIBLE);
        recyclerview_attachment.setAdapter(new TaskAttachmentAdapter(this, attachs, this));
        AndroidApplication.getInstance().showToastMessage(attachs.get(attachs.size() - 1).getName() + "上传成功！");
        // After 2000 ms the status text changes to the image count; the null check covers the
        // activity having been destroyed and unbound in the meantime.
        text_uploadingfile.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (text_uploadingfile == null) {
                    return;
                }
                text_uploadingfile.setText("(共" + attachs.size() + "个图片)");
            }
        }, 2000);
    }

    /**
     * Same display steps as onAttachDataLoaded, but with the deletion status text and without
     * touching the loading view or the upload flag; it is used after a delete and from
     * setFileAttachs.
     */
    private void loadAttach(final List<FileUpLoad> attachs) {
        if (attachs == null || attachs.size() == 0) {
            text_uploadingfile.setVisibility(View.GONE);
            recyclerview_attachment.setVisibility(View.GONE);
            return;
        }
        recyclerview_attachment.setVisibility(View.VISIBLE);
        this.attachs = attachs;

        text_uploadingfile.setText("(删除成功！)");
        text_uploadingfile.setVisibility(View.VISIBLE);
        recyclerview_attachment.setAdapter(new TaskAttachmentAdapter(this, attachs, this));
        text_uploadingfile.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (text_uploadingfile == null) {
                    return;
                }
                text_uploadingfile.setText("(共" + attachs.size() + "个图片)");
            }
        }, 2000);
    }

    /**
     * Removes only the first attachment whose id matches, in place in the shared list, then
     * redraws. For ids [a, b, c], deleting b leaves [a, c], and the status reads the count 2 after
     * two seconds; deleting the last one hides both views.
     */
    @Override
    public void onAttachDataDeleteById(String id) {
        if (attachs == null || TextUtils.isEmpty(id)) {
            return;
        }
        for (int i = 0; i < attachs.size(); i++) {
            if (attachs.get(i).getId().equals(id)) {
                attachs.remove(i);
                break;
            }
        }
        loadAttach(attachs);
        AndroidApplication.getInstance().showToastMessage("已删除");
    }

    @Override
    public void onAttachDataLoadedFailed() {
        getLoadingView().dismiss();
        isUploading = false;
        text_uploadingfile.setText("");
        text_uploadingfile.setVisibility(View.VISIBLE);
        DialogUtils.showDialogMessage(this, "图片太大，上传失败");
    }

    @Override
    public void onNewTaskAddedFailed(String message) {
        getLoadingView().dismiss();
        DialogUtils.showDialogMessage(this, message);
    }

    /**
     * The result is set before the dialog so the caller receives RESULT_OK; the screen closes only
     * when the dialog's button is clicked.
     */
    @Override
    public void onNewTaskAddedSucess() {
        setResult(RESULT_OK);
        getLoadingView().dismiss();
        DialogUtils.showDialogMessage(this, "任务已提交！", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Caches the list in the static field so later clicks in any instance skip the presenter, then
     * opens the sort picker with the current index under request code 103.
     */
    @Override
    public void onTaskSortsLoaded(List<TaskSortItem> sortItems) {
        EditTaskActivity.SORTITEMS = sortItems;
        this.sortItems = sortItems;
        startActivityForResult(TaskSortsActivity.getCallingIntent(this, sortItems, taskSortIndex), 103);
    }

    /**
     * Static, so it is shared by every instance of this activity and is never cleared by this
     * class.
     */
    public static List<TaskSortItem> SORTITEMS;

    /**
     * Fills the form and seeds the request from the loaded task. The save button is added here so
     * btnSave cannot run before the request holds the task id, type and times. The start and
     * repeat labels show fixed text, while the request takes the task's own start time, parsed
     * with Long.parseLong, and a one-time remind type.
     */
    @Override
    public void onTaskDetailLoaded(TaskDetail taskDetail) {
        this.taskDetail = taskDetail;
        taskLawAttachAdapter.setTaskDetail(taskDetail);
        naviBarBuilder.buildRightView().buildSideText("保存").setOnRightViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSave();
            }
        });
        textRequestTitle.setText(taskDetail.getTitle());
        // The task's type id becomes the initial selection passed to the sort picker.
        taskSortIndex = taskDetail.getTypeID();
        edit_detail.setText(taskDetail.getDetail());
        ratingbarRequestLevel.setStar(taskDetail.getLevel());
        edit_way.setText(taskDetail.getSolution());
        text_task_sort_name.setVisibility(View.VISIBLE);
        text_task_sort_name.setText(taskDetail.getTypeName());
        text_task_sort_left.setVisibility(View.GONE);
        text_remind_time.setText(taskDetail.getFormatEndTime());
        text_repeattime.setText("不提醒");
        text_start_time.setText("现在");
        requestAddNewTask.setLevel(taskDetail.getLevel());
        requestAddNewTask.setStartTime(Long.parseLong(taskDetail.getStartTime()));
        requestAddNewTask.setRemindType(RequestAddNewTask.CODE_REMIND_TYPE_ONCE);
        requestAddNewTask.setTypeId("" + taskDetail.getTypeID());
        requestAddNewTask.setTaskId(taskDetail.getTaskID());
        requestAddNewTask.setRemindTime(taskDetail.getRemindTime());
        // Builds a bracketed id list. For subtasks 7 and 9 it goes "[7,9," then "[7,9]"; with no
        // subtasks the length stays 1, the trailing-comma removal is skipped, and the result is
        // "[]".
        StringBuilder subTaskIds = new StringBuilder("[");
        for (SubTaskDetailItem subTaskDetailItem : taskDetail.getSubTasks()) {
            subTaskIds.append(subTaskDetailItem.getTaskId() + ",");
        }
        if (subTaskIds.length() > 1) {
            subTaskIds.deleteCharAt(subTaskIds.length() - 1);
        }
        subTaskIds.append("]");
        requestAddNewTask.setSubTaskids(subTaskIds.toString());
        // Shares the detail's own list, so later deletions change it in place.
        attachs = taskDetail.getAttchFiles();

        recyclerview_attachment.setAdapter(new TaskAttachmentAdapter(this, taskDetail.getAttchFiles(), this));
        // The adapter now shows the task's stored approvers; friendInfosForShow takes over only
        // after the approver dialog is confirmed.
        approvalsAdapter.setFriendInfos(taskDetail.getApprovals());
        Utils.setListViewHeightBasedOnChildren(approvalsLV);
        getLoadingView().dismiss();
    }

    @Override
    public void onTaskDetailLoadedFailed(String message) {
        DialogUtils.showDialogMessage(this, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the approver dialog. Each entry shows the alias, or the nickname when the alias is
     * empty. Entries whose user id matches an approver of the loaded task start checked, and their
     * positions seed approvalID, which is cleared first so earlier dialogs leave nothing behind.
     */
    @Override
    public void onFriendsLoaded(final List<FriendInfo> friendInfos) {
        approvalID.clear();
        getLoadingView().dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择审核人");
        // 列表
        String[] strs = new String[friendInfos.size()];
        final boolean[] flags = new boolean[friendInfos.size()];
        for (int i = 0; i < friendInfos.size(); i++) {
            if (friendInfos.get(i).getAliasName().equals("")) {
                strs[i] = friendInfos.get(i).getNickName();
            } else {
                strs[i] = friendInfos.get(i).getAliasName();
            }
            flags[i] = false;
            for (FriendInfo friendInfo : taskDetail.getApprovals()) {
                if (friendInfo.getFriendUserID() == friendInfos.get(i).getFriendUserID()) {
                    flags[i] = true;
                    approvalID.add(i);
                    break;
                }
            }
        }
        // remove is given an Integer so it removes that position value from the list instead of
        // the element at that index.
        builder.setMultiChoiceItems(strs, flags, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (isChecked) {
                    approvalID.add(which);
                } else {
                    approvalID.remove(Integer.valueOf(which));
                }
            }
        });

        // Turns checked positions into user ids in the order they were checked. Positions [2, 0]
        // with user ids 15 and 8 give "15,8," then "15,8" then "[15,8]"; nothing checked gives
        // "[]".
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuilder approvals = new StringBuilder();
                friendInfosForShow.clear();
                for (int i = 0; i < approvalID.size(); i++) {
                    friendInfosForShow.add(friendInfos.get(approvalID.get(i)));
                    approvals.append(friendInfos.get(approvalID.get(i)).getFriendUserID()).append(",");
                }
                if (approvals.length() > 0) {
                    approvals.deleteCharAt(approvals.length() - 1);
                }
                approvals.insert(0, '[');
                approvals.append("]");
                approvalsAdapter.setFriendInfos(friendInfosForShow);
                Utils.setListViewHeightBasedOnChildren(approvalsLV);
                requestAddNewTask.setApproval(approvals.toString());
            }
        });
        // Cancel leaves approvalID as toggled; the next onFriendsLoaded clears it anyway.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.create().show();
    }

    /**
     * Second half of saving: it rebuilds the subtask id list from the fresh detail, in the same
     * format as onTaskDetailLoaded, then sends the edit request; this.taskDetail is left
     * unchanged.
     */
    @Override
    public void onTaskDetailRefresh(TaskDetail taskDetail) {

        StringBuilder subTaskIds = new StringBuilder("[");
        for (SubTaskDetailItem subTaskDetailItem : taskDetail.getSubTasks()) {
            subTaskIds.append(subTaskDetailItem.getTaskId() + ",");
        }
        if (subTaskIds.length() > 1) {
            subTaskIds.deleteCharAt(subTaskIds.length() - 1);
        }
        subTaskIds.append("]");
        requestAddNewTask.setSubTaskids(subTaskIds.toString());

        presenter.requestEditTask(requestAddNewTask);
    }

    @Override
    public void onLawAttachs(List<LawAttachInfo> lawAttachInfos) {
        getLoadingView().dismiss();
        taskLawAttachAdapter.setLawAttachInfos(lawAttachInfos);
        Utils.setListViewHeightBasedOnChildren(lawAttachsLV);
    }

    @Override
    public List<FileUpLoad> getFileAttachs() {
        return attachs;
    }

    @Override
    public void done() {
        finish();
    }

    @Override
    public void setFileAttachs(List<FileUpLoad> fileAttachs) {
        this.attachs = fileAttachs;
        loadAttach(fileAttachs);
    }

    /**
     * Unlike onLawAttachs, this also gives the adapter the current task before the new list; each
     * list is resized after its data changes, as elsewhere in this class.
     */
    @Override
    public void onLawAttachsLoad(List<LawAttachInfo> lawAttachInfos) {
        getLoadingView().dismiss();
        taskLawAttachAdapter.setTaskDetail(taskDetail);
        taskLawAttachAdapter.setLawAttachInfos(lawAttachInfos);
        Utils.setListViewHeightBasedOnChildren(lawAttachsLV);
    }

    @Override
    public void onLawAttachsLoadFailed() {

    }

    @Override
    public void onFriendsLoadedFailed(String message) {
        getLoadingView().dismiss();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Multiplying by 1000 turns the stored seconds into milliseconds, so 1500 s becomes 1,500,000
     * ms; the task id must parse as an int.
     */
    @Override
    public void setAlarm() {
        // Remind time is in seconds.
        AlarmSender.getInstance().setRepeatAlarm(this, requestAddNewTask.getRemindTime() * 1000,
                requestAddNewTask.getRemindType(), Integer.parseInt(requestAddNewTask.getTaskId()));
    }

    @Override
    public void onSubTasksRefresh(List<SubTaskDetailItem> subTaskItems) {
        editSubTaskListAdapter.setData(subTaskItems);
        Utils.setListViewHeightBasedOnChildren(subTasksLv);
    }

    @OnClick(R.id.view_pickpic)
    public void clickPickPic() {
    }

    /**
     * Codes 87 and 106 are handled before the null-data check, so they reload law attachments and
     * subtasks even when the child returns no data; no branch looks at resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 87) {
            presenter.getLawAttachs(Integer.valueOf(taskDetail.getTaskID()));
        }
        if (requestCode == 106) {
            presenter.refreshSubTasks(taskId);
        }
        if (data == null) {
            return;
        }
        // Code 102 carries the id of an attachment to drop under the "id" extra.
        if (requestCode == 102) {
            String id = data.getStringExtra("id");
            onAttachDataDeleteById(id);
        } else if (requestCode == 103) {
            // An index of -1 means nothing was picked. Any other index is read from sortItems,
            // which onTaskSortsLoaded set before it opened the picker.
            int index = data.getIntExtra("index", -1);
            if (index != -1) {
                taskSortIndex = index;
                text_task_sort_left.setVisibility(View.GONE);
                text_task_sort_name.setVisibility(View.VISIBLE);
                text_task_sort_name.setText(sortItems.get(taskSortIndex).getTypeName());
                requestAddNewTask.setTypeId(sortItems.get(taskSortIndex).getTypeID());
            }
        } else if (requestCode == 105) {
            // The index is stored as the remind type as is; -1 through 4 each get a label, and any
            // other value leaves the label unchanged.
            repeatIndex = data.getIntExtra("index", -1);
            requestAddNewTask.setRemindType(repeatIndex);
            switch (repeatIndex) {
                case -1:
                    text_repeattime.setText("不提醒");
                    break;
                case 0:
                    text_repeattime.setText("每天");
                    break;
                case 1:
                    text_repeattime.setText("每周");
                    break;
                case 2:
                    text_repeattime.setText("每月");
                    break;
                case 3:
                    text_repeattime.setText("每季度");
                    break;
                case 4:
                    text_repeattime.setText("每年");
                    break;
            }
        }
    }

    /**
     * Rejects an empty title or a level of 0, copies the form and attachments into the request,
     * and marks the task as not finished. It then shows the loading view for at most 5000 ms and
     * asks for a fresh detail; the edit itself is sent from onTaskDetailRefresh.
     */
    public void btnSave() {
        /*
            判断一些特殊的东西
         */
        if (TextUtils.isEmpty(textRequestTitle.getText())) {
            onCommonError("请输入任务标题", false);
            return;
        }
        requestAddNewTask.setTitle(textRequestTitle.getText());
        requestAddNewTask.setDetail(edit_detail.getText().toString());
        if (requestAddNewTask.getLevel() == 0) {
            onCommonError("请选择任务等级", false);
            return;
        }
        requestAddNewTask.setSolution(edit_way.getText().toString());
        requestAddNewTask.setFileUpLoadList(attachs);
        requestAddNewTask.setIsFinished(RequestAddNewTask.CODE_IS_FINISHED_NOT);
        getLoadingView().show(false, 5000);
        presenter.refreshTaskDetail(taskId);
    }

    /**
     * This instance's copy of the sort list, used to turn the picked index back into a type.
     */
    private List<TaskSortItem> sortItems;

    /**
     * An empty placeholder until onTaskDetailLoaded replaces it, so methods that read the task id
     * before then get the placeholder's value.
     */
    private TaskDetail taskDetail = new TaskDetail();

    private int taskSortIndex = -1;

    private int repeatIndex = -1;

    /**
     * Uses the static cache when another load has already filled it; otherwise the presenter's
     * reply reaches onTaskSortsLoaded.
     */
    @OnClick(R.id.view_task_sorts)
    public void clickTaskSorts() {
        if (SORTITEMS != null) {
            onTaskSortsLoaded(SORTITEMS);
        } else {
            presenter.refreshTaskTypes();
        }
    }

    /**
     * The picker is created once and reset to the current time on every open. The chosen date is
     * stored in seconds: 1,500,000 ms becomes 1500.
     */
    @OnClick(R.id.view_start_time)
    public void startTime() {
        if (timePickerView == null) {
            timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        }
        timePickerView.setTime(new Date(System.currentTimeMillis()));
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                text_start_time.setText(DateUtils.getFormatDate(date.getTime() / 1000));
                requestAddNewTask.setStartTime(date.getTime() / 1000);
            }
        });
        timePickerView.show();
    }

    /**
     * Same as startTime but for the remind time; setAlarm multiplies the stored seconds back to
     * milliseconds.
     */
    @OnClick(R.id.view_remind_time)
    public void remindTime() {
        if (timePickerView == null) {
            timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        }
        timePickerView.setTime(new Date(System.currentTimeMillis()));
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                text_remind_time.setText(DateUtils.getFormatDate(date.getTime() / 1000));
                requestAddNewTask.setRemindTime(date.getTime() / 1000);
            }
        });
        timePickerView.show();
    }

    private RequestAddNewTask requestAddNewTask;

    private List<FileUpLoad> attachs;
    /*
   选择图片
    */
    private ImageChooserDialog imageChooserDialog = new ImageChooserDialog();

    ETaskLawAttachAdapter taskLawAttachAdapter;

    EditSubTaskListAdapter editSubTaskListAdapter;

    /**
     * Shared by both bound buttons. The attach button opens the image chooser only while no upload
     * is running. The law button opens the law search for this task under code 87, which reloads
     * the law attachments on return.
     */
    @OnClick({R.id.attachFileBTN, R.id.lawAttachBTN})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.attachFileBTN:
                if(!isUploading) {
                    imageChooserDialog.setListener(this);
                    imageChooserDialog.setTitleText("请选择图片");
                    imageChooserDialog.setDoneText("上传");
                    imageChooserDialog.setChooserType(266);
                    imageChooserDialog.show(getSupportFragmentManager(), imageChooserDialog.getTag());
                }else{
                    AndroidApplication.getInstance().showToastMessage("有图片正在上传");
                }
                break;
            case R.id.lawAttachBTN:
                startActivityForResult(SearchLawActivity.getCallingIntent(this, true, Integer
                        .valueOf(taskDetail.getTaskID())), 87);
                break;
        }
    }

    /**
     * Keeps the builder so initOnCreate can replace the left click handler and onTaskDetailLoaded
     * can add the save button.
     */
    @Override
    protected void initNaviBar(NaviBarBuilder naviBuilder) {
        super.initNaviBar(naviBuilder);
        this.naviBarBuilder = naviBuilder;
    }

    NaviBarBuilder naviBarBuilder;

    /**
     * Returns super's result, so the default back handling still runs after the delete request for
     * an untitled task.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (taskDetail.getTitle() == null || taskDetail.getTitle().equals("")) {
                presenter.delTask(Integer.parseInt(taskDetail.getTaskID()));
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the first chosen path is used; the image is compressed to PNG and the returned file is
     * handed to the presenter for upload.
     */
    @Override
    public void onDoneClicked(List<String> imagePaths) {
        if (imagePaths.size() == 0) {
            return;
        }
        String path = imagePaths.get(0);
        System.out.println(path);
        File actualImage = new File(path);
        File compressedImageFile = new Compressor.Builder(this)
                .setCompressFormat(Bitmap.CompressFormat.PNG)
                .build()
                .compressToFile(actualImage);
        presenter.upLoadFile(compressedImageFile);
    }

    /**
     * Closes the chooser first, then writes the bitmap to a file, compresses it to PNG and uploads
     * it the same way as a picked image.
     */
    @Override
    public void onCameraCaptureSuccess(Bitmap croppedBitmap) {
        imageChooserDialog.dismiss();
        presenter.upLoadFile(new Compressor.Builder(this)
                .setCompressFormat(Bitmap.CompressFormat.PNG)
                .build()
                .compressToFile(Utils.saveBitmap(croppedBitmap)));
    }
}
