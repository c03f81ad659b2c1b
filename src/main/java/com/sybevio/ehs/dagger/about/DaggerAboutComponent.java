/*
 * Builds the dependency graph behind the About screen and injects it into AboutActivity. The
 * parent ApplicationComponent supplies the executor, the post-execution thread and the app
 * repository. These feed a CheckAppVersionUseCase, which AboutModule turns into one UseCase cached
 * for the life of this component and shared by every AboutPresenter. The Builder collects the
 * modules and the parent, and build() checks them. The private constructor then wires every
 * provider once, so inject() afterwards only runs the prepared members injector.
 */
package com.sybevio.ehs.dagger.about;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.app.CheckAppVersionUseCase;
import com.sybevio.domain.interactor.app.CheckAppVersionUseCase_Factory;
import com.sybevio.domain.respository.IAppRepository;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.presenters.about.AboutPresenter;
import com.sybevio.ehs.presenters.about.AboutPresenter_Factory;
import com.sybevio.ehs.views.Navigator_Factory;
import com.sybevio.ehs.views.activities.about.AboutActivity;
import com.sybevio.ehs.views.activities.about.AboutActivity_MembersInjector;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.activities.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
  /**
   * Unscoped bridge to the parent component. Every get() asks the parent again, so any reuse of
   * the returned object depends on the parent alone.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<IAppRepository> appRepositoryProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider;

  /**
   * Scoped: the first UseCase built through AboutModule is kept and returned by every later get()
   * on this component instance.
   */
  private Provider<UseCase> provideCheckVersionUseCaseProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  /**
   * The assert fires only when assertions are enabled. The constructor is private and only build()
   * calls it, passing its own non-null Builder.
   */
  private DaggerAboutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is read at the moment a later factory is created, so it must
   * already be assigned, or that later factory would hold null.
   */
  private void initialize(final Builder builder) {

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = applicationComponent.threadExecutor();
            // A null from the parent fails right here at get() with a NullPointerException,
            // instead of being passed into a use case.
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

    this.appRepositoryProvider =
        new Factory<IAppRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IAppRepository get() {
            IAppRepository provided = applicationComponent.appRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), Navigator_Factory.create());

    // Unscoped: each get() constructs a new CheckAppVersionUseCase from fresh calls to the three
    // parent bridges.
    this.checkAppVersionUseCaseProvider =
        CheckAppVersionUseCase_Factory.create(
            MembersInjectors.<CheckAppVersionUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);

    // Example: injecting two AboutActivity instances builds two AboutPresenters. The second get()
    // here returns the UseCase cached by the first, so both presenters share one version-check use
    // case.
    this.provideCheckVersionUseCaseProvider =
        ScopedProvider.create(
            AboutModule_ProvideCheckVersionUseCaseFactory.create(
                builder.aboutModule, checkAppVersionUseCaseProvider));

    this.aboutPresenterProvider =
        AboutPresenter_Factory.create(
            MembersInjectors.<AboutPresenter>noOp(),
            provideCheckVersionUseCaseProvider);

    // Combines the shared base injector with the presenter provider, so one injectMembers call
    // fills both the BaseActivity members and the presenter.
    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(
            baseActivityMembersInjector, aboutPresenterProvider);
  }

  /**
   * Each call performs a full members injection, which asks for a new presenter; the version-check
   * UseCase stays the cached one.
   */
  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  /**
   * activityModule and applicationComponent must be set before build(), or it throws
   * IllegalStateException. aboutModule may be omitted.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AboutModule aboutModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public AboutComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (aboutModule == null) {
        // A default AboutModule is created only when none was given. A module passed in is used as
        // is.
        this.aboutModule = new AboutModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerAboutComponent(this);
    }

    /**
     * Null is rejected at once, with the parameter name as the message. Calling the setter again
     * replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder aboutModule(AboutModule aboutModule) {
      if (aboutModule == null) {
        throw new NullPointerException("aboutModule");
      }
      this.aboutModule = aboutModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
