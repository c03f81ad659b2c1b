/*
 * Declares the singleton-scoped root component built from ApplicationModule: it injects members
 * into a BaseActivity and exposes the application Context, the thread executor, the post-execution
 * thread, the user info cache and the account, task, friend, news, law, order and app
 * repositories. Dependent components such as ActivityComponent can reach only the bindings listed
 * here.
 */
package com.sybevio.ehs.dagger.component;

import android.content.Context;

import com.sybevio.data.cache.UserInfoCache;
import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;
import com.sybevio.domain.respository.IAppRepository;
import com.sybevio.domain.respository.IFriendRespository;
import com.sybevio.domain.respository.ILawRespository;
import com.sybevio.domain.respository.INewsRespository;
import com.sybevio.domain.respository.IOrderRepository;
import com.sybevio.domain.respository.ITaskRepository;
import com.sybevio.ehs.dagger.module.ApplicationModule;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application级别
 */
@Singleton // 这里注解和Module中的提供注解发生关联
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * Dagger injects only members declared on BaseActivity and its supertypes here, not ones a
     * subclass adds.
     */
    void inject(BaseActivity baseActivity);

    Context context();

    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    IAccountRespository accountRespository();

    UserInfoCache userInfoCache();

    ITaskRepository taskRepository();

    IFriendRespository friendRepository();
    INewsRespository newsRepository();
    ILawRespository lawRepository();
    IOrderRepository orderRepository();

    IAppRepository appRepository();
}
