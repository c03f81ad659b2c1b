/*
 * Lists a task's sub-tasks in a ListView, one row per SubTaskDetailItem, showing its number, a
 * shortened user name, a done mark and the description. Tapping a row opens SubTaskDetailActivity
 * for that item. A long press opens a context menu unless isReceived is true, and the menu's
 * choices call GetTaskDetailPresenter to mark the sub-task done or delete it. The context must be
 * an Activity, because the menu builder casts it.
 */
package com.sybevio.ehs.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sybevio.domain.models.tasks.SubTaskDetailItem;
import com.sybevio.ehs.R;
import com.sybevio.ehs.presenters.task.GetTaskDetailPresenter;
import com.sybevio.ehs.views.activities.task.SubTaskDetailActivity;
import com.sybevio.ehs.views.component.ContextMenu;

import java.util.List;

public class SubTaskListAdapter extends BaseAdapter {

    private Context context;
    private List<SubTaskDetailItem> data;
    /**
     * Stays false with the three-argument constructor; when true, long presses show no menu but
     * are still consumed.
     */
    boolean isReceived = false;
    GetTaskDetailPresenter presenter;

    public SubTaskListAdapter(Context context, List<SubTaskDetailItem> data,GetTaskDetailPresenter presenter) {
        this.context = context;
        this.data = data;
        this.presenter =  presenter;
    }

    public SubTaskListAdapter(Context context, List<SubTaskDetailItem> data, GetTaskDetailPresenter presenter,boolean isReceived) {
        this.context = context;
        this.data = data;
        this.presenter = presenter;
        this.isReceived = isReceived;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_subtask, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SubTaskDetailItem content = data.get(position);

        String userName;
        // A name longer than three characters is cut to its first three plus "...", so "abcdef"
        // becomes "abc..." while "abc" is kept whole.
        if (data.get(position).getUserName().length() > 3){
            userName = data.get(position).getUserName().substring(0,3) + "...";
        }else{
            userName = data.get(position).getUserName();
        }

        // "0" marks an open sub-task. For position 0 and the name "abc", an open row reads "1:abc
        // " and any other value gives " √ 1:abc:".
        if (content.getIsFinish().equals("0")) {
            viewHolder.textSubtaskTitle.setText(position + 1 + ":" + userName + " ");
        } else {
            viewHolder.textSubtaskTitle.setText(" √ " + (position + 1) + ":" + userName + ":");
        }

        viewHolder.textSubtaskDetail.setText(content.getDescription());

        // Both listeners are set again on every bind and capture this position's item, so a reused
        // row acts on the item it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(SubTaskDetailActivity.getCallingIntent(context, content));
            }
        });

        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(!isReceived) {
                    // Here only "1" counts as finished, so a finished sub-task offers only delete.
                    // "0" or any other value also offers marking it done. Both actions pass the
                    // item's task ID to the presenter.
                    if (TextUtils.equals(content.getIsFinish(), "1")) {
                        new ContextMenu.Builder((Activity) context)
                                .addMenu("删除", new ContextMenu.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        presenter.deleteSubTaskDone(content.getTaskId());
                                    }
                                })
                                .build().showContextMenu();
                    } else {
                        new ContextMenu.Builder((Activity) context)
                                .addMenu("标记为已完成", new ContextMenu.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        presenter.markSubTaskDone(content.getTaskId());

                                    }
                                })
                                .addMenu("删除", new ContextMenu.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        presenter.deleteSubTaskDone(content.getTaskId());
                                    }
                                })
                                .build().showContextMenu();
                    }
                }

                // Returns true even when isReceived skipped the menu.
                return true;
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.text_subtask_title)
        TextView textSubtaskTitle;
        @Bind(R.id.text_subtask_detail)
        TextView textSubtaskDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
