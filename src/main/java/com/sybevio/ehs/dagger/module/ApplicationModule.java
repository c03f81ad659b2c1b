/*
 * Binds the app's domain-layer interfaces to concrete data-layer classes. Each @Provides method
 * receives an already-built implementation as its parameter and returns it unchanged, typed as the
 * interface, so consumers depend only on the interface. The module also holds the application
 * object, which it hands out as the Context. Every binding here is @Singleton, so a component
 * reuses one instance of each for its lifetime.
 */
package com.sybevio.ehs.dagger.module;

import android.content.Context;

import com.sybevio.data.cache.UserInfoCache;
import com.sybevio.data.cache.UserInfoCacheImpl;
import com.sybevio.data.executor.PerformanceExcutor;
import com.sybevio.data.repository.AccountRepository;
import com.sybevio.data.repository.AppRepository;
import com.sybevio.data.repository.FriendRepository;
import com.sybevio.data.repository.LawRepository;
import com.sybevio.data.repository.NewsRepository;
import com.sybevio.data.repository.OrderRepository;
import com.sybevio.data.repository.TaskRepository;
import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;
import com.sybevio.domain.respository.IAppRepository;
import com.sybevio.domain.respository.IFriendRespository;
import com.sybevio.domain.respository.ILawRespository;
import com.sybevio.domain.respository.INewsRespository;
import com.sybevio.domain.respository.IOrderRepository;
import com.sybevio.domain.respository.ITaskRepository;
import com.sybevio.ehs.UIThread;
import com.sybevio.ehs.views.AndroidApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
    /**
     * Returned as the Context for the whole app, so anything asking for a Context gets the
     * application rather than a short-lived screen.
     */
    private final AndroidApplication application;


    /**
     * The application must be passed in when the module is created, before the component can
     * supply Context.
     */
    public ApplicationModule(AndroidApplication application){
        this.application = application;
    }

    @Provides @Singleton
    Context provideApplicationContext(){
        return this.application;
    }

    @Provides @Singleton
    INewsRespository provideNewsRespository(NewsRepository newsRepository){
        return newsRepository;
    }

    /**
     * The parameter type selects the implementation: any request for ThreadExecutor yields the
     * PerformanceExcutor that Dagger builds for this parameter.
     */
    @Provides @Singleton
    ThreadExecutor provideThreadExecutor(PerformanceExcutor jobExecutor){
        return jobExecutor;
    }

    /**
     * Any request for PostExecutionThread yields the UIThread built for this parameter, so callers
     * that post results back get that one shared object.
     */
    @Provides @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread){
        return uiThread;
    }

    @Provides @Singleton
    IAccountRespository provideUserLoginRespository(AccountRepository accountRepository){
        return accountRepository;
    }

    @Provides @Singleton
    IFriendRespository provideFriendRespository(FriendRepository friendRepository){
        return friendRepository;
    }

    @Provides @Singleton
    ITaskRepository provideTaskRespository(TaskRepository taskRepository){
        return taskRepository;
    }

    /**
     * UserInfoCache comes from the data layer rather than the domain layer, but it is wired the
     * same way: UserInfoCacheImpl is requested and returned as the interface.
     */
    @Provides @Singleton
    UserInfoCache provideUserInfoCache(UserInfoCacheImpl userInfoCache){
        return userInfoCache;
    }

    @Provides @Singleton
    ILawRespository provideLawRepository(LawRepository repository){
        return repository;
    }

    @Provides @Singleton
    IOrderRepository provideOrderRepository(OrderRepository repository){
        return repository;
    }

    @Provides @Singleton
    IAppRepository provideAppRepository(AppRepository repository){
        return repository;
    }
}
