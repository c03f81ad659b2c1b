/*
 * Implements ApplicationComponent by building, once per instance, a graph of providers that create
 * the application's shared objects on demand. A caller obtains it through builder(), supplies an
 * ApplicationModule and calls build; the constructor then runs initialize, which creates every
 * provider in dependency order. Context, executors, the user info cache and the data store factory
 * feed the repositories, and each accessor calls get on the matching scoped provider. Because
 * scoped providers live inside this object, two built components would hold two separate sets of
 * singletons.
 */
package com.sybevio.ehs.dagger.component;

import android.content.Context;

import com.sybevio.data.cache.UserInfoCache;
import com.sybevio.data.cache.UserInfoCacheImpl;
import com.sybevio.data.cache.UserInfoCacheImpl_Factory;
import com.sybevio.data.executor.PerformanceExcutor;
import com.sybevio.data.executor.PerformanceExcutor_Factory;
import com.sybevio.data.repository.AccountRepository;
import com.sybevio.data.repository.AccountRepository_Factory;
import com.sybevio.data.repository.AppRepository;
import com.sybevio.data.repository.AppRepository_Factory;
import com.sybevio.data.repository.FriendRepository;
import com.sybevio.data.repository.FriendRepository_Factory;
import com.sybevio.data.repository.LawRepository;
import com.sybevio.data.repository.LawRepository_Factory;
import com.sybevio.data.repository.NewsRepository;
import com.sybevio.data.repository.NewsRepository_Factory;
import com.sybevio.data.repository.OrderRepository;
import com.sybevio.data.repository.OrderRepository_Factory;
import com.sybevio.data.repository.TaskRepository;
import com.sybevio.data.repository.TaskRepository_Factory;
import com.sybevio.data.repository.datasource.DataStoreFactory;
import com.sybevio.data.repository.datasource.DataStoreFactory_Factory;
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
import com.sybevio.ehs.UIThread_Factory;
import com.sybevio.ehs.dagger.module.ApplicationModule;
import com.sybevio.ehs.dagger.module.ApplicationModule_ProvideAppRepositoryFactory;
import com.sybevio.ehs.dagger.module.ApplicationModule_ProvideApplicationContextFactory;
import com.sybevio.ehs.dagger.module.ApplicationModule_ProvideFriendRespositoryFactory;
import com.sybevio.ehs.dagger.module.ApplicationModule_ProvideLawRepositoryFactory;
import com.sybevio.ehs.dagger.module.ApplicationModule_ProvideNewsRespositoryFactory;
import com.sybevio.ehs.dagger.module.ApplicationModule_ProvideOrderRepositoryFactory;
import com.sybevio.ehs.dagger.module.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.sybevio.ehs.dagger.module.ApplicationModule_ProvideTaskRespositoryFactory;
import com.sybevio.ehs.dagger.module.ApplicationModule_ProvideThreadExecutorFactory;
import com.sybevio.ehs.dagger.module.ApplicationModule_ProvideUserInfoCacheFactory;
import com.sybevio.ehs.dagger.module.ApplicationModule_ProvideUserLoginRespositoryFactory;
import com.sybevio.ehs.views.Navigator_Factory;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.activities.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field is assigned once in initialize and never changed afterwards; the accessors
   * and later providers read them without further checks.
   */
  private Provider<Context> provideApplicationContextProvider;
  private Provider<PerformanceExcutor> performanceExcutorProvider;
  private Provider<ThreadExecutor> provideThreadExecutorProvider;
  private Provider<UIThread> uIThreadProvider;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<DataStoreFactory> dataStoreFactoryProvider;
  /**
   * The concrete repository providers are not scoped; each is used only by the scoped interface
   * provider created right after it in initialize.
   */
  private Provider<AccountRepository> accountRepositoryProvider;
  private Provider<IAccountRespository> provideUserLoginRespositoryProvider;
  private Provider<UserInfoCacheImpl> userInfoCacheImplProvider;
  private Provider<UserInfoCache> provideUserInfoCacheProvider;
  private Provider<TaskRepository> taskRepositoryProvider;
  private Provider<ITaskRepository> provideTaskRespositoryProvider;
  private Provider<FriendRepository> friendRepositoryProvider;
  private Provider<IFriendRespository> provideFriendRespositoryProvider;
  private Provider<NewsRepository> newsRepositoryProvider;
  private Provider<INewsRespository> provideNewsRespositoryProvider;
  private Provider<LawRepository> lawRepositoryProvider;
  private Provider<ILawRespository> provideLawRepositoryProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  private Provider<IOrderRepository> provideOrderRepositoryProvider;
  private Provider<AppRepository> appRepositoryProvider;
  private Provider<IAppRepository> provideAppRepositoryProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that an
   * ApplicationModule is present; the assert runs only when JVM assertions are enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creation order matters: each factory receives the provider objects that exist at that moment,
   * so a provider must be created before anything that depends on it, or the dependent would
   * receive null. For example, the data store factory needs the context and user info cache
   * providers, so both are built earlier.
   */
  private void initialize(final Builder builder) {

    // Nothing above BaseActivity needs injection, hence the no-op supertype injector; the
    // Navigator factory is not wrapped in ScopedProvider, so this component keeps no Navigator
    // between injections.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), Navigator_Factory.create());
    // ScopedProvider keeps its factory's first result, so every later get, from any accessor or
    // dependent provider, returns the same Context for this component.
    this.provideApplicationContextProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.performanceExcutorProvider = ScopedProvider.create(PerformanceExcutor_Factory.create());
    // ThreadExecutor is produced by ApplicationModule from the scoped PerformanceExcutor;
    // PostExecutionThread below follows the same pattern with UIThread.
    this.provideThreadExecutorProvider = ScopedProvider.create(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, performanceExcutorProvider));
    this.uIThreadProvider = ScopedProvider.create(UIThread_Factory.create());
    this.providePostExecutionThreadProvider = ScopedProvider.create(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, uIThreadProvider));
    // The user info cache chain needs the context provider, and its interface binding must exist
    // before the data store factory that consumes it.
    this.userInfoCacheImplProvider = ScopedProvider.create(UserInfoCacheImpl_Factory.create(provideApplicationContextProvider));
    this.provideUserInfoCacheProvider = ScopedProvider.create(ApplicationModule_ProvideUserInfoCacheFactory.create(builder.applicationModule, userInfoCacheImplProvider));
    // DataStoreFactory is scoped and handed to every repository factory below, so any of them that
    // asks it for a value gets the same instance.
    this.dataStoreFactoryProvider = ScopedProvider.create(DataStoreFactory_Factory.create(provideApplicationContextProvider, provideUserInfoCacheProvider));
    // Not wrapped in ScopedProvider, so nothing is cached at this level; the scoped interface
    // provider on the next line asks it once and reuses that result for accountRespository(). The
    // task, friend, news, law, order and app repositories use the same pairing.
    this.accountRepositoryProvider = AccountRepository_Factory.create(dataStoreFactoryProvider);
    this.provideUserLoginRespositoryProvider = ScopedProvider.create(ApplicationModule_ProvideUserLoginRespositoryFactory.create(builder.applicationModule, accountRepositoryProvider));
    this.taskRepositoryProvider = TaskRepository_Factory.create(dataStoreFactoryProvider);
    this.provideTaskRespositoryProvider = ScopedProvider.create(ApplicationModule_ProvideTaskRespositoryFactory.create(builder.applicationModule, taskRepositoryProvider));
    this.friendRepositoryProvider = FriendRepository_Factory.create(dataStoreFactoryProvider);
    this.provideFriendRespositoryProvider = ScopedProvider.create(ApplicationModule_ProvideFriendRespositoryFactory.create(builder.applicationModule, friendRepositoryProvider));
    this.newsRepositoryProvider = NewsRepository_Factory.create(dataStoreFactoryProvider);
    this.provideNewsRespositoryProvider = ScopedProvider.create(ApplicationModule_ProvideNewsRespositoryFactory.create(builder.applicationModule, newsRepositoryProvider));
    this.lawRepositoryProvider = LawRepository_Factory.create(dataStoreFactoryProvider);
    this.provideLawRepositoryProvider = ScopedProvider.create(ApplicationModule_ProvideLawRepositoryFactory.create(builder.applicationModule, lawRepositoryProvider));
    this.orderRepositoryProvider = OrderRepository_Factory.create(dataStoreFactoryProvider);
    this.provideOrderRepositoryProvider = ScopedProvider.create(ApplicationModule_ProvideOrderRepositoryFactory.create(builder.applicationModule, orderRepositoryProvider));
    this.appRepositoryProvider = AppRepository_Factory.create(dataStoreFactoryProvider);
    this.provideAppRepositoryProvider = ScopedProvider.create(ApplicationModule_ProvideAppRepositoryFactory.create(builder.applicationModule, appRepositoryProvider));
  }

  /**
   * Fills BaseActivity's injected fields through the members injector set up in initialize.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Every accessor below delegates to a scoped provider, so calling it twice returns the same
   * instance; the first call for a binding may create it and its dependencies.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public IAccountRespository accountRespository() {
    return provideUserLoginRespositoryProvider.get();
  }

  @Override
  public UserInfoCache userInfoCache() {
    return provideUserInfoCacheProvider.get();
  }

  @Override
  public ITaskRepository taskRepository() {
    return provideTaskRespositoryProvider.get();
  }

  @Override
  public IFriendRespository friendRepository() {
    return provideFriendRespositoryProvider.get();
  }

  @Override
  public INewsRespository newsRepository() {
    return provideNewsRespositoryProvider.get();
  }

  @Override
  public ILawRespository lawRepository() {
    return provideLawRepositoryProvider.get();
  }

  @Override
  public IOrderRepository orderRepository() {
    return provideOrderRepositoryProvider.get();
  }

  @Override
  public IAppRepository appRepository() {
    return provideAppRepositoryProvider.get();
  }

  /**
   * Collects the one required module; calling build twice creates two components, each with its
   * own scoped instances.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when applicationModule was never set, instead of
     * building providers around a null module.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; a later call replaces the stored module, and
     * the builder is returned for chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
