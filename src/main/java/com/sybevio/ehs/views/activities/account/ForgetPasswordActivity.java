/*
 * A screen with only a layout and a title: getCallingIntent builds an explicit intent for it, and
 * the nav-bar, creation and view hooks are left empty.
 */
package com.sybevio.ehs.views.activities.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.base.BaseActivity;

public class ForgetPasswordActivity extends BaseActivity {

    /**
     * No flags are added, so a caller that is not an activity must add FLAG_ACTIVITY_NEW_TASK
     * before starting it.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ForgetPasswordActivity.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_forget_password;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {

    }

    @Override
    protected String getCusTitle() {
        return "忘记密码";
    }

    @Override
    protected void initOnCreate() {

    }

    @Override
    protected void initCusView(View view) {

    }
}
