/*
 * Builds and holds the account-screen object graph for one activity. The Builder gathers an
 * ActivityModule, an AccountModule and an ApplicationComponent, and the constructor runs
 * initialize, which links a chain of Providers. The thread executor, post-execution thread,
 * account repository and context come from the ApplicationComponent. Each account use case is
 * built from the first three of these, exposed as a UseCase through an AccountModule factory and
 * cached by ScopedProvider. Presenters draw on those UseCase providers, and members injectors hand
 * presenters or use cases to screens. The inject methods and activity() only read what initialize
 * set, so they work once build() has returned.
 */
package com.sybevio.ehs.dagger.account;

import android.app.Activity;
import android.content.Context;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.CachedInfoUseCase;
import com.sybevio.domain.interactor.account.CachedInfoUseCase_Factory;
import com.sybevio.domain.interactor.account.ChangeHeadImgUseCase;
import com.sybevio.domain.interactor.account.ChangeHeadImgUseCase_Factory;
import com.sybevio.domain.interactor.account.ExitUserCase;
import com.sybevio.domain.interactor.account.ExitUserCase_Factory;
import com.sybevio.domain.interactor.account.FileUpLoadUseCase;
import com.sybevio.domain.interactor.account.FileUpLoadUseCase_Factory;
import com.sybevio.domain.interactor.account.ForgetPsdUseCase;
import com.sybevio.domain.interactor.account.ForgetPsdUseCase_Factory;
import com.sybevio.domain.interactor.account.GetRealNameAuthUseCase;
import com.sybevio.domain.interactor.account.GetRealNameAuthUseCase_Factory;
import com.sybevio.domain.interactor.account.LoginOutUseCase;
import com.sybevio.domain.interactor.account.LoginOutUseCase_Factory;
import com.sybevio.domain.interactor.account.LoginUserCase;
import com.sybevio.domain.interactor.account.LoginUserCase_Factory;
import com.sybevio.domain.interactor.account.RealNameAuthUseCase;
import com.sybevio.domain.interactor.account.RealNameAuthUseCase_Factory;
import com.sybevio.domain.interactor.account.RefreshTokenKeyUseCase;
import com.sybevio.domain.interactor.account.RefreshTokenKeyUseCase_Factory;
import com.sybevio.domain.interactor.account.RegisterUseCase;
import com.sybevio.domain.interactor.account.RegisterUseCase_Factory;
import com.sybevio.domain.interactor.account.SMSSendingUseCase;
import com.sybevio.domain.interactor.account.SMSSendingUseCase_Factory;
import com.sybevio.domain.interactor.account.SendEmailVCodeUseCase;
import com.sybevio.domain.interactor.account.SendEmailVCodeUseCase_Factory;
import com.sybevio.domain.interactor.account.UpdateUserInfoUseCase;
import com.sybevio.domain.interactor.account.UpdateUserInfoUseCase_Factory;
import com.sybevio.domain.interactor.account.UserInfoFromNetUseCase;
import com.sybevio.domain.interactor.account.UserInfoFromNetUseCase_Factory;
import com.sybevio.domain.interactor.account.UserInfoUseCase;
import com.sybevio.domain.interactor.account.UserInfoUseCase_Factory;
import com.sybevio.domain.interactor.account.ValidEmailVCodeUseCase;
import com.sybevio.domain.interactor.account.ValidEmailVCodeUseCase_Factory;
import com.sybevio.domain.interactor.jpush.DeleteRidUseCase;
import com.sybevio.domain.interactor.jpush.DeleteRidUseCase_Factory;
import com.sybevio.domain.interactor.jpush.UploadRidUseCase;
import com.sybevio.domain.interactor.jpush.UploadRidUseCase_Factory;
import com.sybevio.domain.respository.IAccountRespository;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.module.ActivityModule_ProvideActivityFactory;
import com.sybevio.ehs.presenters.account.EmailValidPresenter;
import com.sybevio.ehs.presenters.account.EmailValidPresenter_Factory;
import com.sybevio.ehs.presenters.account.LoginPresenter;
import com.sybevio.ehs.presenters.account.LoginPresenter_Factory;
import com.sybevio.ehs.presenters.account.RealNameAuthPresenter;
import com.sybevio.ehs.presenters.account.RealNameAuthPresenter_Factory;
import com.sybevio.ehs.presenters.account.RegisterPresenter;
import com.sybevio.ehs.presenters.account.RegisterPresenter_Factory;
import com.sybevio.ehs.presenters.my.MyProfilePresenter;
import com.sybevio.ehs.presenters.my.MyProfilePresenter_Factory;
import com.sybevio.ehs.views.Navigator_Factory;
import com.sybevio.ehs.views.activities.account.EmailValidActivity;
import com.sybevio.ehs.views.activities.account.EmailValidActivity_MembersInjector;
import com.sybevio.ehs.views.activities.account.LoginActivity;
import com.sybevio.ehs.views.activities.account.LoginActivity_MembersInjector;
import com.sybevio.ehs.views.activities.account.PersonalInfoActivity;
import com.sybevio.ehs.views.activities.account.PersonalInfoActivity_MembersInjector;
import com.sybevio.ehs.views.activities.account.RealNameAuthActivity;
import com.sybevio.ehs.views.activities.account.RealNameAuthActivity_MembersInjector;
import com.sybevio.ehs.views.activities.account.RegisterActivity;
import com.sybevio.ehs.views.activities.account.RegisterActivity_MembersInjector;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.activities.base.BaseActivity_MembersInjector;
import com.sybevio.ehs.views.activities.main.LauncherActivity;
import com.sybevio.ehs.views.activities.main.LauncherActivity_MembersInjector;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.activities.main.MainActivity_MembersInjector;
import com.sybevio.ehs.views.fragments.ProfileFragment;
import com.sybevio.ehs.views.fragments.ProfileFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements AccountComponent by keeping one Provider or MembersInjector field per binding. The
 * fields are written once, in initialize, and only read afterwards, so every instance cached by a
 * ScopedProvider here lives exactly as long as this component object.
 */
public final class DaggerAccountComponent implements AccountComponent {
  /**
   * Not cached: each get() asks the ApplicationComponent again. It is shared by every use case
   * factory built in initialize.
   */
  private Provider<IAccountRespository> accountRespositoryProvider;

  private Provider<CachedInfoUseCase> cachedInfoUseCaseProvider;

  private Provider<ChangeHeadImgUseCase> changeHeadImgUseCaseProvider;

  private Provider<Context> contextProvider;

  private Provider<DeleteRidUseCase> deleteRidUseCaseProvider;

  private Provider<ExitUserCase> exitUserCaseProvider;

  private Provider<FileUpLoadUseCase> fileUpLoadUseCaseProvider;

  private Provider<ForgetPsdUseCase> forgetPsdUseCaseProvider;

  private Provider<GetRealNameAuthUseCase> getRealNameAuthUseCaseProvider;

  private Provider<LoginOutUseCase> loginOutUseCaseProvider;

  private Provider<LoginUserCase> loginUserCaseProvider;

  private Provider<MyProfilePresenter> myProfilePresenterProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Wrapped in ScopedProvider, so activity() returns the same Activity for the whole life of this
   * component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Each provide...Provider field holds a UseCase wrapped by ScopedProvider, so one instance is
   * reused by every presenter or injector that shares the field. The field names do not always
   * match the use case class behind them; initialize shows the real pairing.
   */
  private Provider<UseCase> provideCachedUsecaseProvider;

  private Provider<UseCase> provideChangeHeadImgUseCaseProvider;

  private Provider<UseCase> provideDeleteRidUseCaseProvider;

  private Provider<UseCase> provideForgetPsdUseCaseProvider;

  private Provider<UseCase> provideGetRealNameAuthInfoUseCaseProvider;

  /**
   * Wraps ExitUserCase, while provideLoginOutUseCaseProvider wraps LoginOutUseCase. They are two
   * separate bindings with separate cached instances, so changing one does not affect the other.
   */
  private Provider<UseCase> provideLoginOutProvider;

  private Provider<UseCase> provideLoginOutUseCaseProvider;

  private Provider<UseCase> provideLoginUserCaseProvider;

  private Provider<UseCase> provideRealNameAuthUseCaseProvider;

  private Provider<UseCase> provideRefreshTokenKeyUseCaseProvider;

  private Provider<UseCase> provideRegisterUseCaseProvider;

  private Provider<UseCase> provideSendEmailVCodeUseCaseProvider;

  private Provider<UseCase> provideUpdateUserInfoUseCaseProvider;

  private Provider<UseCase> provideUploadFileUseCaseProvider;

  private Provider<UseCase> provideUploadRidUseCaseProvider;

  private Provider<UseCase> provideUserInfofromNetProvider;

  /**
   * Backed by UserInfoUseCase, not by a class named after user names.
   */
  private Provider<UseCase> provideUserNameProvider;

  private Provider<UseCase> provideValidEmailVCodeUseCaseProvider;

  /**
   * Backed by SMSSendingUseCase.
   */
  private Provider<UseCase> provideValidateSMSProvider;

  private Provider<RealNameAuthUseCase> realNameAuthUseCaseProvider;

  private Provider<RefreshTokenKeyUseCase> refreshTokenKeyUseCaseProvider;

  private Provider<RegisterUseCase> registerUseCaseProvider;

  /**
   * Unlike loginPresenterProvider, this is not wrapped in ScopedProvider, so get() goes straight
   * to RegisterPresenter_Factory each time.
   */
  private Provider<RegisterPresenter> registerPresenterProvider;

  private Provider<SendEmailVCodeUseCase> sendEmailVCodeUseCaseProvider;

  private Provider<SMSSendingUseCase> sMSSendingUseCaseProvider;

  /**
   * Scoped, so repeated LoginActivity injections through this component receive the same
   * LoginPresenter.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private Provider<UploadRidUseCase> uploadRidUseCaseProvider;

  private Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private Provider<UserInfoFromNetUseCase> userInfoFromNetUseCaseProvider;

  private Provider<ValidEmailVCodeUseCase> validEmailVCodeUseCaseProvider;

  private Provider<RealNameAuthPresenter> realNameAuthPresenterProvider;

  private Provider<EmailValidPresenter> emailValidPresenterProvider;

  /**
   * Fills BaseActivity fields. It is reused as the supertype injector for the login, register,
   * personal info, real-name and email screens, but not for LauncherActivity, MainActivity or
   * ProfileFragment.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<EmailValidActivity> emailValidActivityMembersInjector;

  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<PersonalInfoActivity> personalInfoActivityMembersInjector;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private MembersInjector<RealNameAuthActivity> realNameAuthActivityMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * inputs. The assert runs only when Java assertions are enabled.
   */
  private DaggerAccountComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starting point for wiring: set activityModule and applicationComponent, optionally
   * accountModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each create call captures the Provider reference it
   * is given at that moment, so a field passed in before it is assigned would be captured as null.
   * For example, loginPresenterProvider is built only after its four UseCase providers exist. The
   * suppression covers the raw MembersInjector casts around MembersInjectors.noOp().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first Activity the ActivityModule factory returns and hands back
    // that same one afterwards.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // BaseActivity gets a no-op supertype injector. Its Navigator comes from Navigator_Factory and
    // is not scoped here.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), Navigator_Factory.create());

    // Bridges to the parent ApplicationComponent. The component reference is copied from the
    // builder when this factory is created. get() is not cached, so every use case construction
    // calls threadExecutor() again.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = applicationComponent.threadExecutor();
            // A null from the parent becomes an immediate NullPointerException rather than being
            // passed into a use case constructor.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Same bridge pattern for the post-execution thread, with the same null check on each get().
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

    // Same bridge for the account repository, which every use case factory in this component
    // receives.
    this.accountRespositoryProvider =
        new Factory<IAccountRespository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IAccountRespository get() {
            IAccountRespository provided = applicationComponent.accountRespository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Every use case factory here takes the same four arguments in the same order: a no-op members
    // injector, then the executor, post-execution thread and repository providers. The concrete
    // use case is not scoped; only the AccountModule wrapper around it is.
    this.loginUserCaseProvider =
        LoginUserCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    // AccountModule exposes the concrete LoginUserCase as a UseCase. ScopedProvider makes the
    // first result the one reused by LoginPresenter.
    this.provideLoginUserCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideLoginUserCaseFactory.create(
                builder.accountModule, loginUserCaseProvider));

    this.refreshTokenKeyUseCaseProvider =
        RefreshTokenKeyUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    this.provideRefreshTokenKeyUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideRefreshTokenKeyUseCaseFactory.create(
                builder.accountModule, refreshTokenKeyUseCaseProvider));

    this.userInfoFromNetUseCaseProvider =
        UserInfoFromNetUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    // Shared by LoginPresenter, MyProfilePresenter and LauncherActivity, so within this component
    // all three get the same UseCase instance.
    this.provideUserInfofromNetProvider =
        ScopedProvider.create(
            AccountModule_ProvideUserInfofromNetFactory.create(
                builder.accountModule, userInfoFromNetUseCaseProvider));

    this.uploadRidUseCaseProvider =
        UploadRidUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    this.provideUploadRidUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideUploadRidUseCaseFactory.create(
                builder.accountModule, uploadRidUseCaseProvider));

    // The only presenter wrapped in ScopedProvider. Its inputs follow
    // LoginPresenter_Factory.create order: login, refresh token, user info from network, upload
    // rid. Swapping two of them would still compile, because all four are Provider<UseCase>.
    this.loginPresenterProvider =
        ScopedProvider.create(
            LoginPresenter_Factory.create(
                (MembersInjector) MembersInjectors.noOp(),
                provideLoginUserCaseProvider,
                provideRefreshTokenKeyUseCaseProvider,
                provideUserInfofromNetProvider,
                provideUploadRidUseCaseProvider));

    // Combines BaseActivity injection with the scoped LoginPresenter.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            baseActivityMembersInjector, loginPresenterProvider);

    // Context bridge, used only by RegisterPresenter below. As with the other bridges, a null from
    // the parent throws on get().
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            Context provided = applicationComponent.context();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.registerUseCaseProvider =
        RegisterUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    this.provideRegisterUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideRegisterUseCaseFactory.create(
                builder.accountModule, registerUseCaseProvider));

    // Like every other use case factory in this component, its construction goes through the three
    // ApplicationComponent bridges, so a null executor, thread or repository surfaces here as a
    // NullPointerException.
    this.sMSSendingUseCaseProvider =
        SMSSendingUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    // Named for SMS validation but backed by SMSSendingUseCase.
    this.provideValidateSMSProvider =
        ScopedProvider.create(
            AccountModule_ProvideValidateSMSFactory.create(
                builder.accountModule, sMSSendingUseCaseProvider));

    this.forgetPsdUseCaseProvider =
        ForgetPsdUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    this.provideForgetPsdUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideForgetPsdUseCaseFactory.create(
                builder.accountModule, forgetPsdUseCaseProvider));

    // Not scoped, so each get() goes to RegisterPresenter_Factory. Its three UseCase inputs are
    // scoped, so any presenters it yields share them. All of its inputs are Provider<UseCase>, so
    // their order must match the factory's parameters by hand.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            contextProvider,
            provideRegisterUseCaseProvider,
            provideValidateSMSProvider,
            provideForgetPsdUseCaseProvider);

    // Register screen: BaseActivity injection plus the unscoped RegisterPresenter provider.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            baseActivityMembersInjector, registerPresenterProvider);

    this.userInfoUseCaseProvider =
        UserInfoUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    // UserInfoUseCase exposed under the provideUserName binding and consumed only by
    // MyProfilePresenter.
    this.provideUserNameProvider =
        ScopedProvider.create(
            AccountModule_ProvideUserNameFactory.create(
                builder.accountModule, userInfoUseCaseProvider));

    this.exitUserCaseProvider =
        ExitUserCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    // ExitUserCase behind provideLoginOut. MyProfilePresenter uses this one, while MainActivity
    // uses the separate LoginOutUseCase binding further down.
    this.provideLoginOutProvider =
        ScopedProvider.create(
            AccountModule_ProvideLoginOutFactory.create(
                builder.accountModule, exitUserCaseProvider));

    this.updateUserInfoUseCaseProvider =
        UpdateUserInfoUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    this.provideUpdateUserInfoUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideUpdateUserInfoUseCaseFactory.create(
                builder.accountModule, updateUserInfoUseCaseProvider));

    this.changeHeadImgUseCaseProvider =
        ChangeHeadImgUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    this.provideChangeHeadImgUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideChangeHeadImgUseCaseFactory.create(
                builder.accountModule, changeHeadImgUseCaseProvider));

    this.deleteRidUseCaseProvider =
        DeleteRidUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    // Delete-rid UseCase, consumed only by MyProfilePresenter. Upload-rid goes to LoginPresenter
    // instead.
    this.provideDeleteRidUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideDeleteRidUseCaseFactory.create(
                builder.accountModule, deleteRidUseCaseProvider));

    // Takes six UseCase providers in factory order: user info, exit, update user info, user info
    // from network, change head image, delete rid. It is not scoped and is shared by the
    // ProfileFragment and PersonalInfoActivity injectors, so each injection asks the factory
    // afresh.
    this.myProfilePresenterProvider =
        MyProfilePresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideUserNameProvider,
            provideLoginOutProvider,
            provideUpdateUserInfoUseCaseProvider,
            provideUserInfofromNetProvider,
            provideChangeHeadImgUseCaseProvider,
            provideDeleteRidUseCaseProvider);

    // ProfileFragment gets a no-op supertype injector, so no base-class fields are injected
    // through it.
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), myProfilePresenterProvider);

    this.cachedInfoUseCaseProvider =
        CachedInfoUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    // Cached-info UseCase, used only by LauncherActivity.
    this.provideCachedUsecaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideCachedUsecaseFactory.create(
                builder.accountModule, cachedInfoUseCaseProvider));

    // LauncherActivity skips BaseActivity injection and receives the cached-info and
    // user-info-from-network use cases directly, with no presenter in between.
    this.launcherActivityMembersInjector =
        LauncherActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideCachedUsecaseProvider,
            provideUserInfofromNetProvider);

    this.loginOutUseCaseProvider =
        LoginOutUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    // LoginOutUseCase binding, used only by MainActivity and distinct from
    // provideLoginOutProvider.
    this.provideLoginOutUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideLoginOutUseCaseFactory.create(
                builder.accountModule, loginOutUseCaseProvider));

    // MainActivity also skips BaseActivity injection and receives only the log-out use case.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideLoginOutUseCaseProvider);

    // Reuses myProfilePresenterProvider, so PersonalInfoActivity and ProfileFragment get the same
    // presenter type built over the same scoped use cases.
    this.personalInfoActivityMembersInjector =
        PersonalInfoActivity_MembersInjector.create(
            baseActivityMembersInjector, myProfilePresenterProvider);

    this.fileUpLoadUseCaseProvider =
        FileUpLoadUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    // File upload UseCase, consumed only by RealNameAuthPresenter.
    this.provideUploadFileUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideUploadFileUseCaseFactory.create(
                builder.accountModule, fileUpLoadUseCaseProvider));

    this.realNameAuthUseCaseProvider =
        RealNameAuthUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    this.provideRealNameAuthUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideRealNameAuthUseCaseFactory.create(
                builder.accountModule, realNameAuthUseCaseProvider));

    this.getRealNameAuthUseCaseProvider =
        GetRealNameAuthUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    this.provideGetRealNameAuthInfoUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideGetRealNameAuthInfoUseCaseFactory.create(
                builder.accountModule, getRealNameAuthUseCaseProvider));

    // Not scoped. Its inputs follow factory order: file upload, real-name auth, get real-name auth
    // info.
    this.realNameAuthPresenterProvider =
        RealNameAuthPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideUploadFileUseCaseProvider,
            provideRealNameAuthUseCaseProvider,
            provideGetRealNameAuthInfoUseCaseProvider);

    // Real-name screen: BaseActivity injection plus the unscoped RealNameAuthPresenter provider.
    this.realNameAuthActivityMembersInjector =
        RealNameAuthActivity_MembersInjector.create(
            baseActivityMembersInjector, realNameAuthPresenterProvider);

    this.validEmailVCodeUseCaseProvider =
        ValidEmailVCodeUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    this.provideValidEmailVCodeUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideValidEmailVCodeUseCaseFactory.create(
                builder.accountModule, validEmailVCodeUseCaseProvider));

    this.sendEmailVCodeUseCaseProvider =
        SendEmailVCodeUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountRespositoryProvider);

    this.provideSendEmailVCodeUseCaseProvider =
        ScopedProvider.create(
            AccountModule_ProvideSendEmailVCodeUseCaseFactory.create(
                builder.accountModule, sendEmailVCodeUseCaseProvider));

    // Not scoped. It takes the validate-code use case first, then the send-code use case.
    this.emailValidPresenterProvider =
        EmailValidPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideValidEmailVCodeUseCaseProvider,
            provideSendEmailVCodeUseCaseProvider);

    // Last assignment in initialize: the email screen gets BaseActivity injection plus the email
    // presenter. Every injector is now set, so the inject methods can be called.
    this.emailValidActivityMembersInjector =
        EmailValidActivity_MembersInjector.create(
            baseActivityMembersInjector, emailValidPresenterProvider);
  }

  /**
   * Reads the scoped Activity provider, so repeated calls give the same object.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject method hands the target to the injector built in initialize. The fields are set on
   * the passed object and nothing is returned.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    profileFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Launcher injection fills use case fields directly rather than a presenter.
   */
  @Override
  public void inject(LauncherActivity launcherActivity) {
    launcherActivityMembersInjector.injectMembers(launcherActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Shares its presenter provider with the ProfileFragment injection above.
   */
  @Override
  public void inject(PersonalInfoActivity personalInfoActivity) {
    personalInfoActivityMembersInjector.injectMembers(personalInfoActivity);
  }

  @Override
  public void inject(RealNameAuthActivity realNameAuthActivity) {
    realNameAuthActivityMembersInjector.injectMembers(realNameAuthActivity);
  }

  @Override
  public void inject(EmailValidActivity emailValidActivity) {
    emailValidActivityMembersInjector.injectMembers(emailValidActivity);
  }

  /**
   * Collects the three inputs. The setters can be called in any order and more than once; the last
   * non-null value wins.
   */
  public static final class Builder {
    private AccountModule accountModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks activityModule first, then defaults accountModule, then checks applicationComponent.
     * A builder missing only applicationComponent therefore still has its accountModule defaulted
     * before the IllegalStateException is thrown. Example:
     * builder().activityModule(m).applicationComponent(c).build() succeeds with a fresh
     * AccountModule.
     */
    public AccountComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // AccountModule is the only optional input.
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Each build() creates a new component with its own ScopedProviders. Building twice from one
      // builder therefore yields two independent sets of cached use cases and presenters.
      return new DaggerAccountComponent(this);
    }

    /**
     * Rejects null with a NullPointerException naming the argument, instead of leaving the field
     * unset until build() fails. Returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Optional override of the default AccountModule, with the same null rejection.
     */
    public Builder accountModule(AccountModule accountModule) {
      if (accountModule == null) {
        throw new NullPointerException("accountModule");
      }
      this.accountModule = accountModule;
      return this;
    }

    /**
     * Required parent component. Every executor, thread, repository and context request is
     * forwarded to it.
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
