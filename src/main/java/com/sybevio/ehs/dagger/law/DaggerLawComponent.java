/*
 * Builds and wires the object graph for the law screens. Builder collects an ApplicationComponent
 * plus modules, and the constructor then runs initialize once to assign every provider field in
 * dependency order. Three providers read the thread executor, post-execution thread and law
 * repository from the application component. Each use-case factory combines those three, and each
 * LawModule factory exposes the result as a UseCase cached per component through ScopedProvider.
 * Presenter factories take those cached use cases, and the members injectors set presenters, plus
 * the base-activity navigator for activities, into the objects passed to the inject methods.
 */
package com.sybevio.ehs.dagger.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.CollectLawUseCase;
import com.sybevio.domain.interactor.law.CollectLawUseCase_Factory;
import com.sybevio.domain.interactor.law.GetCollectLawsUseCase;
import com.sybevio.domain.interactor.law.GetCollectLawsUseCase_Factory;
import com.sybevio.domain.interactor.law.GetLawDetailUseCase;
import com.sybevio.domain.interactor.law.GetLawDetailUseCase_Factory;
import com.sybevio.domain.interactor.law.GetLawFilterConditionUseCase;
import com.sybevio.domain.interactor.law.GetLawFilterConditionUseCase_Factory;
import com.sybevio.domain.interactor.law.GetLawListUseCase;
import com.sybevio.domain.interactor.law.GetLawListUseCase_Factory;
import com.sybevio.domain.interactor.law.SearchLawUseCase;
import com.sybevio.domain.interactor.law.SearchLawUseCase_Factory;
import com.sybevio.domain.respository.ILawRespository;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.presenters.law.LawCollectPresenter;
import com.sybevio.ehs.presenters.law.LawCollectPresenter_Factory;
import com.sybevio.ehs.presenters.law.LawDetailPresenter;
import com.sybevio.ehs.presenters.law.LawDetailPresenter_Factory;
import com.sybevio.ehs.presenters.law.LawListPresenter;
import com.sybevio.ehs.presenters.law.LawListPresenter_Factory;
import com.sybevio.ehs.presenters.law.SearchLawPresenter;
import com.sybevio.ehs.presenters.law.SearchLawPresenter_Factory;
import com.sybevio.ehs.views.Navigator_Factory;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.activities.base.BaseActivity_MembersInjector;
import com.sybevio.ehs.views.activities.law.LawCollectActivity;
import com.sybevio.ehs.views.activities.law.LawCollectActivity_MembersInjector;
import com.sybevio.ehs.views.activities.law.LawDetailActivity;
import com.sybevio.ehs.views.activities.law.LawDetailActivity_MembersInjector;
import com.sybevio.ehs.views.activities.law.SearchLawActivity;
import com.sybevio.ehs.views.activities.law.SearchLawActivity_MembersInjector;
import com.sybevio.ehs.views.fragments.law.LawFragment;
import com.sybevio.ehs.views.fragments.law.LawFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerLawComponent implements LawComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Shared by all six use-case factories below, so every law use case reaches the repository
   * through the same application component call.
   */
  private Provider<ILawRespository> lawRepositoryProvider;

  private Provider<GetLawFilterConditionUseCase> getLawFilterConditionUseCaseProvider;

  /**
   * Scoped wrapper around the filter-condition binding: the first get() builds the use case, and
   * later calls on this component instance return that same object.
   */
  private Provider<UseCase> provideGetFilterConditionUseCaseProvider;

  private Provider<GetLawListUseCase> getLawListUseCaseProvider;

  private Provider<UseCase> provideGetLawListUseCaseProvider;

  private Provider<LawListPresenter> lawListPresenterProvider;

  /**
   * LawFragment is not a BaseActivity, so its injector is created with a no-op parent instead of
   * the base-activity injector.
   */
  private MembersInjector<LawFragment> lawFragmentMembersInjector;

  /**
   * Used as the parent injector by the three activity injectors, so each activity injection also
   * fills the BaseActivity navigator field.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<GetLawDetailUseCase> getLawDetailUseCaseProvider;

  private Provider<UseCase> provideGetLawDetailProvider;

  private Provider<CollectLawUseCase> collectLawUseCaseProvider;

  private Provider<UseCase> provideCollectLawUseCaseProvider;

  private Provider<LawDetailPresenter> lawDetailPresenterProvider;

  private MembersInjector<LawDetailActivity> lawDetailActivityMembersInjector;

  private Provider<SearchLawUseCase> searchLawUseCaseProvider;

  private Provider<UseCase> provideSearchLawUseCaseProvider;

  private Provider<SearchLawPresenter> searchLawPresenterProvider;

  private MembersInjector<SearchLawActivity> searchLawActivityMembersInjector;

  private Provider<GetCollectLawsUseCase> getCollectLawsUseCaseProvider;

  private Provider<UseCase> provideGetCollectLawsUseCaseProvider;

  private Provider<LawCollectPresenter> lawCollectPresenterProvider;

  private MembersInjector<LawCollectActivity> lawCollectActivityMembersInjector;

  /**
   * Private, so the only path in is Builder.build, which has already checked the required inputs;
   * the assert only runs when assertions are enabled.
   */
  private DaggerLawComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call receives the current value of earlier fields.
   * Moving a line above one of its inputs would pass null into a factory, and the failure would
   * only show on a later get().
   */
  private void initialize(final Builder builder) {

    // Unscoped: every get() asks the application component again, and no value is kept here.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Captures the application component when initialize runs, so later changes to the
          // builder do not affect this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          public ThreadExecutor get() {
            ThreadExecutor provided = applicationComponent.threadExecutor();
            // Turns a null from the application component into an immediate NullPointerException
            // here, rather than letting a null executor surface later inside a use case.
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

          public PostExecutionThread get() {
            PostExecutionThread provided = applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.lawRepositoryProvider =
        new Factory<ILawRespository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          public ILawRespository get() {
            ILawRespository provided = applicationComponent.lawRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Uses a no-op members injector, so nothing is field-injected into the use case after
    // construction. This factory is unscoped; caching happens only in the scoped wrapper on the
    // next assignment.
    this.getLawFilterConditionUseCaseProvider =
        GetLawFilterConditionUseCase_Factory.create(
            MembersInjectors.<GetLawFilterConditionUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            lawRepositoryProvider);

    // Because the presenter factory below is unscoped, every LawListPresenter built by this
    // component receives this same filter-condition use case instance.
    this.provideGetFilterConditionUseCaseProvider =
        ScopedProvider.create(
            LawModule_ProvideGetFilterConditionUseCaseFactory.create(
                builder.lawModule, getLawFilterConditionUseCaseProvider));

    this.getLawListUseCaseProvider =
        GetLawListUseCase_Factory.create(
            MembersInjectors.<GetLawListUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            lawRepositoryProvider);

    this.provideGetLawListUseCaseProvider =
        ScopedProvider.create(
            LawModule_ProvideGetLawListUseCaseFactory.create(
                builder.lawModule, getLawListUseCaseProvider));

    // Needs the two scoped UseCase providers assigned just above; the arguments are passed in the
    // order the presenter factory takes them.
    this.lawListPresenterProvider =
        LawListPresenter_Factory.create(
            MembersInjectors.<LawListPresenter>noOp(),
            provideGetFilterConditionUseCaseProvider,
            provideGetLawListUseCaseProvider);

    // Connects the fragment to the list presenter; the fragment's inject method runs this
    // injector.
    this.lawFragmentMembersInjector =
        LawFragment_MembersInjector.create(
            MembersInjectors.<LawFragment>noOp(), lawListPresenterProvider);

    // The navigator is supplied through Navigator_Factory with no dependencies taken from this
    // component.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), Navigator_Factory.create());

    this.getLawDetailUseCaseProvider =
        GetLawDetailUseCase_Factory.create(
            MembersInjectors.<GetLawDetailUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            lawRepositoryProvider);

    this.provideGetLawDetailProvider =
        ScopedProvider.create(
            LawModule_ProvideGetLawDetailFactory.create(
                builder.lawModule, getLawDetailUseCaseProvider));

    this.collectLawUseCaseProvider =
        CollectLawUseCase_Factory.create(
            MembersInjectors.<CollectLawUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            lawRepositoryProvider);

    this.provideCollectLawUseCaseProvider =
        ScopedProvider.create(
            LawModule_ProvideCollectLawUseCaseFactory.create(
                builder.lawModule, collectLawUseCaseProvider));

    // The detail presenter combines the detail-loading and collect use cases, both shared per
    // component through their scoped wrappers.
    this.lawDetailPresenterProvider =
        LawDetailPresenter_Factory.create(
            MembersInjectors.<LawDetailPresenter>noOp(),
            provideGetLawDetailProvider,
            provideCollectLawUseCaseProvider);

    // Passing the base-activity injector as parent lets one injectMembers call fill both the
    // inherited navigator and the detail presenter.
    this.lawDetailActivityMembersInjector =
        LawDetailActivity_MembersInjector.create(
            baseActivityMembersInjector, lawDetailPresenterProvider);

    this.searchLawUseCaseProvider =
        SearchLawUseCase_Factory.create(
            MembersInjectors.<SearchLawUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            lawRepositoryProvider);

    this.provideSearchLawUseCaseProvider =
        ScopedProvider.create(
            LawModule_ProvideSearchLawUseCaseFactory.create(
                builder.lawModule, searchLawUseCaseProvider));

    // The search presenter depends only on the scoped search use case.
    this.searchLawPresenterProvider =
        SearchLawPresenter_Factory.create(
            MembersInjectors.<SearchLawPresenter>noOp(), provideSearchLawUseCaseProvider);

    // Same parent-injector pattern as the detail activity, so the search activity also gets the
    // navigator.
    this.searchLawActivityMembersInjector =
        SearchLawActivity_MembersInjector.create(
            baseActivityMembersInjector, searchLawPresenterProvider);

    this.getCollectLawsUseCaseProvider =
        GetCollectLawsUseCase_Factory.create(
            MembersInjectors.<GetCollectLawsUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            lawRepositoryProvider);

    this.provideGetCollectLawsUseCaseProvider =
        ScopedProvider.create(
            LawModule_ProvideGetCollectLawsUseCaseFactory.create(
                builder.lawModule, getCollectLawsUseCaseProvider));

    // The collected-laws presenter depends only on the scoped get-collected-laws use case.
    this.lawCollectPresenterProvider =
        LawCollectPresenter_Factory.create(
            MembersInjectors.<LawCollectPresenter>noOp(), provideGetCollectLawsUseCaseProvider);

    // Last assignment; it needs both the base injector and the collect presenter provider, which
    // are already set above.
    this.lawCollectActivityMembersInjector =
        LawCollectActivity_MembersInjector.create(
            baseActivityMembersInjector, lawCollectPresenterProvider);
  }

  /**
   * Each inject overload delegates to an injector that the constructor has already built, so every
   * overload is usable as soon as build() returns.
   */
  @Override
  public void inject(LawFragment lawFragment) {
    lawFragmentMembersInjector.injectMembers(lawFragment);
  }

  @Override
  public void inject(LawDetailActivity activity) {
    lawDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchLawActivity activity) {
    searchLawActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LawCollectActivity activity) {
    lawCollectActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fluent builder; the setters reject null immediately, and build() checks which inputs are still
   * missing.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private LawModule lawModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * For example, builder().applicationComponent(app).activityModule(module).build() succeeds
     * using a default LawModule, while leaving out activityModule or applicationComponent throws
     * IllegalStateException.
     */
    public LawComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (lawModule == null) {
        this.lawModule = new LawModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerLawComponent(this);
    }

    /**
     * Required even though it can be set in any order relative to the other two inputs; a null
     * argument fails here with NullPointerException rather than at build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Optional; if it is never called, build() creates a plain LawModule.
     */
    public Builder lawModule(LawModule lawModule) {
      if (lawModule == null) {
        throw new NullPointerException("lawModule");
      }
      this.lawModule = lawModule;
      return this;
    }

    /**
     * Required source of the executor, post-execution thread and repository that every use case
     * here depends on.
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
