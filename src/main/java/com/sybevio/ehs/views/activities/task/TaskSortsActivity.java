/*
 * Lets the user pick one task category from a list passed in and returns the choice to the caller.
 * getCallingIntent packs the list and the currently selected index into the intent. initOnCreate
 * reads them back and hands them to TaskSortsAdapter. A tap returns the tapped position as 'index'
 * with RESULT_OK and finishes the activity.
 */
package com.sybevio.ehs.views.activities.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.tasks.TaskSortItem;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.adapters.TaskSortsAdapter;

import java.io.Serializable;
import java.util.List;

public class TaskSortsActivity extends BaseActivity {

    @Bind(R.id.listview)
    ListView listview;
    private List<TaskSortItem> taskSortItemList;
    private int index;

    public static Intent getCallingIntent(Context context, List<TaskSortItem> taskSortList, int index) {
        Intent intent = new Intent(context, TaskSortsActivity.class);
        intent.putExtra("index", index);
        // The cast needs the list to be Serializable at runtime, such as an ArrayList; any other
        // list throws ClassCastException here.
        intent.putExtra("data", (Serializable) taskSortList);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_task_sorts;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBar) {
    }

    @Override
    protected String getCusTitle() {
        return "选择任务类别";
    }

    @Override
    protected void initOnCreate() {
        taskSortItemList = (List<TaskSortItem>) getIntent().getSerializableExtra("data");
        // -1 is the default when no index was passed.
        index = getIntent().getIntExtra("index", -1);
        listview.setAdapter(new TaskSortsAdapter(this, taskSortItemList, index));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The result is only a position in the list, so the caller must look it up in the
                // same list it sent.
                intent.putExtra("index", position);
                TaskSortsActivity.this.setResult(RESULT_OK,intent);
                TaskSortsActivity.this.finish();
            }
        });
    }

    @Override
    protected void initCusView(View v) {
        ButterKnife.bind(this, v);
    }

    @Override
    protected void onDestroy() {
        // Unbinding after super.onDestroy sets the listview field back to null.
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
