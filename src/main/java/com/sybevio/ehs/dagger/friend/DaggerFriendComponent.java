/*
 * Builds the dependency graph for the six friend and group screens and injects it into their
 * activities. The parent ApplicationComponent supplies the executor, the post-execution thread and
 * the friend repository. These feed thirteen domain use cases, each turned into a UseCase by
 * FriendModule and cached once per component. Presenters are created fresh on each injection and
 * receive those cached use cases, so screens injected by one component share them. The Builder
 * collects the modules and the parent, build() validates them, and initialize wires every provider
 * once. The component also passes the parent's services straight through its accessor methods.
 */
package com.sybevio.ehs.dagger.friend;

import android.content.Context;

import com.sybevio.data.cache.UserInfoCache;
import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AddFriendUseCase;
import com.sybevio.domain.interactor.friend.AddFriendUseCase_Factory;
import com.sybevio.domain.interactor.friend.AddGroupUseCase;
import com.sybevio.domain.interactor.friend.AddGroupUseCase_Factory;
import com.sybevio.domain.interactor.friend.AgreeFriendRequestUseCase;
import com.sybevio.domain.interactor.friend.AgreeFriendRequestUseCase_Factory;
import com.sybevio.domain.interactor.friend.AllFriendUserCase;
import com.sybevio.domain.interactor.friend.AllFriendUserCase_Factory;
import com.sybevio.domain.interactor.friend.AllGroupUserCase;
import com.sybevio.domain.interactor.friend.AllGroupUserCase_Factory;
import com.sybevio.domain.interactor.friend.ChangeAliasUseCase;
import com.sybevio.domain.interactor.friend.ChangeAliasUseCase_Factory;
import com.sybevio.domain.interactor.friend.ChangeGroupUseCase;
import com.sybevio.domain.interactor.friend.ChangeGroupUseCase_Factory;
import com.sybevio.domain.interactor.friend.DelFriendUseCase;
import com.sybevio.domain.interactor.friend.DelFriendUseCase_Factory;
import com.sybevio.domain.interactor.friend.DelGroupUseCase;
import com.sybevio.domain.interactor.friend.DelGroupUseCase_Factory;
import com.sybevio.domain.interactor.friend.EditGroupUseCase;
import com.sybevio.domain.interactor.friend.EditGroupUseCase_Factory;
import com.sybevio.domain.interactor.friend.GetFriendRequestUseCase;
import com.sybevio.domain.interactor.friend.GetFriendRequestUseCase_Factory;
import com.sybevio.domain.interactor.friend.RefuseFriendRequestUseCase;
import com.sybevio.domain.interactor.friend.RefuseFriendRequestUseCase_Factory;
import com.sybevio.domain.interactor.friend.SearchStrangerUseCase;
import com.sybevio.domain.interactor.friend.SearchStrangerUseCase_Factory;
import com.sybevio.domain.respository.IAccountRespository;
import com.sybevio.domain.respository.IAppRepository;
import com.sybevio.domain.respository.IFriendRespository;
import com.sybevio.domain.respository.ILawRespository;
import com.sybevio.domain.respository.INewsRespository;
import com.sybevio.domain.respository.IOrderRepository;
import com.sybevio.domain.respository.ITaskRepository;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.presenters.friend.AddFriendPresenter;
import com.sybevio.ehs.presenters.friend.AddFriendPresenter_Factory;
import com.sybevio.ehs.presenters.friend.FriendDetailPresenter;
import com.sybevio.ehs.presenters.friend.FriendDetailPresenter_Factory;
import com.sybevio.ehs.presenters.friend.FriendListPresenter;
import com.sybevio.ehs.presenters.friend.FriendListPresenter_Factory;
import com.sybevio.ehs.presenters.friend.GroupManagerPresenter;
import com.sybevio.ehs.presenters.friend.GroupManagerPresenter_Factory;
import com.sybevio.ehs.presenters.friend.SearchStrangerPresenter;
import com.sybevio.ehs.presenters.friend.SearchStrangerPresenter_Factory;
import com.sybevio.ehs.presenters.friend.StrangerDetailPresenter;
import com.sybevio.ehs.presenters.friend.StrangerDetailPresenter_Factory;
import com.sybevio.ehs.views.Navigator_Factory;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.activities.base.BaseActivity_MembersInjector;
import com.sybevio.ehs.views.activities.friend.AddFriendActivity;
import com.sybevio.ehs.views.activities.friend.AddFriendActivity_MembersInjector;
import com.sybevio.ehs.views.activities.friend.FriendDetailActivity;
import com.sybevio.ehs.views.activities.friend.FriendDetailActivity_MembersInjector;
import com.sybevio.ehs.views.activities.friend.FriendListActivity;
import com.sybevio.ehs.views.activities.friend.FriendListActivity_MembersInjector;
import com.sybevio.ehs.views.activities.friend.GroupManageActivity;
import com.sybevio.ehs.views.activities.friend.GroupManageActivity_MembersInjector;
import com.sybevio.ehs.views.activities.friend.SearchStrangerActivity;
import com.sybevio.ehs.views.activities.friend.SearchStrangerActivity_MembersInjector;
import com.sybevio.ehs.views.activities.friend.StrangerDetailActivity;
import com.sybevio.ehs.views.activities.friend.StrangerDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements FriendComponent. All providers and injectors are assigned once in initialize, after
 * which inject and the accessor methods only read them.
 */
public final class DaggerFriendComponent implements FriendComponent {
  /**
   * Read only by the accessor methods at the end of the class. The anonymous factories in
   * initialize keep their own captured reference.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Unscoped bridges to the parent component. Every get() asks the parent again, and a null answer
   * is turned into a NullPointerException.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The only repository the friend use cases receive; all thirteen use-case factories take this
   * same bridge.
   */
  private Provider<IFriendRespository> friendRepositoryProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Use cases come in pairs: an unscoped provider for the concrete type, and a scoped
   * Provider<UseCase> that wraps it through FriendModule and is what the presenters actually
   * receive.
   */
  private Provider<SearchStrangerUseCase> searchStrangerUseCaseProvider;

  private Provider<UseCase> provideSearchStrangerUseCaseProvider;

  private Provider<AllFriendUserCase> allFriendUserCaseProvider;

  private Provider<UseCase> provideGetAllFriendUseCaseProvider;

  private Provider<AllGroupUserCase> allGroupUserCaseProvider;

  private Provider<UseCase> provideGetAllGroupUseCaseProvider;

  private Provider<AddGroupUseCase> addGroupUseCaseProvider;

  private Provider<UseCase> provideAddGroupUseCaseProvider;

  private Provider<ChangeGroupUseCase> changeGroupUseCaseProvider;

  private Provider<UseCase> provideChangeGroupUseCaseProvider;

  private Provider<ChangeAliasUseCase> changeAliasUseCaseProvider;

  private Provider<UseCase> provideChangeAliasUseCaseProvider;

  private Provider<DelFriendUseCase> delFriendUseCaseProvider;

  private Provider<UseCase> provideDelFriendUseCaseProvider;

  private Provider<DelGroupUseCase> delGroupUseCaseProvider;

  private Provider<UseCase> provideDelGroupUseCeseProvider;

  private Provider<EditGroupUseCase> editGroupUseCaseProvider;

  private Provider<UseCase> provideEditGroupUseCaseProvider;

  private Provider<AddFriendUseCase> addFriendUseCaseProvider;

  private Provider<UseCase> provideAddFriendUseCaseProvider;

  private Provider<AgreeFriendRequestUseCase> agreeFriendRequestUseCaseProvider;

  private Provider<UseCase> provideAgreeFriendRequestUseCaseProvider;

  private Provider<RefuseFriendRequestUseCase> refuseFriendRequestUseCaseProvider;

  private Provider<UseCase> provideRefuseFriendRequestUseCaseProvider;

  private Provider<GetFriendRequestUseCase> getFriendRequestUseCaseProvider;

  private Provider<UseCase> provideGetFriendRequestUseCaseProvider;

  /**
   * Unscoped: each get() creates a new presenter around the cached UseCase instances.
   */
  private Provider<AddFriendPresenter> addFriendPresenterProvider;

  private Provider<FriendDetailPresenter> friendDetailPresenterProvider;

  private Provider<FriendListPresenter> friendListPresenterProvider;

  private Provider<GroupManagerPresenter> groupManagerPresenterProvider;

  private Provider<SearchStrangerPresenter> searchStrangerPresenterProvider;

  private Provider<StrangerDetailPresenter> strangerDetailPresenterProvider;

  /**
   * Each injector combines the shared BaseActivity injector with one presenter provider.
   */
  private MembersInjector<AddFriendActivity> addFriendActivityMembersInjector;

  private MembersInjector<FriendDetailActivity> friendDetailActivityMembersInjector;

  private MembersInjector<FriendListActivity> friendListActivityMembersInjector;

  private MembersInjector<GroupManageActivity> groupManageActivityMembersInjector;

  private MembersInjector<SearchStrangerActivity> searchStrangerActivityMembersInjector;

  private MembersInjector<StrangerDetailActivity> strangerDetailActivityMembersInjector;

  /**
   * The assert fires only with assertions enabled. build() is the only caller and always passes
   * itself.
   */
  private DaggerFriendComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creation order is a dependency order. Bridges come first, then use cases, then scoped
   * wrappers, presenters and activity injectors, because each factory reads its provider arguments
   * when it is created. Moving a block above one it depends on would hand that factory a null
   * provider.
   */
  private void initialize(final Builder builder) {

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Captures the parent at the moment the factory is built; later changes to the builder
          // do not reach it.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = applicationComponent.threadExecutor();
            // Turns a null from the parent into an immediate NullPointerException at get(), before
            // it can reach a use case.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.friendRepositoryProvider =
        new Factory<IFriendRespository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IFriendRespository get() {
            IFriendRespository provided = applicationComponent.friendRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Shared by all six activity injectors and by inject(BaseActivity), so every screen gets its
    // BaseActivity members the same way.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), Navigator_Factory.create());

    // Unscoped: each get() builds a new SearchStrangerUseCase from fresh calls to the three parent
    // bridges.
    this.searchStrangerUseCaseProvider =
        SearchStrangerUseCase_Factory.create(
            MembersInjectors.<SearchStrangerUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    // ScopedProvider keeps the first UseCase built through FriendModule and returns that same
    // object on every later get() for this component instance.
    this.provideSearchStrangerUseCaseProvider =
        ScopedProvider.create(
            FriendModule_ProvideSearchStrangerUseCaseFactory.create(
                builder.friendModule, searchStrangerUseCaseProvider));

    this.allFriendUserCaseProvider =
        AllFriendUserCase_Factory.create(
            MembersInjectors.<AllFriendUserCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    // Cached like the others. Only FriendListPresenter receives it.
    this.provideGetAllFriendUseCaseProvider =
        ScopedProvider.create(
            FriendModule_ProvideGetAllFriendUseCaseFactory.create(
                builder.friendModule, allFriendUserCaseProvider));

    this.allGroupUserCaseProvider =
        AllGroupUserCase_Factory.create(
            MembersInjectors.<AllGroupUserCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    // The all-groups UseCase is given to both FriendListPresenter and GroupManagerPresenter.
    // Example: inject a FriendListActivity and then a GroupManageActivity with one component, and
    // both presenters hold the same UseCase object.
    this.provideGetAllGroupUseCaseProvider =
        ScopedProvider.create(
            FriendModule_ProvideGetAllGroupUseCaseFactory.create(
                builder.friendModule, allGroupUserCaseProvider));

    this.addGroupUseCaseProvider =
        AddGroupUseCase_Factory.create(
            MembersInjectors.<AddGroupUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    this.provideAddGroupUseCaseProvider =
        ScopedProvider.create(
            FriendModule_ProvideAddGroupUseCaseFactory.create(
                builder.friendModule, addGroupUseCaseProvider));

    this.changeGroupUseCaseProvider =
        ChangeGroupUseCase_Factory.create(
            MembersInjectors.<ChangeGroupUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    this.provideChangeGroupUseCaseProvider =
        ScopedProvider.create(
            FriendModule_ProvideChangeGroupUseCaseFactory.create(
                builder.friendModule, changeGroupUseCaseProvider));

    this.changeAliasUseCaseProvider =
        ChangeAliasUseCase_Factory.create(
            MembersInjectors.<ChangeAliasUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    this.provideChangeAliasUseCaseProvider =
        ScopedProvider.create(
            FriendModule_ProvideChangeAliasUseCaseFactory.create(
                builder.friendModule, changeAliasUseCaseProvider));

    this.delFriendUseCaseProvider =
        DelFriendUseCase_Factory.create(
            MembersInjectors.<DelFriendUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    this.provideDelFriendUseCaseProvider =
        ScopedProvider.create(
            FriendModule_ProvideDelFriendUseCaseFactory.create(
                builder.friendModule, delFriendUseCaseProvider));

    this.delGroupUseCaseProvider =
        DelGroupUseCase_Factory.create(
            MembersInjectors.<DelGroupUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    // Passed to GroupManagerPresenter as the last of its five use cases.
    this.provideDelGroupUseCeseProvider =
        ScopedProvider.create(
            FriendModule_ProvideDelGroupUseCeseFactory.create(
                builder.friendModule, delGroupUseCaseProvider));

    this.editGroupUseCaseProvider =
        EditGroupUseCase_Factory.create(
            MembersInjectors.<EditGroupUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    this.provideEditGroupUseCaseProvider =
        ScopedProvider.create(
            FriendModule_ProvideEditGroupUseCaseFactory.create(
                builder.friendModule, editGroupUseCaseProvider));

    this.addFriendUseCaseProvider =
        AddFriendUseCase_Factory.create(
            MembersInjectors.<AddFriendUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    this.provideAddFriendUseCaseProvider =
        ScopedProvider.create(
            FriendModule_ProvideAddFriendUseCaseFactory.create(
                builder.friendModule, addFriendUseCaseProvider));

    this.agreeFriendRequestUseCaseProvider =
        AgreeFriendRequestUseCase_Factory.create(
            MembersInjectors.<AgreeFriendRequestUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    // Shared by SearchStrangerPresenter and StrangerDetailPresenter, so accepting a request from
    // either screen goes through the same cached UseCase.
    this.provideAgreeFriendRequestUseCaseProvider =
        ScopedProvider.create(
            FriendModule_ProvideAgreeFriendRequestUseCaseFactory.create(
                builder.friendModule, agreeFriendRequestUseCaseProvider));

    this.refuseFriendRequestUseCaseProvider =
        RefuseFriendRequestUseCase_Factory.create(
            MembersInjectors.<RefuseFriendRequestUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    this.provideRefuseFriendRequestUseCaseProvider =
        ScopedProvider.create(
            FriendModule_ProvideRefuseFriendRequestUseCaseFactory.create(
                builder.friendModule, refuseFriendRequestUseCaseProvider));

    this.getFriendRequestUseCaseProvider =
        GetFriendRequestUseCase_Factory.create(
            MembersInjectors.<GetFriendRequestUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);

    // This is the last use-case wrapper; every presenter below depends only on the scoped wrappers
    // created above.
    this.provideGetFriendRequestUseCaseProvider =
        ScopedProvider.create(
            FriendModule_ProvideGetFriendRequestUseCaseFactory.create(
                builder.friendModule, getFriendRequestUseCaseProvider));

    // AddFriendPresenter gets only the add-friend UseCase.
    this.addFriendPresenterProvider =
        AddFriendPresenter_Factory.create(
            MembersInjectors.<AddFriendPresenter>noOp(),
            provideAddFriendUseCaseProvider);

    // The argument order must match the presenter's parameters: alias change first, then friend
    // deletion.
    this.friendDetailPresenterProvider =
        FriendDetailPresenter_Factory.create(
            MembersInjectors.<FriendDetailPresenter>noOp(),
            provideChangeAliasUseCaseProvider,
            provideDelFriendUseCaseProvider);

    this.friendListPresenterProvider =
        FriendListPresenter_Factory.create(
            MembersInjectors.<FriendListPresenter>noOp(),
            provideGetAllFriendUseCaseProvider,
            provideGetAllGroupUseCaseProvider);

    // All five arguments have the same type, Provider<UseCase>. Swapping two would still compile
    // but hand the presenter the wrong use case, so keep this order in step with the presenter's
    // parameters: get-all, add, change, edit, delete.
    this.groupManagerPresenterProvider =
        GroupManagerPresenter_Factory.create(
            MembersInjectors.<GroupManagerPresenter>noOp(),
            provideGetAllGroupUseCaseProvider,
            provideAddGroupUseCaseProvider,
            provideChangeGroupUseCaseProvider,
            provideEditGroupUseCaseProvider,
            provideDelGroupUseCeseProvider);

    // Same caution as above: search, agree-request and get-requests are positional and share one
    // type.
    this.searchStrangerPresenterProvider =
        SearchStrangerPresenter_Factory.create(
            MembersInjectors.<SearchStrangerPresenter>noOp(),
            provideSearchStrangerUseCaseProvider,
            provideAgreeFriendRequestUseCaseProvider,
            provideGetFriendRequestUseCaseProvider);

    // Agree comes before refuse; both come from the cached wrappers, so they are shared with other
    // presenters built by this component.
    this.strangerDetailPresenterProvider =
        StrangerDetailPresenter_Factory.create(
            MembersInjectors.<StrangerDetailPresenter>noOp(),
            provideAgreeFriendRequestUseCaseProvider,
            provideRefuseFriendRequestUseCaseProvider);

    // Each activity injector pairs the shared base injector with that screen's presenter provider.
    // Injecting one activity fills both its BaseActivity members and its presenter.
    this.addFriendActivityMembersInjector =
        AddFriendActivity_MembersInjector.create(
            baseActivityMembersInjector, addFriendPresenterProvider);

    this.friendDetailActivityMembersInjector =
        FriendDetailActivity_MembersInjector.create(
            baseActivityMembersInjector, friendDetailPresenterProvider);

    this.friendListActivityMembersInjector =
        FriendListActivity_MembersInjector.create(
            baseActivityMembersInjector, friendListPresenterProvider);

    this.groupManageActivityMembersInjector =
        GroupManageActivity_MembersInjector.create(
            baseActivityMembersInjector, groupManagerPresenterProvider);

    this.searchStrangerActivityMembersInjector =
        SearchStrangerActivity_MembersInjector.create(
            baseActivityMembersInjector, searchStrangerPresenterProvider);

    this.strangerDetailActivityMembersInjector =
        StrangerDetailActivity_MembersInjector.create(
            baseActivityMembersInjector, strangerDetailPresenterProvider);

    // Assigned last. Only the accessor methods read it, and they can run only after construction
    // has finished.
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Each inject call asks for a new presenter. The presenter's use cases are the cached ones
   * shared within this component.
   */
  @Override
  public void inject(AddFriendActivity addFriendActivity) {
    addFriendActivityMembersInjector.injectMembers(addFriendActivity);
  }

  @Override
  public void inject(FriendDetailActivity friendDetailActivity) {
    friendDetailActivityMembersInjector.injectMembers(friendDetailActivity);
  }

  @Override
  public void inject(FriendListActivity friendListActivity) {
    friendListActivityMembersInjector.injectMembers(friendListActivity);
  }

  @Override
  public void inject(GroupManageActivity groupManageActivity) {
    groupManageActivityMembersInjector.injectMembers(groupManageActivity);
  }

  @Override
  public void inject(SearchStrangerActivity searchStrangerActivity) {
    searchStrangerActivityMembersInjector.injectMembers(searchStrangerActivity);
  }

  @Override
  public void inject(StrangerDetailActivity strangerDetailActivity) {
    strangerDetailActivityMembersInjector.injectMembers(strangerDetailActivity);
  }

  /**
   * Fills only the BaseActivity members; no presenter is involved.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * The accessors below return the parent's values directly, with no null check, unlike the
   * providers wired in initialize.
   */
  @Override
  public Context context() {
    return applicationComponent.context();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return applicationComponent.threadExecutor();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return applicationComponent.postExecutionThread();
  }

  @Override
  public IAccountRespository accountRespository() {
    return applicationComponent.accountRespository();
  }

  @Override
  public UserInfoCache userInfoCache() {
    return applicationComponent.userInfoCache();
  }

  @Override
  public ITaskRepository taskRepository() {
    return applicationComponent.taskRepository();
  }

  /**
   * Calls the parent directly rather than going through friendRepositoryProvider.
   */
  @Override
  public IFriendRespository friendRepository() {
    return applicationComponent.friendRepository();
  }

  @Override
  public INewsRespository newsRepository() {
    return applicationComponent.newsRepository();
  }

  @Override
  public ILawRespository lawRepository() {
    return applicationComponent.lawRepository();
  }

  @Override
  public IOrderRepository orderRepository() {
    return applicationComponent.orderRepository();
  }

  @Override
  public IAppRepository appRepository() {
    return applicationComponent.appRepository();
  }

  /**
   * Collects the inputs for one component. activityModule and applicationComponent must be set
   * before build(); friendModule falls back to a default.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private FriendModule friendModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in field order, so if nothing was set the exception names activityModule first.
     */
    public FriendComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (friendModule == null) {
        // A default FriendModule is created only when none was supplied; a supplied module is kept
        // as is.
        this.friendModule = new FriendModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFriendComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder friendModule(FriendModule friendModule) {
      if (friendModule == null) {
        throw new NullPointerException("friendModule");
      }
      this.friendModule = friendModule;
      return this;
    }

    /**
     * Null is rejected immediately with the parameter name as the message. Setting it again
     * replaces the earlier parent.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
