/*
 * List adapter for a task's law attachments; each row shows the attachment title. A tap opens
 * TaskLawPreviewActivity with that row's LawAttachInfo as the "LAW" extra. A long press opens a
 * context menu whose single entry asks the AddTaskPresenter to delete the attachment from the
 * current task. Only the first constructor sets a presenter; with the second, rows can still be
 * previewed, but a long press only consumes the event. The delete reads the task id from
 * taskDetail, so a non-null task must be set by a constructor or setTaskDetail before that entry
 * is chosen.
 */
package com.sybevio.ehs.views.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sybevio.domain.models.tasks.LawAttachInfo;
import com.sybevio.domain.models.tasks.TaskDetail;
import com.sybevio.ehs.R;
import com.sybevio.ehs.presenters.task.AddTaskPresenter;
import com.sybevio.ehs.views.activities.task.EditTaskActivity;
import com.sybevio.ehs.views.activities.task.TaskLawPreviewActivity;
import com.sybevio.ehs.views.component.ContextMenu;

import java.util.ArrayList;
import java.util.List;

public class ETaskLawAttachAdapter extends BaseAdapter {

    /**
     * 要显示的数据
     */
    List<LawAttachInfo> lawAttachInfos  = null;
    AddTaskPresenter presenter          = null;
    TaskDetail taskDetail               = null;
    Activity activity                   = null;


    public ETaskLawAttachAdapter(Activity activity, List<LawAttachInfo> lawAttachInfos, AddTaskPresenter presenter,TaskDetail taskDetail) {
        this.lawAttachInfos = lawAttachInfos;
        this.presenter = presenter;
        this.taskDetail = taskDetail;
        this.activity = activity;
    }

    /**
     * Preview-only form: the presenter stays null, and the long-press handler checks for that.
     */
    public ETaskLawAttachAdapter(EditTaskActivity activity,ArrayList<LawAttachInfo> lawAttachInfos, TaskDetail taskDetail) {
        this.activity = activity;
        this.lawAttachInfos = lawAttachInfos;
        this.taskDetail = taskDetail;
    }

    public void setTaskDetail(TaskDetail taskDetail){
        this.taskDetail = taskDetail;
    }

    /**
     * 设置法律附件数据，同时设置好数据后刷新界面
     * @param lawAttachInfos
     */
    public void setLawAttachInfos(List<LawAttachInfo> lawAttachInfos){
        this.lawAttachInfos = lawAttachInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lawAttachInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return lawAttachInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id belongs to whatever entry sits at that index.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView               = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_task_law_attach, null);
        ViewHolder viewHolder       = new ViewHolder(itemView);

        viewHolder.lawTitleTV.setText(lawAttachInfos.get(position).getTitle());
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no presenter there is nothing to delete through, yet the long press still
                // returns true so that the tap handler does not also fire.
                if (presenter == null) {
                    return true;
                }
                ContextMenu.MenuItem menuItem = new ContextMenu.MenuItem();
                new ContextMenu.Builder(activity)
                        .addMenu("删除该法律", new ContextMenu.OnClickListener() {
                            @Override
                            public void onClick() {
                                // position is captured when the row is built, while the attachment
                                // list and task are read from the fields at tap time. If a new
                                // list or task was set in between, the delete uses those.
                                presenter.delLawAttach(lawAttachInfos.get(position).getAttachmentID(), Integer.valueOf(taskDetail.getTaskID()));
                            }
                        })
                        .build()
                        .showContextMenu();
                return true;
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the application context and flagged NEW_TASK, although
                // the start itself goes through the activity.
                Intent intent = new Intent(activity.getApplicationContext(), TaskLawPreviewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The LawAttachInfo travels as an intent extra, so it must be Serializable or
                // Parcelable.
                intent.putExtra("LAW", lawAttachInfos.get(position));
                activity.startActivity(intent);
            }
        });

        return itemView;
    }

    static class ViewHolder {
        @Bind(R.id.lawTitleTV)
        TextView lawTitleTV;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
