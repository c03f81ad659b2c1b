/*
 * Screen for adding, editing or viewing one subtask of the task whose id arrives in the launch
 * intent. The intent's code picks the title and the save button's state. Taps on the executor,
 * voice and end-time rows fill requestSubTaskItem with an executor id, description text and an end
 * timestamp, and save hands that item to the injected presenter. The presenter answers through the
 * ISubTaskView callbacks, and each callback dismisses the loading view before reacting.
 */
package com.sybevio.ehs.views.activities.task;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.sybevio.data.utils.DateUtils;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.tasks.AddNewSubTask;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestSubTaskItem;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.task.DaggerTaskComponent;
import com.sybevio.ehs.dagger.task.TaskComponent;
import com.sybevio.ehs.dagger.task.TaskModule;
import com.sybevio.ehs.presenters.task.SubTaskPresenters;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.activities.base.VoiceBaseActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SubTaskDetailQUIActivity extends VoiceBaseActivity implements ISubTaskView {
    /**
     * Mode codes passed through the intent; any other value, including the -1 default for a
     * missing extra, gets the generic title.
     */
    public static final int CODE_ADD = 101;
    public static final int CODE_UPDATE = 102;
    public static final int CODE_QUERY = 103;
    @Inject
    SubTaskPresenters presenters;

    @Bind(R.id.text_executors)
    TextView textExecutors;
    @Bind(R.id.edit_way)
    MaterialEditText editWay;
    @Bind(R.id.text_end_time)
    TextView textEndTime;
    @Bind(R.id.btn_save)
    Button btnSave;

    private int code;
    private TimePickerView timePickerView;
    /**
     * One request object lives for the whole screen: the dialogs set the executor and end time,
     * and save fills in the description and task id.
     */
    private RequestSubTaskItem requestSubTaskItem = new RequestSubTaskItem();
    private String taskId;

    /**
     * The extra keys "code" and "taskid" must match the keys read back in initCusView.
     */
    public static Intent getCallingIntent(Context context, int code, String ptaskId) {
        Intent intent = new Intent(context, SubTaskDetailQUIActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("taskid", ptaskId);
        return intent;

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_sub_task_detail;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        // Injects presenters and registers this screen as their view, so presenters is null until
        // inject runs and callbacks reach this screen only after setSubTaskView.
        TaskComponent taskComponent = DaggerTaskComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .taskModule(new TaskModule())
                .build();
        taskComponent.inject(this);
        presenters.setSubTaskView(this);
    }

    @Override
    protected String getCusTitle() {
        String title = "";
        // Reads code and btnSave, so it relies on initCusView having read the extras and bound the
        // views. Update mode relabels the save button, and query mode hides it so nothing can be
        // submitted.
        switch (code) {
            case CODE_ADD:
                title = "添加子任务";
                break;
            case CODE_UPDATE:
                title = "修改子任务";
                btnSave.setText("保存修改");
                break;
            case CODE_QUERY:
                title = "查询子任务";
                btnSave.setVisibility(View.GONE);
                break;
            default:
                title = "子任务";
                break;
        }
        return title;
    }

    @Override
    protected void initOnChildCreate() {

    }

    @Override
    protected void initCusView(View view) {
        code = getIntent().getIntExtra("code", -1);
        taskId = getIntent().getStringExtra("taskid");
        // Binding must come after the extras are read and before any field such as btnSave or
        // editWay is touched.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields once the screen is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDataLoaded(AddNewSubTask data) {
        getLoadingView().dismiss();
        // Only add mode responds: the result is set to RESULT_OK and the screen finishes only when
        // the confirmation dialog is clicked. Query and update modes just close the loading view.
        switch (code) {
            case CODE_ADD:
                DialogUtils.showDialogMessage(this, "子任务已成功添加！", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                break;
            case CODE_QUERY:
                break;
            case CODE_UPDATE:
                break;
        }


    }

    @Override
    public void onDataLoadedFailed(String message) {
        getLoadingView().dismiss();
        DialogUtils.showDialogMessage(this, message);
    }

    @Override
    public void onFriendsLoad(final List<FriendInfo> friendInfos) {
        getLoadingView().dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择执行者");
        // Each label prefers the alias and falls back to the nickname when the alias is null or
        // empty; for example, alias "" with nickname "Ann" shows "Ann".
        String[] strs = new String[friendInfos.size()];
        for (int i = 0; i < friendInfos.size(); i++) {
            if (friendInfos.get(i).getAliasName() == null || friendInfos.get(i).getAliasName().equals("")) {
                strs[i] = friendInfos.get(i).getNickName();
            } else {
                strs[i] = friendInfos.get(i).getAliasName();
            }

        }
        // The first entry is drawn checked, but no executor is stored until the user taps an item.
        int index = 0;
        builder.setSingleChoiceItems(strs, index, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The executor is stored on each tap, so the confirm button has nothing left to
                // do.
                requestSubTaskItem.setExecutor(friendInfos.get(which).getFriendUserID());
                if (friendInfos.get(which).getAliasName() == null || friendInfos.get(which).getAliasName().equals("")) {
                    textExecutors.setText(friendInfos.get(which).getNickName());

                } else {
                    textExecutors.setText(friendInfos.get(which).getAliasName());
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel resets the executor to -1 and the label to the placeholder, even when a
                // pick was made earlier in this dialog.
                requestSubTaskItem.setExecutor(-1);
                textExecutors.setText("请选择");

            }
        });
        builder.create().show();
    }

    @Override
    public void onFriendsLoadedFailed(String message) {
        getLoadingView().dismiss();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.btn_save, R.id.view_subtask_excutors, R.id.view_way_rec, R.id.view_selected_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                save();
                break;
            case R.id.view_way_rec:
                getVoicePresenter().startRec();
                break;
            case R.id.view_subtask_excutors:
                getLoadingView().showForever();
                presenters.getFriendList();
                break;
            case R.id.view_selected_end_time:
                // The picker is created once and reused; each opening resets it to the current
                // time and replaces the listener.
                if (timePickerView == null) {
                    timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
                }
                timePickerView.setTime(new Date(System.currentTimeMillis()));
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        Calendar setCalendar = Calendar.getInstance();
                        Calendar nowCalendar = Calendar.getInstance();
                        setCalendar.setTime(date);
                        nowCalendar.setTime(new Date());
                        // Times earlier than now are clamped to now, and the stored value is in
                        // whole seconds; for example, 1500000000999 ms becomes "1500000000".
                        if (setCalendar.before(nowCalendar)) {
                            date = nowCalendar.getTime();
                        }
                        textEndTime.setText(DateUtils.getFormatDate(date.getTime()/1000));
                        requestSubTaskItem.setEndTime(String.valueOf(date.getTime()/1000));
                    }
                });
                timePickerView.show();
                break;
        }

    }

    private void save() {
        getLoadingView().showForever();
        // Checks run in order: description first, then end time. The loading view shown above is
        // dismissed on each failure, and on success it stays up until a presenter callback
        // dismisses it.
        if (editWay.getText().toString().equals("")) {
            getTopTipView().show("子任务的描述不能为空");
            getLoadingView().dismiss();
            return;
        } else if (TextUtils.isEmpty(requestSubTaskItem.getEndTime())) {
            getTopTipView().show("子任务的结束时间不能为空");
            getLoadingView().dismiss();
            return;
        } else {
            requestSubTaskItem.setDecriprion(editWay.getText().toString());
            requestSubTaskItem.setTaskid(taskId);
            presenters.requestAddSubTask(requestSubTaskItem);
        }

    }

    @Override
    public void onResResult(String result) {
        // Appends the recognised speech to the existing text and moves the cursor to the end, so
        // repeated recordings add up.
        editWay.setText(editWay.getText().toString() + result);
        editWay.setSelection(editWay.getText().length());
    }

    @Override
    public void onRecTimeOut() {
        getTopTipView().show("未检测到声音");
    }
}
