/*
 * Lists law attachments by title, one row per LawAttachInfo, and opens a preview screen for the
 * one tapped. One constructor takes a presenter and the other, taking the edit screen, does not.
 * setLawAttachInfos swaps the list and redraws, while setTaskDetail only stores the detail.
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
import com.sybevio.ehs.presenters.task.GetTaskDetailPresenter;
import com.sybevio.ehs.views.activities.task.EditTaskActivity;
import com.sybevio.ehs.views.activities.task.TaskLawPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskLawAttachAdapter extends BaseAdapter {
    Activity activity;
    List<LawAttachInfo> lawAttachInfos;
    GetTaskDetailPresenter presenter;
    TaskDetail taskDetail;


    public TaskLawAttachAdapter(Activity activity, List<LawAttachInfo> lawAttachInfos, GetTaskDetailPresenter presenter, TaskDetail taskDetail) {
        this.lawAttachInfos = lawAttachInfos;
        this.presenter = presenter;
        this.taskDetail = taskDetail;
        this.activity = activity;
    }

    /**
     * This constructor leaves presenter null.
     */
    public TaskLawAttachAdapter(EditTaskActivity editTaskActivity, ArrayList<LawAttachInfo> lawAttachInfos, TaskDetail taskDetail) {
        this.activity = editTaskActivity;
        this.lawAttachInfos = lawAttachInfos;
        this.taskDetail = taskDetail;
    }

    public void setTaskDetail(TaskDetail taskDetail) {
        this.taskDetail = taskDetail;
    }

    public void setLawAttachInfos(List<LawAttachInfo> lawAttachInfos) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and builds a new holder; convertView is not used, and the
        // row is inflated with no parent.
        View itemView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_task_law_attach, null);
        ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.lawTitleTV.setText(lawAttachInfos.get(position).getTitle());


        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the application context and carries
                // FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(activity.getApplicationContext(), TaskLawPreviewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // position is final, so the handler reads whatever item sits at this row's
                // position in the current list at click time. The item goes into the intent under
                // the key LAW, which requires LawAttachInfo to be Serializable or Parcelable for
                // putExtra to accept it.
                intent.putExtra("LAW",lawAttachInfos.get(position));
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
