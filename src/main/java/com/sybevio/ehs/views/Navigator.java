package com.sybevio.ehs.views;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sybevio.ehs.views.activities.account.RegisterActivity;

import javax.inject.Inject;

public class Navigator {

    @Inject
    public Navigator() {
    }

    /**
     * Goto Register screen.
     *
     * @param context A Context needed to open the screen.
     */
    public void navigateToRegisterPage(@NonNull Context context) {
        // Register and forget-password both open RegisterActivity. Only the code passed differs:
        // 101 here, 102 below.
        Intent intentToLaunch = RegisterActivity.getCallingIntent(context, 101);
        context.startActivity(intentToLaunch);
    }

    public void navigateToForgetPasswordPage(@NonNull Context context) {
        // Same activity as the register page, started with 102 instead of 101.
        Intent intentToLaunch = RegisterActivity.getCallingIntent(context, 102);
        context.startActivity(intentToLaunch);
    }
}
