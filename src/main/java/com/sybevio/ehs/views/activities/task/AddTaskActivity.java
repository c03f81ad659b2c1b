/*
 * Lets the user compose a new task and submit it through AddTaskPresenter. Text comes from typing
 * or from speech recognition, the priority comes from a rating bar, and times come from a shared
 * picker. Category, repeat interval and attachments come back from other screens through
 * onActivityResult, and approvers are picked in a dialog. Every choice is written into one
 * RequestAddNewTask. btnSave checks that object field by field in a fixed order and sends it only
 * when all required values are present. The presenter reports back through the IAddTaskView
 * callbacks, which update the attachment list, the approver list and the loading view.
 */
package com.sybevio.ehs.views.activities.task;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.hedgehog.ratingbar.RatingBar;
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
import com.sybevio.ehs.dagger.task.DaggerTaskComponent;
import com.sybevio.ehs.dagger.task.TaskComponent;
import com.sybevio.ehs.dagger.task.TaskModule;
import com.sybevio.ehs.presenters.task.AddTaskPresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.VoiceBaseActivity;
import com.sybevio.ehs.views.adapters.ApprovalsAdapter;
import com.sybevio.ehs.views.adapters.TaskAttachmentAdapter;
import com.sybevio.ehs.views.component.EditTextPlus;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * 添加任务
 */
public class AddTaskActivity extends VoiceBaseActivity implements IAddTaskView {
    /**
     * Static cache of task categories, shared by every instance of this screen. Once filled,
     * clickTaskSorts reuses it instead of asking the presenter again.
     */
    public static List<TaskSortItem> SORTITEMS;
    @Bind(R.id.text_request_title)
    EditTextPlus textRequestTitle;
    @Bind(R.id.ratingbar_request_level)
    RatingBar ratingbarRequestLevel;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.attachFileBTN)
    ImageView attachFileBTN;
    @Bind(R.id.lawAttachBTN)
    ImageView lawAttachBTN;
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
    @Bind(R.id.approvals)
    ListView approvalsLV;
    @Inject
    AddTaskPresenter presenter;
    ApprovalsAdapter approvalsAdapter;
    private List<FileUpLoad> attachs;
    private RequestAddNewTask requestAddNewTask;
    private List<TaskSortItem> sortItems;
    private TimePickerView timePickerView;
    /**
     * Chooses which field recognized speech is appended to: true means the detail field, false
     * means the corrective-measures field. Only the two voice buttons set it.
     */
    private boolean isTaskRecOn = false;
    /**
     * True from onAttachLoading until a non-empty onAttachDataLoaded or onAttachDataLoadedFailed.
     * While it is true, the attach button refuses to start another upload.
     */
    private boolean isUploading = false;
    /**
     * Position in sortItems of the chosen category, or -1 when none is chosen. btnSave and the
     * category picker both read it.
     */
    private int taskSortIndex = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_add_task;
    }

    @Override
    protected String getCusTitle() {
        return "添加任务";
    }

    @Override
    protected void initCusView(View view) {
        // Fills the @Bind fields from the inflated layout. initOnCreate dereferences those fields,
        // so they must be bound before it runs.
        ButterKnife.bind(this, view);

    }

    /**
     * Appends recognized text to the field selected by isTaskRecOn and moves the cursor to the
     * end. Consecutive results therefore build up instead of replacing what is already there.
     */
    @Override
    public void onResResult(String resdata) {
        if (isTaskRecOn) {
            edit_detail.setText(edit_detail.getText().toString() + resdata);
            edit_detail.setSelection(edit_detail.getText().length());
        } else {
            edit_way.setText(edit_way.getText().toString() + resdata);
            edit_way.setSelection(edit_way.getText().length());
        }

    }

    @Override
    public void onRecTimeOut() {
        getTopTipView().show("未检测到声音");
    }

    @Override
    protected void initOnCreate() {
        super.initOnCreate();
        // The component must inject before the presenter is touched, because the presenter field
        // is set only by this call.
        TaskComponent taskComponent = DaggerTaskComponent.builder().activityModule(getActivityModule()).applicationComponent(getApplicationComponent()).taskModule(new TaskModule()).build();
        taskComponent.inject(this);
        presenter.setiAddTaskView(this);
        Utils.initRecyclerView(this, recyclerview_attachment);

        // A fresh request object per screen instance collects every user choice until btnSave
        // submits it.
        requestAddNewTask = new RequestAddNewTask();
        ratingbarRequestLevel.setStarImageSize(10.0f);
        // Stores the star count as the task level. btnSave rejects a level of 0, so a rating must
        // be chosen before saving.
        ratingbarRequestLevel.setOnRatingChangeListener((RatingCount) -> {
            requestAddNewTask.setLevel(RatingCount);
            AndroidApplication.getInstance().showToastMessage(RatingCount + "星级");
        });
        // The adapter is given the same friendInfosForShow list that the approver dialog later
        // clears and refills. The list height is recomputed so the embedded ListView shows all
        // rows.
        approvalsAdapter = new ApprovalsAdapter(getApplicationContext(), friendInfosForShow);
        approvalsLV.setAdapter(approvalsAdapter);
        Utils.setListViewHeightBasedOnChildren(approvalsLV);
    }

    @Override
    protected void initOnChildCreate() {

    }

    @OnClick(R.id.btn_save)
    public void save() {
        // Runs the detail field's own validators so its error shows. Submission is left to
        // btnSave, which the same click invokes next.
        edit_detail.validate();

    }

    @OnClick(R.id.view_taskdetail_voice)
    public void taskDetailVoice() {
        // Sets the target field before recording starts, so onResResult appends to the detail
        // text.
        isTaskRecOn = true;
        getVoicePresenter().startRec();

    }

    @OnClick(R.id.view_way_rec)
    public void wayVoice() {
        isTaskRecOn = false;
        getVoicePresenter().startRec();

    }

    @OnClick(R.id.view_selected_repeat_time)
    public void clickRepeatTime() {
        // Request code 105 makes onActivityResult treat the returned "index" extra as the repeat
        // interval.
        startActivityForResult(SelectRepeatTimeActivity.getCallingIntent(this), 105);
    }

    @OnClick(R.id.view_asign_subtasks)
    public void clickAsignSubTasks() {
        AndroidApplication.getInstance().showToastMessage("请先保存此任务再添加子任务");
    }

    @Override
    public void onAttachLoading(String pogress) {
        // Marks an upload in progress so the attach button blocks a second pick until this one
        // finishes or fails.
        isUploading = true;
        text_uploadingfile.setText("(上传附件中)");
        text_uploadingfile.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttachDataLoaded(List<FileUpLoad> fileUpLoadList) {
        // An empty or null list hides the status text and the list and returns before isUploading
        // is reset.
        if (fileUpLoadList == null || fileUpLoadList.size() == 0) {
            text_uploadingfile.setVisibility(View.GONE);
            recyclerview_attachment.setVisibility(View.GONE);
            return;
        }
        recyclerview_attachment.setVisibility(View.VISIBLE);
        // The passed list becomes the attachment state, which getFileAttachs returns and btnSave
        // submits.
        this.attachs = fileUpLoadList;
        isUploading = false;
        text_uploadingfile.setText("(上传成功！)");
        text_uploadingfile.setVisibility(View.VISIBLE);
        recyclerview_attachment.setAdapter(new TaskAttachmentAdapter(this, fileUpLoadList, this));
        // Names the last element of the list as the newly uploaded file.
        AndroidApplication.getInstance().showToastMessage(fileUpLoadList.get(fileUpLoadList.size() - 1).getName() + "上传成功！");
        // The success message stays for 2000 ms and is then replaced by the total count, e.g.
        // "(共3个附件)" for three files.
        text_uploadingfile.postDelayed(new Runnable() {
            @Override
            public void run() {
                text_uploadingfile.setText("(共" + fileUpLoadList.size() + "个附件)");
            }
        }, 2000);
        System.out.println(fileUpLoadList.toString());
    }

    /**
     * Same display refresh as onAttachDataLoaded, but it shows a delete message, shows no toast
     * and leaves isUploading alone. The deletion path and setFileAttachs use it.
     */
    private void loadAttach(List<FileUpLoad> fileUpLoadList) {
        if (fileUpLoadList == null || fileUpLoadList.size() == 0) {
            text_uploadingfile.setVisibility(View.GONE);
            recyclerview_attachment.setVisibility(View.GONE);
            return;
        }
        recyclerview_attachment.setVisibility(View.VISIBLE);
        this.attachs = fileUpLoadList;
        text_uploadingfile.setText("(删除成功！)");
        text_uploadingfile.setVisibility(View.VISIBLE);
        recyclerview_attachment.setAdapter(new TaskAttachmentAdapter(this, fileUpLoadList, this));
        text_uploadingfile.postDelayed(new Runnable() {
            @Override
            public void run() {
                text_uploadingfile.setText("(共" + fileUpLoadList.size() + "个附件)");
            }
        }, 2000);
        System.out.println(fileUpLoadList.toString());
    }

    @Override
    public void onAttachDataDeleteById(String id) {
        if (attachs != null && !TextUtils.isEmpty(id)) {
            for (int i = 0; i < attachs.size(); i++) {
                // Removes only the first attachment whose id matches and stops there. When no
                // attachment matches, the list is unchanged but is still redrawn and the toast
                // still shows.
                if (attachs.get(i).getId().equals(id)) {
                    attachs.remove(i);
                    break;
                }
            }
            loadAttach(attachs);
            AndroidApplication.getInstance().showToastMessage("已删除");
        }
    }

    @Override
    public void onAttachDataLoadedFailed() {
        isUploading = false;
        text_uploadingfile.setText("(上传失败,请重试！)");
        text_uploadingfile.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNewTaskAddedFailed(String info) {
        getLoadingView().dismiss();
        btnSave.setEnabled(true);
        DialogUtils.showDialogMessage(this, info);
    }

    @Override
    public void onNewTaskAddedSucess() {
        // RESULT_OK is set before the dialog, so the calling screen gets success even if the user
        // leaves without pressing the dialog button.
        setResult(RESULT_OK);
        getLoadingView().dismiss();
        DialogUtils.showDialogMessage(this, "新任务已提交！", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onTaskSortsLoaded(List<TaskSortItem> taskSortItemList) {
        // Fills both the static cache and the instance list. onActivityResult resolves the
        // returned index against sortItems.
        SORTITEMS = taskSortItemList;
        sortItems = taskSortItemList;
        // Passes the current taskSortIndex so the picker can show the existing choice; request
        // code 103 routes the answer.
        startActivityForResult(TaskSortsActivity.getCallingIntent(this, sortItems, taskSortIndex), 103);
    }


    @Override
    public void onTaskDetailLoaded(TaskDetail taskDetail) {

    }

    @Override
    public void onTaskDetailLoadedFailed(String msg) {

    }

    @Override
    public void onFriendsLoaded(List<FriendInfo> friendInfoArrayList) {
        // The selection is rebuilt from scratch on every dialog open, from the approvals recorded
        // in taskDetail.
        approvalID.clear();
        getLoadingView().dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择审核人");
        String[] data = new String[friendInfoArrayList.size()];
        boolean[] states = new boolean[friendInfoArrayList.size()];
        for (int i = 0; i < friendInfoArrayList.size(); i++) {
            // Each row shows real name, nickname in brackets and alias, e.g.
            // "Name[nick]备注：(alias)". Row i matches friendInfoArrayList index i, and approvalID
            // stores those indexes.
            data[i] = friendInfoArrayList.get(i).getRealName() + "[" + friendInfoArrayList.get(i).getNickName() + "]"
                    + "备注：(" + friendInfoArrayList.get(i).getAliasName() + ")";
            states[i] = false;
            // A friend already listed in taskDetail's approvals starts checked and has its index
            // pre-added, so confirming without changes keeps it.
            for (FriendInfo friendInfo : taskDetail.getApprovals()) {
                if (friendInfo.getFriendUserID() == friendInfoArrayList.get(i).getFriendUserID()) {
                    states[i] = true;
                    approvalID.add(i);
                    break;
                }
            }
        }
        builder.setMultiChoiceItems(data, states, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index, boolean check) {
                if (check) {
                    approvalID.add(index);
                } else {
                    // remove the unchecked position by value, not by list index
                    approvalID.remove(Integer.valueOf(index));
                }

            }
        });
        // Confirming rebuilds the displayed approvers and the request's approval string in the
        // order the indexes were checked.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuilder approvals = new StringBuilder();
                friendInfosForShow.clear();
                for (int i = 0; i < approvalID.size(); i++) {
                    friendInfosForShow.add(friendInfoArrayList.get(approvalID.get(i)));
                    approvals.append(friendInfoArrayList.get(approvalID.get(i)).getFriendUserID() + ",");
                }
                // Removes the trailing comma before wrapping. For example, checked friends with
                // ids 15 and 7 give "15,7," then "15,7" then "[15,7]". No selection gives "[]".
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
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onTaskDetailRefresh(TaskDetail taskDetail) {

    }

    @Override
    public void onLawAttachs(List<LawAttachInfo> lawAttachInfoList) {

    }

    @Override
    public List<FileUpLoad> getFileAttachs() {
        return attachs;
    }

    @Override
    public void done() {

    }

    @Override
    public void setFileAttachs(List<FileUpLoad> fileAttachs) {
        this.attachs = fileAttachs;
        loadAttach(this.attachs);
    }

    @Override
    public void onLawAttachsLoad(List<LawAttachInfo> lawAttachInfoList) {

    }

    @Override
    public void onLawAttachsLoadFailed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);

    }

    @OnClick(R.id.view_pickpic)
    public void clickPickPic() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result without an Intent is ignored, including a cancelled pick that returns null
        // data.
        if (data != null) {
            if (requestCode == 101) {
                String path = Utils.getPath(this, data.getData());
                System.out.println(path);
                // Code 101 is the file chooser started by the attach button. The content URI is
                // resolved to a file path and handed to the presenter for upload.
                presenter.upLoadFile(new File(path));
            } else if (requestCode == 102) {
                // Code 102 carries the id of an attachment to remove, and the removal reuses the
                // same path as a presenter-driven delete.
                String id = data.getStringExtra("id");
                this.onAttachDataDeleteById(id);
            } else if (requestCode == 103) {
                // Code 103 is the category picker. A returned index other than -1 hides the
                // placeholder, and the chosen name is looked up in sortItems.
                taskSortIndex = data.getIntExtra("index", -1);
                if (taskSortIndex != -1) {
                    text_task_sort_left.setVisibility(View.GONE);
                }
                text_task_sort_name.setVisibility(View.VISIBLE);
                text_task_sort_name.setText(sortItems.get(taskSortIndex).getTypeName());
            } else if (requestCode == 105) {
                // Code 105 is the repeat picker. The index is stored as the remind type before the
                // label is chosen, so values outside -1..4 are still saved while the label stays
                // unchanged.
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
                    default:
                        break;
                }

            }
        }
    }

    /**
     * Last repeat choice; -1 means no repeat. Only onActivityResult writes it.
     */
    private int repeatIndex = -1;

    /**
     * Checks the required fields in a fixed order: title, category, detail, level, corrective
     * measures, start time, remind time, then that the start is not after the reminder. Each value
     * is copied into the request once it passes, and the first failure shows an error and stops.
     */
    @OnClick(R.id.btn_save)
    public void btnSave() {
        if (TextUtils.isEmpty(textRequestTitle.getText())) {
            onCommonError("请输入任务标题", false);
            return;
        } else {
            requestAddNewTask.setTitle(textRequestTitle.getText());
        }
        if (taskSortIndex == -1) {
            onCommonError("请选择任务类别", false);
            return;
        } else {
            requestAddNewTask.setTypeId(sortItems.get(taskSortIndex).getTypeID());
        }
        if (TextUtils.isEmpty(edit_detail.getText().toString())) {
            onCommonError("请输入任务详情", false);
            return;
        } else {
            requestAddNewTask.setDetail(edit_detail.getText().toString());
        }
        // Level 0 means no rating has been chosen, since the rating listener is the only place the
        // level is set.
        if (requestAddNewTask.getLevel() == 0) {
            onCommonError("请选择任务等级", false);
            return;
        }
        if (TextUtils.isEmpty(edit_way.getText().toString())) {
            onCommonError("请输入纠正与预防措施", false);
            return;
        } else {
            requestAddNewTask.setSolution(edit_way.getText().toString());
        }
        // Attachments are optional, so a null or empty list is passed through without a check.
        requestAddNewTask.setFileUpLoadList(attachs);//不是必填项
        if (requestAddNewTask.getStartTime() == 0) {
            onCommonError("请选择开始时间", false);
            return;
        }
        if (requestAddNewTask.getRemindTime() == 0) {
            onCommonError("请选择提醒时间", false);
            return;
        }
        // Equal start and remind times pass, because only a start strictly later than the reminder
        // is rejected.
        if (requestAddNewTask.getStartTime() > requestAddNewTask.getRemindTime()) {
            onCommonError("提醒时间应在开始时间之后", false);
            return;
        }
        requestAddNewTask.setIsFinished(RequestAddNewTask.CODE_IS_FINISHED_NOT);
        // The loading view is given a 5000 limit, and the button stays disabled until
        // onNewTaskAddedFailed re-enables it.
        getLoadingView().show(false, 5000);
        btnSave.setEnabled(false);
        presenter.requestAddNewTask(requestAddNewTask);
    }

    @OnClick(R.id.view_task_sorts)
    public void clickTaskSorts() {
        // Reuses the cached categories when present; otherwise the presenter is asked to refresh
        // them.
        if (SORTITEMS != null) {
            this.onTaskSortsLoaded(SORTITEMS);
        } else {
            presenter.refreshTaskTypes();
        }
    }

    @OnClick(R.id.view_start_time)
    public void startTime() {
        // One picker is created lazily and shared with remindTime. Its listener is replaced on
        // every open, so the button pressed last decides which time a selection updates.
        if (timePickerView == null) {
            timePickerView = new TimePickerView(this,
                    TimePickerView.Type.ALL);
        }
        timePickerView.setTime(new Date(System.currentTimeMillis()));
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                text_start_time.setText(DateUtils.getFormatDate(date.getTime() / 1000));
                // The milliseconds are divided by 1000 to get seconds, e.g. 1700000000123 ms
                // becomes 1700000000. btnSave compares both times in these units.
                requestAddNewTask.setStartTime(date.getTime() / 1000); //单位秒
            }
        });
        timePickerView.show();
    }

    @OnClick(R.id.view_remind_time)
    public void remindTime() {
        if (timePickerView == null) {
            timePickerView = new TimePickerView(this,
                    TimePickerView.Type.ALL);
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

    @OnClick(R.id.view_selected_approver)
    public void clickAddApprover() {
        // The loading view stays until onFriendsLoaded or onFriendsLoadedFailed dismisses it.
        getLoadingView().showForever();
        presenter.getFriendList();

    }

    @OnClick({R.id.attachFileBTN, R.id.lawAttachBTN})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.attachFileBTN:

                // Blocks a new pick while isUploading is true, so only one upload runs at a time.
                if (isUploading) {
                    AndroidApplication.getInstance().showToastMessage("有附件正在上传");
                    return;
                }
                // Accepts any MIME type, and the chooser's answer returns under request code 101.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");

                startActivityForResult(
                        Intent.createChooser(intent, "请选择附件:"),
                        101);


                break;
            case R.id.lawAttachBTN:
                // Legal attachments are refused here and only announced with a toast; nothing is
                // added on this screen.
                Toast.makeText(getApplicationContext(), "请添加任务后,再添加法律法规", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    @Override
    public void onFriendsLoadedFailed(String msg) {
        getLoadingView().dismiss();
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Indexes into the friend list last loaded by onFriendsLoaded. It is valid only against that
     * list, and the dialog adds and removes entries as boxes are toggled.
     */
    public List<Integer> approvalID = new LinkedList<>();
    /**
     * Approvers shown under the approvals list. It is the same list instance the adapter was
     * created with, and the dialog refills it in place.
     */
    public List<FriendInfo> friendInfosForShow = new LinkedList<>();
    /**
     * A new, empty TaskDetail whose approvals seed the checked state of the approver dialog.
     */
    private TaskDetail taskDetail = new TaskDetail();

    @Override
    public void setAlarm() {

    }

    @Override
    public void onSubTasksRefresh(List<SubTaskDetailItem> subTaskItems) {

    }
}
