/*
 * Decides at startup whether to open the login screen or the main screen. onCreate shows a
 * full-screen layout with a translucent status bar and navigation bar, then calls
 * routeByCachedLogin. That method builds the account component, injects both use cases and runs
 * the cached-login check. If the check fails, the login screen opens after one second. If it
 * reports a login, a network user-info request follows: success stores the user and opens
 * MainActivity, and failure shows a dialog that leads to login. onDestroy unsubscribes both use
 * cases.
 */
package com.sybevio.ehs.views.activities.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sybevio.data.exception.AccountException;
import com.sybevio.data.exception.IException;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.cache.Constants;
import com.sybevio.ehs.dagger.account.AccountComponent;
import com.sybevio.ehs.dagger.account.AccountModule;
import com.sybevio.ehs.dagger.account.DaggerAccountComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.log.EHSLog;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.account.LoginActivity;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * 启动界面
 */

public class LauncherActivity extends Activity{
    /**
     * Set by component.inject in routeByCachedLogin through the "cachedinfo" binding; it must be
     * injected before execute is called here and before onDestroy unsubscribes it.
     */
    @Inject
    @Named("cachedinfo")
    UseCase cachedInfoUseCase;
    /**
     * Runs only from the cached-info onNext, after a cached login has been confirmed.
     */
    @Inject @Named("userinfonet") UseCase userInfoUseCase;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_activity_launch);
        //透明状态栏和导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        //检查缓存
        routeByCachedLogin();
    }



    /**
     * 根据缓存判断进入登录界面还是主界面
     */
    private void routeByCachedLogin() {
        //初始化dagger的数据层以及注入类
        AccountComponent component = DaggerAccountComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((AndroidApplication) getApplication()).getApplicationComponent())
                .accountModule(new AccountModule())
                .build();
        // Injection has to happen before either execute call; until then both use-case fields are
        // still null.
        component.inject(this);
        EHSLog.isPrint = true;
        cachedInfoUseCase.execute(new Subscriber<EmptyObject>() {
            @Override public void onCompleted() {

            }

            // Any error is treated as having no usable cached login, and every error path ends on
            // the login screen.
            @Override public void onError(Throwable e) {
                e.printStackTrace();
                System.out.println("缓存出错，可能没有缓存，"+e.getMessage());
                // Only two AccountException codes show a toast: 300 says the login expired and
                // 3202 says it timed out. Other codes and other exception types go straight to the
                // delayed redirect.
                if (e instanceof AccountException){
                    IException exception = (IException) e;
                    if (exception.code()==300){
                        System.out.println("缓存出错，重新登录吧");
                        AndroidApplication.getInstance().showToastMessage("登录信息过期，请重新登录");
                    } else if (exception.code()==3202){
                        AndroidApplication.getInstance().showToastMessage("登录超时请检查网络");
                    }
                }
                //没有缓存,进入登录界面
                new CountDownTimer(1000,1000) {
                    @Override public void onTick(long millisUntilFinished) {

                    }

                    @Override public void onFinish() {
                        startActivity(LoginActivity.getCallingIntent(LauncherActivity.this));
                        // Finishing here keeps the launcher off the back stack, so Back from login
                        // does not return to it.
                        LauncherActivity.this.finish();
                    }
                }.start();

            }

            @Override public void onNext(EmptyObject emptyObject) {
                //已经登录，请求用户信息中
                System.out.println("已登录，请求用户信息中");
                userInfoUseCase.execute(new Subscriber<UserInfo>() {
                    @Override public void onCompleted() {

                    }

                    // Navigation waits for the user to tap the dialog instead of redirecting on
                    // its own.
                    @Override public void onError(Throwable e) {
                        //弹出对话框说明网络问题
                        DialogUtils.showDialogMessage(LauncherActivity.this,"网络问题,请重新登陆", new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                startActivity(LoginActivity.getCallingIntent(LauncherActivity.this));
                                LauncherActivity.this.finish();
                            }
                        });

                    }

                    // The user is stored in the static Constants.USERINFO so later screens can
                    // read it; the welcome toast shows the phone number.
                    @Override public void onNext(UserInfo o) {
                        //保存用户信息
                        Constants.USERINFO = o;
                        //显示用户手机号
                        AndroidApplication.getInstance().showToastMessage("欢迎回来~"+o.getPhone());
                        Intent intent = new Intent();
                        intent.setClass(LauncherActivity.this,MainActivity.class);
                        startActivity(intent);
                        LauncherActivity.this.finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both use cases are unsubscribed, even when the user-info request was never started.
        cachedInfoUseCase.unsubscribe();
        userInfoUseCase.unsubscribe();
        super.onDestroy();
    }
}
