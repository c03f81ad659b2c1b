/*
 * Lists task types in a single-choice list, showing each type's name and checking only the row at
 * the index given to the constructor.
 */
package com.sybevio.ehs.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.sybevio.domain.models.tasks.TaskSortItem;

import java.util.List;

/**
 * Task types by name; the row at selectedIndex is shown checked.
 */
public class TaskSortsAdapter extends BaseAdapter {

    private Context context;
    private List<TaskSortItem> data;
    /**
     * Fixed once built; a value outside 0..count-1, such as -1, leaves every row unchecked.
     */
    private int selectedIndex;

    public TaskSortsAdapter(Context context, List<TaskSortItem> data, int selectedIndex) {
        this.context = context;
        this.data = data;
        this.selectedIndex = selectedIndex;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        // The single-choice layout's root is itself a CheckedTextView, so the whole row is cast
        // and no child lookup is needed.
        CheckedTextView textView = (CheckedTextView) convertView;
        textView.setText(data.get(position).getTypeName());
        // Set on every bind, because a recycled row may still be checked from its last position.
        textView.setChecked(position == selectedIndex);
        return convertView;
    }
}
