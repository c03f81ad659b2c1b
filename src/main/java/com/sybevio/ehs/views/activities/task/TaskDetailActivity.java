/*
 * Shows one task's details, fetched by id through an injected GetTaskDetailPresenter, and receives
 * the results through the ITaskDetailView callbacks. initOnCreate builds the Dagger component,
 * injects the presenter, sets up the adapters and triggers the first refresh. Each refresh asks
 * the presenter for the task detail and for its law attachments. taskDetailLoaded fills the views
 * and then asks for the sender's user info, and the callbacks for that lookup dismiss the loading
 * view. The isReceived flag from the intent decides whether the hidden section stays and whether
 * sub-tasks are filtered to the current user.
 */
package com.sybevio.ehs.views.activities.task;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hedgehog.ratingbar.RatingBar;
import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.tasks.LawAttachInfo;
import com.sybevio.domain.models.tasks.SubTaskDetailItem;
import com.sybevio.domain.models.tasks.TaskDetail;
import com.sybevio.ehs.R;
import com.sybevio.ehs.cache.Constants;
import com.sybevio.ehs.dagger.task.DaggerTaskComponent;
import com.sybevio.ehs.dagger.task.TaskComponent;
import com.sybevio.ehs.dagger.task.TaskModule;
import com.sybevio.ehs.presenters.task.GetTaskDetailPresenter;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.adapters.ApprovalsAdapter;
import com.sybevio.ehs.views.adapters.SubTaskListAdapter;
import com.sybevio.ehs.views.adapters.TaskAttachmentAdapter;
import com.sybevio.ehs.views.adapters.TaskLawAttachAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TaskDetailActivity extends BaseActivity implements ITaskDetailView {

    /**
     * Holds the last loaded detail. It is null until taskDetailLoaded runs, so the law attach
     * adapter is first built with null and given the detail later.
     */
    private TaskDetail taskDetail;

    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_sort)
    TextView textSort;
    @Bind(R.id.ratingbar)
    RatingBar ratingbar;
    @Bind(R.id.text_detail)
    TextView textDetail;
    @Bind(R.id.text_solution)
    TextView textSolution;
    @Bind(R.id.text_attach_total)
    TextView textAttachTotal;
    @Bind(R.id.text_subtasks_total)
    TextView textSubtasksTotal;
    @Bind(R.id.recyclerview_attachment)
    RecyclerView recyclerview_attachment;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @Bind(R.id.lawAttachsLV)
    ListView lawAttachsLV;
    @Bind(R.id.approvalsLV)
    ListView approvalsLV;
    @Bind(R.id.task_sender)
    TextView taskSenderTV;
    @Bind(R.id.hidden)
    LinearLayout layout;
    @Bind(R.id.container)
    LinearLayout container;

    @Inject
    GetTaskDetailPresenter presenter;

    /**
     * Kept as a field so that onActivityResult can rerun the same load that a pull-to-refresh
     * performs.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private TaskLawAttachAdapter taskLawAttachAdapter;
    ApprovalsAdapter approvalsAdapter;
    private String sendUserName;

    /**
     * Read from the intent extra 'isReceived' in initOnCreate. getCallingIntent does not set that
     * extra, so intents built there leave it false.
     */
    boolean isReceived=false;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets this intent be started from a non-Activity context. The id is
     * passed as a string under 'taskid'.
     */
    public static Intent getCallingIntent(Context context, String id) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskid", id);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_task_detail;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBar) {
    }

    @Override
    protected String getCusTitle() {
        return "任务详情";
    }

    /**
     * Needs the bound views, so it must run after initCusView. The order inside also matters: the
     * presenter must be injected and given this view before onRefresh calls it at the end.
     */
    @Override
    protected void initOnCreate() {
        getLoadingView().show();
        Utils.initRecyclerView(this, recyclerview_attachment);

        final String taskId = getIntent().getStringExtra("taskid");
        TaskComponent taskComponent = DaggerTaskComponent.builder()
                .taskModule(new TaskModule())
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
        isReceived=getIntent().getBooleanExtra("isReceived",false);
        taskComponent.inject(this);

        presenter.setTaskDetailView(this);
        refreshlayout.setRefreshing(true);
        onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A null id, as from an intent without 'taskid', goes straight to the failure
                // callback. Otherwise the id is used as a string for the detail request and parsed
                // as an int for the law attachments. An id such as '12' works for both, while a
                // non-numeric one makes Integer.valueOf throw NumberFormatException.
                if (taskId != null) {
                    presenter.requestTaskDetailById(taskId);
                    presenter.loadLawAttachs(Integer.valueOf(taskId));
                } else {
                    taskDetailLoadedFailed();
                }
            }
        };
         // For tasks that were not received, hiding the section alone would keep its space, so the
         // view is also removed from container. The layout field still refers to the removed view
         // afterwards.
         if(isReceived==true){      //接收的任务才显示该布局，否则移除
            layout.setVisibility(View.VISIBLE);

         }else {
             layout.setVisibility(View.INVISIBLE);
             container.removeView(layout);
        }
        // Both list adapters start with empty lists. onLawAttachsLoad and taskDetailLoaded fill
        // them later.
        taskLawAttachAdapter = new TaskLawAttachAdapter(this, new ArrayList<LawAttachInfo>(), presenter, taskDetail);
        lawAttachsLV.setAdapter(taskLawAttachAdapter);

        refreshlayout.setOnRefreshListener(onRefreshListener);
        approvalsAdapter = new ApprovalsAdapter(this, new LinkedList<>());
        approvalsLV.setAdapter(approvalsAdapter);

        // Calling the listener directly performs the first load through the same code a swipe
        // uses. Refreshing was set to true above, so the spinner shows while it runs.
        onRefreshListener.onRefresh();

    }

    @Override
    protected void initCusView(View v) {
        // Binds the annotated fields against the inflated view v, so every later use of those
        // fields depends on this having run.
        ButterKnife.bind(this, v);
    }

    @Override
    public void taskDetailLoaded(TaskDetail taskDetail) {
        taskLawAttachAdapter.setTaskDetail(taskDetail);
        refreshlayout.setRefreshing(false);
        this.taskDetail = taskDetail;
        textTitle.setText(taskDetail.getTitle());
        textSort.setText(taskDetail.getTypeName());

        // Turning off both enabled and clickable makes the rating bar display-only, and getLevel
        // sets its star count.
        ratingbar.setEnabled(false);
        ratingbar.setmClickable(false);

        ratingbar.setStar(taskDetail.getLevel());
        textDetail.setText(taskDetail.getDetail());
        textSolution.setText(taskDetail.getSolution());

        // Example: three attachments give '(共3个图片)' and none give '无图片'. The attachment adapter is
        // set in both cases, with an empty list in the second.
        int attachSize = taskDetail.getAttchFiles().size();
        if (attachSize == 0) {
            textAttachTotal.setText("无图片");
        } else {
            textAttachTotal.setText(String.format(Locale.CHINA, "(共%d个图片)", attachSize));
        }
        recyclerview_attachment.setAdapter(new TaskAttachmentAdapter(this, taskDetail.getAttchFiles(), null));

        // The count shown is the size of the whole sub-task list, even when the list below is
        // filtered. A received task with five sub-tasks, two of them the user's, shows five but
        // lists two. With no sub-tasks no adapter is set, so the list keeps whatever adapter it
        // had.
        if (taskDetail.getSubTasks().size() != 0) {
            textSubtasksTotal.setText(String.format(Locale.CHINA, "(共%d个子任务)", taskDetail.getSubTasks().size()));
            List<SubTaskDetailItem> filterSubTasks = new ArrayList<>();
            if(isReceived){                 //判断是否是接收的任务，如果是只显示自己的子任务
                for(SubTaskDetailItem item:taskDetail.getSubTasks()){
                   // User ids are compared as strings. The current user's numeric id, say 42,
                   // becomes '42' and must equal the item's id text exactly.
                   if(TextUtils.equals(item.getUserID(), String.valueOf(Constants.USERINFO.getUserID()))){
                       filterSubTasks.add(item);
                   }
                }
            }else {
                filterSubTasks=  taskDetail.getSubTasks();
            }
            listview.setAdapter(new SubTaskListAdapter(this, filterSubTasks, presenter, isReceived));
        } else {
            textSubtasksTotal.setText("无子任务");
        }

        // Once the adapter has the approvals, approvalsLV's height is set from its children
        // through Utils.
        approvalsAdapter.setFriendInfos(taskDetail.getApprovals());
        Utils.setListViewHeightBasedOnChildren(approvalsLV);
        // The sender lookup uses the task's user id, and its two callbacks below end the loading
        // state for this load.
        presenter.getTaskSender(taskDetail.getUserId());
    }

    @Override
    public void taskDetailLoadedFailed() {
        getLoadingView().dismiss();
        refreshlayout.setRefreshing(false);
        AndroidApplication.getInstance().showToastMessage("任务详情加载失败，请重试！");
    }

    @Override
    public void onMarkSubTaskDoneSucess() {
        getTopTipView().show("标记任务已完成成功");
    }

    @Override
    public void onMarkSubTaskDoneFailed() {
        getTopTipView().show("标记任务已完成失败");
    }

    @Override
    public void onDeleteSubTaskDoneSucess() {
        getTopTipView().show("删除任务已完成成功");
    }

    @Override
    public void onDeleteSubTaskDoneFailed() {
        getTopTipView().show("删除任务已完成失败");
    }

    @Override
    public void onLawAttachsLoad(List<LawAttachInfo> lawAttachInfos) {
        taskLawAttachAdapter.setLawAttachInfos(lawAttachInfos);
        Utils.setListViewHeightBasedOnChildren(lawAttachsLV);
    }

    @Override
    public void onLawAttachsLoadFailed() {
        getLoadingView().dismiss();
        Toast.makeText(TaskDetailActivity.this.getApplicationContext(), "发布者信息拉取失败", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onUserInfoLoadSuccess(UserInfo userInfo) {
        getLoadingView().dismiss();
        taskSenderTV.setText(userInfo.getNickname());
        sendUserName=userInfo.getNickname();
    }

    @Override
    public void onUserInfoLoadFailed() {
        getLoadingView().dismiss();
        Toast.makeText(TaskDetailActivity.this.getApplicationContext(), "发布者信息拉取失败", Toast.LENGTH_SHORT).show();
    }

     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         if(requestCode==101){
             if(resultCode==RESULT_OK){
                 refreshlayout.setRefreshing(true);
                 onRefreshListener.onRefresh();
             }
         }
     }

}
