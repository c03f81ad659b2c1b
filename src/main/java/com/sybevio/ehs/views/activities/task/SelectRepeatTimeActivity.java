/*
 * Lets the user pick how a task repeats and returns the choice as an integer result. Each option
 * row maps to a fixed code, and saveRepeatTime puts that code in the "index" extra with RESULT_OK
 * and then finishes the activity.
 */
package com.sybevio.ehs.views.activities.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.base.BaseActivity;

public class SelectRepeatTimeActivity extends BaseActivity {
    /**
     * The result reaches only a caller that starts this intent for a result; leaving with back
     * yields RESULT_CANCELED and no index extra.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SelectRepeatTimeActivity.class);
    }

    @OnClick({R.id.view_no_repeat})
    public void viewNoRepeat() {
        saveRepeatTime(-1);
    }

    @OnClick({R.id.view_day})
    public void viewDay() {
        saveRepeatTime(0);
    }

    @OnClick({R.id.view_week})
    public void viewWeek() {
        saveRepeatTime(1);
    }

    @OnClick({R.id.view_month})
    public void viewMonth() {
        saveRepeatTime(2);
    }

    @OnClick({R.id.view_every_three_month})
    public void viewEveryThreeMonth() {
        saveRepeatTime(3);
    }

    @OnClick({R.id.view_every_year})
    public void viewEveryYear() {
        saveRepeatTime(4);
    }

    /**
     * Codes are -1 for no repeat, 0 day, 1 week, 2 month, 3 every three months and 4 every year; a
     * caller must read "index" with this same table.
     */
    public void saveRepeatTime(int type) {
        Intent intent = new Intent();
        intent.putExtra("index", type);
        // finish then returns straight to the caller.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_select_repeat_time;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
    }

    @Override
    protected String getCusTitle() {
        return "任务重复时间";
    }

    @Override
    protected void initOnCreate() {
    }

    @Override
    protected void initCusView(View views) {
        ButterKnife.bind(this, views);
    }
}
