package com.sybevio.ehs.views.adapters;

import android.content.Context;

import com.sybevio.domain.models.tasks.SubTaskDetailItem;

import java.util.List;

/**
 * The sub-task rows of the edit screen: SubTaskListAdapter without the long-press menu (there is
 * no task-detail presenter here), with replaceable data.
 */
public class EditSubTaskListAdapter extends SubTaskListAdapter {

    private List<SubTaskDetailItem> data;

    public EditSubTaskListAdapter(Context context, List<SubTaskDetailItem> data) {
        super(context, data, null, true);
        this.data = data;
    }

    public void setData(List<SubTaskDetailItem> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
}
