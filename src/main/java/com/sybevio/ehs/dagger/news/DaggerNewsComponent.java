/*
 * Builds the dependency graph for the news screens and injects presenters into two fragments, a
 * tab and five activities. Builder collects an application component, an activity module and an
 * optional news module, and build hands them to the constructor, which wires every provider once
 * in initialize. Thread executor, post-execution thread and news repository are fetched from the
 * application component and feed each use case factory. Each use case is wrapped by a news-module
 * method and a ScopedProvider, so presenters built from this component share one instance per use
 * case. Each inject overload then runs the matching members injector on the given fragment or
 * activity.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.AddCommentUseCase;
import com.sybevio.domain.interactor.news.AddCommentUseCase_Factory;
import com.sybevio.domain.interactor.news.AddLikeUseCase;
import com.sybevio.domain.interactor.news.AddLikeUseCase_Factory;
import com.sybevio.domain.interactor.news.AddNewsUseCase;
import com.sybevio.domain.interactor.news.AddNewsUseCase_Factory;
import com.sybevio.domain.interactor.news.CancelNoticeUseCase;
import com.sybevio.domain.interactor.news.CancelNoticeUseCase_Factory;
import com.sybevio.domain.interactor.news.DelCommentUseCase;
import com.sybevio.domain.interactor.news.DelCommentUseCase_Factory;
import com.sybevio.domain.interactor.news.DelNewsUseCase;
import com.sybevio.domain.interactor.news.DelNewsUseCase_Factory;
import com.sybevio.domain.interactor.news.FileUpLoadUseCase;
import com.sybevio.domain.interactor.news.FileUpLoadUseCase_Factory;
import com.sybevio.domain.interactor.news.GetAllCanSeeNewsUseCase;
import com.sybevio.domain.interactor.news.GetAllCanSeeNewsUseCase_Factory;
import com.sybevio.domain.interactor.news.GetMyNewsUseCase;
import com.sybevio.domain.interactor.news.GetMyNewsUseCase_Factory;
import com.sybevio.domain.interactor.news.GetNewsByNewsIDUseCase;
import com.sybevio.domain.interactor.news.GetNewsByNewsIDUseCase_Factory;
import com.sybevio.domain.interactor.news.GetNewsDetailByNewsIDUseCase;
import com.sybevio.domain.interactor.news.GetNewsDetailByNewsIDUseCase_Factory;
import com.sybevio.domain.interactor.news.GetNewsUseCase;
import com.sybevio.domain.interactor.news.GetNewsUseCase_Factory;
import com.sybevio.domain.interactor.news.GetNoticeUseCase;
import com.sybevio.domain.interactor.news.GetNoticeUseCase_Factory;
import com.sybevio.domain.interactor.news.GetOfficalDetailUseCase;
import com.sybevio.domain.interactor.news.GetOfficalDetailUseCase_Factory;
import com.sybevio.domain.interactor.news.ReadCommentUseCase;
import com.sybevio.domain.interactor.news.ReadCommentUseCase_Factory;
import com.sybevio.domain.interactor.news.ReduceLikeUseCase;
import com.sybevio.domain.interactor.news.ReduceLikeUseCase_Factory;
import com.sybevio.domain.respository.INewsRespository;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.presenters.news.EHSNewsPresenter;
import com.sybevio.ehs.presenters.news.EHSNewsPresenter_Factory;
import com.sybevio.ehs.presenters.news.MyGroupNewsDetailPresenter;
import com.sybevio.ehs.presenters.news.MyGroupNewsDetailPresenter_Factory;
import com.sybevio.ehs.presenters.news.MyGroupNewsListPresenter;
import com.sybevio.ehs.presenters.news.MyGroupNewsListPresenter_Factory;
import com.sybevio.ehs.presenters.news.MyGroupPresenter;
import com.sybevio.ehs.presenters.news.MyGroupPresenter_Factory;
import com.sybevio.ehs.presenters.news.NewsPresenter;
import com.sybevio.ehs.presenters.news.NewsPresenter_Factory;
import com.sybevio.ehs.presenters.news.ReleaseNewsPresenter;
import com.sybevio.ehs.presenters.news.ReleaseNewsPresenter_Factory;
import com.sybevio.ehs.presenters.news.RemindPresenter;
import com.sybevio.ehs.presenters.news.RemindPresenter_Factory;
import com.sybevio.ehs.views.Navigator_Factory;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.activities.base.BaseActivity_MembersInjector;
import com.sybevio.ehs.views.activities.news.MyGroupNewsDetailActivity;
import com.sybevio.ehs.views.activities.news.MyGroupNewsDetailActivity_MembersInjector;
import com.sybevio.ehs.views.activities.news.MyGroupNewsListActivity;
import com.sybevio.ehs.views.activities.news.MyGroupNewsListActivity_MembersInjector;
import com.sybevio.ehs.views.activities.news.NewsListActivity;
import com.sybevio.ehs.views.activities.news.NewsListActivity_MembersInjector;
import com.sybevio.ehs.views.activities.news.ReleaseNewsActivity;
import com.sybevio.ehs.views.activities.news.ReleaseNewsActivity_MembersInjector;
import com.sybevio.ehs.views.activities.news.RemindNoticeActivity;
import com.sybevio.ehs.views.activities.news.RemindNoticeActivity_MembersInjector;
import com.sybevio.ehs.views.fragments.ehsgroup.EhsGroupFragment;
import com.sybevio.ehs.views.fragments.ehsgroup.EhsGroupFragment_MembersInjector;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.MyGroup;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.MyGroup_MembersInjector;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.News;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.News_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per binding; all are assigned in initialize and read
 * afterwards without further changes, so an instance is ready to inject once the constructor
 * returns.
 */
public final class DaggerNewsComponent implements NewsComponent {
  /**
   * Bridges to the application component; the three bridge providers below are built as anonymous
   * factories in initialize and are the only way thread and repository objects enter this graph.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<INewsRespository> newsRepositoryProvider;
  /**
   * Concrete use case factory; builds a new GetNoticeUseCase from the three bridge providers on
   * every get call.
   */
  private Provider<GetNoticeUseCase> getNoticeUseCaseProvider;
  /**
   * Same use case seen as the UseCase type through the news module and cached by ScopedProvider,
   * which is what presenters receive instead of the concrete factory.
   */
  private Provider<UseCase> provideGetNoticeUseCaseProvider;
  private Provider<EHSNewsPresenter> eHSNewsPresenterProvider;
  /**
   * Sets the presenter on an EhsGroupFragment; the other MembersInjector fields follow the same
   * pattern for their own target type.
   */
  private MembersInjector<EhsGroupFragment> ehsGroupFragmentMembersInjector;
  private Provider<GetAllCanSeeNewsUseCase> getAllCanSeeNewsUseCaseProvider;
  private Provider<UseCase> provideGetAllCanSeeUseCaseProvider;
  private Provider<GetOfficalDetailUseCase> getOfficalDetailUseCaseProvider;
  private Provider<UseCase> provideOfficalDetailUseCaseProvider;
  private Provider<NewsPresenter> newsPresenterProvider;
  private MembersInjector<News> newsMembersInjector;
  private Provider<GetNewsUseCase> getNewsUseCaseProvider;
  private Provider<UseCase> provideGetNewsUseCaseProvider;
  private Provider<GetNewsDetailByNewsIDUseCase> getNewsDetailByNewsIDUseCaseProvider;
  private Provider<UseCase> provideGetNewsDetailByNewsIDProvider;
  private Provider<AddLikeUseCase> addLikeUseCaseProvider;
  private Provider<UseCase> provideAddLikeUseCaseProvider;
  private Provider<ReduceLikeUseCase> reduceLikeUseCaseProvider;
  private Provider<UseCase> provideReduceLikeUseCaseProvider;
  private Provider<DelNewsUseCase> delNewsUseCaseProvider;
  private Provider<UseCase> provideDelNewsUseCaseProvider;
  private Provider<AddCommentUseCase> addCommentUseCaseProvider;
  private Provider<UseCase> provideAddCommentUseCaseProvider;
  private Provider<MyGroupPresenter> myGroupPresenterProvider;
  private MembersInjector<MyGroup> myGroupMembersInjector;
  /**
   * Injects the Navigator declared on BaseActivity; each activity injector below takes it as its
   * supertype injector so the base field is filled before the activity's own field.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<NewsListActivity> newsListActivityMembersInjector;
  private Provider<DelCommentUseCase> delCommentUseCaseProvider;
  private Provider<UseCase> provideDelCommentUseCaseProvider;
  private Provider<GetNewsByNewsIDUseCase> getNewsByNewsIDUseCaseProvider;
  private Provider<UseCase> provideGetNewsByNewsIDProvider;
  private Provider<MyGroupNewsDetailPresenter> myGroupNewsDetailPresenterProvider;
  private MembersInjector<MyGroupNewsDetailActivity>
      myGroupNewsDetailActivityMembersInjector;
  private Provider<CancelNoticeUseCase> cancelNoticeUseCaseProvider;
  private Provider<UseCase> provideCancelNoticeUseCaseProvider;
  private Provider<ReadCommentUseCase> readCommentUseCaseProvider;
  private Provider<UseCase> provideReadCommentUseCaseProvider;
  private Provider<RemindPresenter> remindPresenterProvider;
  private MembersInjector<RemindNoticeActivity> remindNoticeActivityMembersInjector;
  private Provider<AddNewsUseCase> addNewsUseCaseProvider;
  private Provider<UseCase> provideAddNewsUseCaseProvider;
  private Provider<FileUpLoadUseCase> fileUpLoadUseCaseProvider;
  private Provider<UseCase> provideFileUploadUseCaseProvider;
  private Provider<ReleaseNewsPresenter> releaseNewsPresenterProvider;
  private MembersInjector<ReleaseNewsActivity> releaseNewsActivityMembersInjector;
  private Provider<GetMyNewsUseCase> getMyNewsUseCaseProvider;
  private Provider<UseCase> provideGetMyNewsUseCaseProvider;
  private Provider<MyGroupNewsListPresenter> myGroupNewsListPresenterProvider;
  private MembersInjector<MyGroupNewsListActivity> myGroupNewsListActivityMembersInjector;

  /**
   * The assert only runs when the JVM has assertions enabled; the private constructor leaves
   * Builder.build as the single entry point, and that has already checked the required inputs.
   */
  private DaggerNewsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; activityModule and applicationComponent must be set before build,
   * newsModule may be left out.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here: each create call captures the provider references passed to it
   * at that moment, so a provider used as an argument must already be assigned above, or the later
   * factory would hold null and fail on its first get.
   */
  private void initialize(final Builder builder) {
    // Captures the application component once when the factory object is created and asks it for a
    // ThreadExecutor on every get, with no caching in this class.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = applicationComponent.threadExecutor();
            // A null from the application component is turned into an immediate
            // NullPointerException here rather than reaching a use case constructor; the same
            // check guards the other two bridge factories.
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
    this.newsRepositoryProvider =
        new Factory<INewsRespository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public INewsRespository get() {
            INewsRespository provided = applicationComponent.newsRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // noOp means the use case has no injected fields; its constructor receives the executor,
    // post-execution thread and repository providers, and the same three-argument pattern repeats
    // for every use case below.
    this.getNoticeUseCaseProvider =
        GetNoticeUseCase_Factory.create(
            MembersInjectors.<GetNoticeUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    // ScopedProvider keeps the first value returned by the news-module factory and returns it on
    // later calls, so EHSNewsPresenter and MyGroupPresenter both receive the same GetNoticeUseCase
    // instance from this component.
    this.provideGetNoticeUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideGetNoticeUseCaseFactory.create(
                builder.newsModule, getNoticeUseCaseProvider));
    // Presenter factories are not scoped, so each get builds a new presenter around the shared,
    // cached use case.
    this.eHSNewsPresenterProvider =
        EHSNewsPresenter_Factory.create(
            MembersInjectors.<EHSNewsPresenter>noOp(), provideGetNoticeUseCaseProvider);
    // An EhsGroupFragment injected through this component receives a fresh EHSNewsPresenter each
    // time inject is called on it.
    this.ehsGroupFragmentMembersInjector =
        EhsGroupFragment_MembersInjector.create(
            MembersInjectors.<EhsGroupFragment>noOp(), eHSNewsPresenterProvider);
    this.getAllCanSeeNewsUseCaseProvider =
        GetAllCanSeeNewsUseCase_Factory.create(
            MembersInjectors.<GetAllCanSeeNewsUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideGetAllCanSeeUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideGetAllCanSeeUseCaseFactory.create(
                builder.newsModule, getAllCanSeeNewsUseCaseProvider));
    this.getOfficalDetailUseCaseProvider =
        GetOfficalDetailUseCase_Factory.create(
            MembersInjectors.<GetOfficalDetailUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideOfficalDetailUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideOfficalDetailUseCaseFactory.create(
                builder.newsModule, getOfficalDetailUseCaseProvider));
    // NewsPresenter takes the list and official-detail use cases in this argument order; both must
    // be assigned before this line for the reason given on initialize.
    this.newsPresenterProvider =
        NewsPresenter_Factory.create(
            MembersInjectors.<NewsPresenter>noOp(),
            provideGetAllCanSeeUseCaseProvider,
            provideOfficalDetailUseCaseProvider);
    this.newsMembersInjector =
        News_MembersInjector.create(MembersInjectors.<News>noOp(), newsPresenterProvider);
    this.getNewsUseCaseProvider =
        GetNewsUseCase_Factory.create(
            MembersInjectors.<GetNewsUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideGetNewsUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideGetNewsUseCaseFactory.create(
                builder.newsModule, getNewsUseCaseProvider));
    this.getNewsDetailByNewsIDUseCaseProvider =
        GetNewsDetailByNewsIDUseCase_Factory.create(
            MembersInjectors.<GetNewsDetailByNewsIDUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideGetNewsDetailByNewsIDProvider =
        ScopedProvider.create(
            NewsModule_ProvideGetNewsDetailByNewsIDFactory.create(
                builder.newsModule, getNewsDetailByNewsIDUseCaseProvider));
    this.addLikeUseCaseProvider =
        AddLikeUseCase_Factory.create(
            MembersInjectors.<AddLikeUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideAddLikeUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideAddLikeUseCaseFactory.create(
                builder.newsModule, addLikeUseCaseProvider));
    this.reduceLikeUseCaseProvider =
        ReduceLikeUseCase_Factory.create(
            MembersInjectors.<ReduceLikeUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideReduceLikeUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideReduceLikeUseCaseFactory.create(
                builder.newsModule, reduceLikeUseCaseProvider));
    this.delNewsUseCaseProvider =
        DelNewsUseCase_Factory.create(
            MembersInjectors.<DelNewsUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideDelNewsUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideDelNewsUseCaseFactory.create(
                builder.newsModule, delNewsUseCaseProvider));
    this.addCommentUseCaseProvider =
        AddCommentUseCase_Factory.create(
            MembersInjectors.<AddCommentUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideAddCommentUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideAddCommentUseCaseFactory.create(
                builder.newsModule, addCommentUseCaseProvider));
    // MyGroupPresenter takes seven cached use cases, four of them (detail, add like, reduce like,
    // add comment) also passed to MyGroupNewsDetailPresenter below; for example, after injecting
    // MyGroup and MyGroupNewsDetailActivity there are two presenters holding one AddLikeUseCase
    // object.
    this.myGroupPresenterProvider =
        MyGroupPresenter_Factory.create(
            MembersInjectors.<MyGroupPresenter>noOp(),
            provideGetNewsUseCaseProvider,
            provideGetNewsDetailByNewsIDProvider,
            provideAddLikeUseCaseProvider,
            provideReduceLikeUseCaseProvider,
            provideDelNewsUseCaseProvider,
            provideAddCommentUseCaseProvider,
            provideGetNoticeUseCaseProvider);
    this.myGroupMembersInjector =
        MyGroup_MembersInjector.create(
            MembersInjectors.<MyGroup>noOp(), myGroupPresenterProvider);
    // Navigator_Factory.create is not wrapped in ScopedProvider here, so each activity injected
    // receives its own Navigator from that factory.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), Navigator_Factory.create());
    // NewsListActivity reuses the MyGroupPresenter binding rather than having a presenter of its
    // own, and chains the base injector so Navigator is set too.
    this.newsListActivityMembersInjector =
        NewsListActivity_MembersInjector.create(
            baseActivityMembersInjector, myGroupPresenterProvider);
    this.delCommentUseCaseProvider =
        DelCommentUseCase_Factory.create(
            MembersInjectors.<DelCommentUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideDelCommentUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideDelCommentUseCaseFactory.create(
                builder.newsModule, delCommentUseCaseProvider));
    this.getNewsByNewsIDUseCaseProvider =
        GetNewsByNewsIDUseCase_Factory.create(
            MembersInjectors.<GetNewsByNewsIDUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    // Only MyGroupNewsDetailPresenter and RemindPresenter take this binding; since it is scoped,
    // both see the same GetNewsByNewsIDUseCase.
    this.provideGetNewsByNewsIDProvider =
        ScopedProvider.create(
            NewsModule_ProvideGetNewsByNewsIDFactory.create(
                builder.newsModule, getNewsByNewsIDUseCaseProvider));
    // Argument order is detail, add comment, reduce like, delete comment, add like, get by id,
    // which differs from MyGroupPresenter's order, so when the constructor changes, match each
    // position to its type.
    this.myGroupNewsDetailPresenterProvider =
        MyGroupNewsDetailPresenter_Factory.create(
            MembersInjectors.<MyGroupNewsDetailPresenter>noOp(),
            provideGetNewsDetailByNewsIDProvider,
            provideAddCommentUseCaseProvider,
            provideReduceLikeUseCaseProvider,
            provideDelCommentUseCaseProvider,
            provideAddLikeUseCaseProvider,
            provideGetNewsByNewsIDProvider);
    this.myGroupNewsDetailActivityMembersInjector =
        MyGroupNewsDetailActivity_MembersInjector.create(
            baseActivityMembersInjector, myGroupNewsDetailPresenterProvider);
    this.cancelNoticeUseCaseProvider =
        CancelNoticeUseCase_Factory.create(
            MembersInjectors.<CancelNoticeUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideCancelNoticeUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideCancelNoticeUseCaseFactory.create(
                builder.newsModule, cancelNoticeUseCaseProvider));
    this.readCommentUseCaseProvider =
        ReadCommentUseCase_Factory.create(
            MembersInjectors.<ReadCommentUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideReadCommentUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideReadCommentUseCaseFactory.create(
                builder.newsModule, readCommentUseCaseProvider));
    // RemindPresenter combines cancel notice, get news by id and read comment; cancel notice and
    // read comment are bound only for this presenter.
    this.remindPresenterProvider =
        RemindPresenter_Factory.create(
            MembersInjectors.<RemindPresenter>noOp(),
            provideCancelNoticeUseCaseProvider,
            provideGetNewsByNewsIDProvider,
            provideReadCommentUseCaseProvider);
    this.remindNoticeActivityMembersInjector =
        RemindNoticeActivity_MembersInjector.create(
            baseActivityMembersInjector, remindPresenterProvider);
    this.addNewsUseCaseProvider =
        AddNewsUseCase_Factory.create(
            MembersInjectors.<AddNewsUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideAddNewsUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideAddNewsUseCaseFactory.create(
                builder.newsModule, addNewsUseCaseProvider));
    this.fileUpLoadUseCaseProvider =
        FileUpLoadUseCase_Factory.create(
            MembersInjectors.<FileUpLoadUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideFileUploadUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideFileUploadUseCaseFactory.create(
                builder.newsModule, fileUpLoadUseCaseProvider));
    // ReleaseNewsPresenter is the one consumer of the add-news and file-upload use cases.
    this.releaseNewsPresenterProvider =
        ReleaseNewsPresenter_Factory.create(
            MembersInjectors.<ReleaseNewsPresenter>noOp(),
            provideAddNewsUseCaseProvider,
            provideFileUploadUseCaseProvider);
    this.releaseNewsActivityMembersInjector =
        ReleaseNewsActivity_MembersInjector.create(
            baseActivityMembersInjector, releaseNewsPresenterProvider);
    this.getMyNewsUseCaseProvider =
        GetMyNewsUseCase_Factory.create(
            MembersInjectors.<GetMyNewsUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    this.provideGetMyNewsUseCaseProvider =
        ScopedProvider.create(
            NewsModule_ProvideGetMyNewsUseCaseFactory.create(
                builder.newsModule, getMyNewsUseCaseProvider));
    // MyGroupNewsListPresenter uses its own GetMyNewsUseCase for listing but shares the like,
    // delete-comment and delete-news use cases with the other presenters through their scoped
    // providers.
    this.myGroupNewsListPresenterProvider =
        MyGroupNewsListPresenter_Factory.create(
            MembersInjectors.<MyGroupNewsListPresenter>noOp(),
            provideGetMyNewsUseCaseProvider,
            provideAddLikeUseCaseProvider,
            provideDelCommentUseCaseProvider,
            provideDelNewsUseCaseProvider,
            provideReduceLikeUseCaseProvider);
    this.myGroupNewsListActivityMembersInjector =
        MyGroupNewsListActivity_MembersInjector.create(
            baseActivityMembersInjector, myGroupNewsListPresenterProvider);
  }

  /**
   * Runs the field injector for the fragment; each call obtains a new presenter from the unscoped
   * presenter factory, so injecting the same fragment twice replaces its presenter with a
   * different object.
   */
  @Override
  public void inject(EhsGroupFragment fragment) {
    ehsGroupFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(News fragment) {
    newsMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyGroup fragment) {
    myGroupMembersInjector.injectMembers(fragment);
  }

  /**
   * Injects Navigator through the base injector first and then the MyGroupPresenter field.
   */
  @Override
  public void inject(NewsListActivity activity) {
    newsListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyGroupNewsDetailActivity activity) {
    myGroupNewsDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RemindNoticeActivity activity) {
    remindNoticeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReleaseNewsActivity activity) {
    releaseNewsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Last of the eight inject overloads; each one maps to exactly one members injector built in
   * initialize, so a new injectable screen needs both a field and a wiring step there.
   */
  @Override
  public void inject(MyGroupNewsListActivity activity) {
    myGroupNewsListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the modules and parent component; setters may be called in any order and repeated
   * calls overwrite the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private NewsModule newsModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Required inputs are checked before construction so initialize can read builder fields
     * directly; activityModule is required even though initialize reads only newsModule and
     * applicationComponent.
     */
    public NewsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // NewsModule is created with its no-argument constructor when none was given, so a caller
      // can skip newsModule but not the other two.
      if (newsModule == null) {
        this.newsModule = new NewsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerNewsComponent(this);
    }

    /**
     * Rejects null at once with the parameter name as message, so a missing module is reported at
     * the setter call instead of later in build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Replaces the default NewsModule that build would otherwise create; passing null throws
     * instead of restoring the default.
     */
    public Builder newsModule(NewsModule newsModule) {
      if (newsModule == null) {
        throw new NullPointerException("newsModule");
      }
      this.newsModule = newsModule;
      return this;
    }

    /**
     * The application component supplies the executor, post-execution thread and repository for
     * every use case, and its methods are called lazily each time a use case is built.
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
