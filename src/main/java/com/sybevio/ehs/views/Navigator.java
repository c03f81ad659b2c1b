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
        // CODE_REGISTER here, CODE_CHANGE_PSD below.
        Intent intentToLaunch = RegisterActivity.getCallingIntent(context, RegisterActivity.CODE_REGISTER);
        context.startActivity(intentToLaunch);
    }

    public void navigateToForgetPasswordPage(@NonNull Context context) {
        // Same activity as the register page, started with CODE_CHANGE_PSD instead of CODE_REGISTER.
        Intent intentToLaunch = RegisterActivity.getCallingIntent(context, RegisterActivity.CODE_CHANGE_PSD);
        context.startActivity(intentToLaunch);
    }
}
