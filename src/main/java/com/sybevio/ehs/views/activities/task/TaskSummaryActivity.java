/*
 * Task statistics screen that gives BaseActivity its layout and title and binds views in
 * initCusView. initOnCreate does nothing, so the screen shows only what the layout itself
 * contains.
 */
package com.sybevio.ehs.views.activities.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.base.BaseActivity;

public class TaskSummaryActivity extends BaseActivity {
    /**
     * Carries no extras; the intent only names this activity.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TaskSummaryActivity.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_task_summary;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBar) {
    }

    @Override
    protected String getCusTitle() {
        return "任务统计";
    }

    @Override
    protected void initOnCreate() {

    }

    @Override
    protected void initCusView(View v) {
        ButterKnife.bind(this, v);
    }
}
