/*
 * Binds each news interactor to the shared UseCase type under its own @Named string, so callers
 * ask for "a UseCase named addLike" and not for the concrete class. Every provider method takes
 * the concrete use case, which Dagger builds and passes in, and returns that same object
 * unchanged. All of them return UseCase, so the qualifier string is the only thing that tells the
 * bindings apart. Each NewsModule_Provide…Factory class holds an instance of this module and calls
 * one of these methods from its get().
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.AddCommentUseCase;
import com.sybevio.domain.interactor.news.AddLikeUseCase;
import com.sybevio.domain.interactor.news.AddNewsUseCase;
import com.sybevio.domain.interactor.news.CancelNoticeUseCase;
import com.sybevio.domain.interactor.news.DelCommentUseCase;
import com.sybevio.domain.interactor.news.DelNewsUseCase;
import com.sybevio.domain.interactor.news.FileUpLoadUseCase;
import com.sybevio.domain.interactor.news.GetAllCanSeeNewsUseCase;
import com.sybevio.domain.interactor.news.GetMyNewsUseCase;
import com.sybevio.domain.interactor.news.GetNewsByNewsIDUseCase;
import com.sybevio.domain.interactor.news.GetNewsDetailByNewsIDUseCase;
import com.sybevio.domain.interactor.news.GetNewsUseCase;
import com.sybevio.domain.interactor.news.GetNoticeUseCase;
import com.sybevio.domain.interactor.news.GetOfficalDetailUseCase;
import com.sybevio.domain.interactor.news.ReadCommentUseCase;
import com.sybevio.domain.interactor.news.ReduceLikeUseCase;
import com.sybevio.ehs.dagger.PerActivity;

import dagger.Provides;

import javax.inject.Named;

/**
 * A module that provides the news use cases, each under its own name.
 */
@dagger.Module
public class NewsModule {
  /**
   * Holds no state, so any instance will do; the factory classes keep a reference to one and call
   * its methods.
   */
  public NewsModule() {
  }

  @Provides
  @PerActivity
  @Named("addComment")
  public UseCase provideAddCommentUseCase(AddCommentUseCase addCommentUseCase) {
    return addCommentUseCase;
  }

  @Provides
  @PerActivity
  @Named("addLike")
  public UseCase provideAddLikeUseCase(AddLikeUseCase addLikeUseCase) {
    return addLikeUseCase;
  }

  @Provides
  @PerActivity
  @Named("addNews")
  public UseCase provideAddNewsUseCase(AddNewsUseCase addNewsUseCase) {
    return addNewsUseCase;
  }

  @Provides
  @PerActivity
  @Named("cancelNotice")
  public UseCase provideCancelNoticeUseCase(CancelNoticeUseCase cancelNoticeUseCase) {
    return cancelNoticeUseCase;
  }

  @Provides
  @PerActivity
  @Named("delComment")
  public UseCase provideDelCommentUseCase(DelCommentUseCase delCommentUseCase) {
    return delCommentUseCase;
  }

  @Provides
  @PerActivity
  @Named("delNews")
  public UseCase provideDelNewsUseCase(DelNewsUseCase delNewsUseCase) {
    return delNewsUseCase;
  }

  /**
   * The qualifier is spelled "fileUpload" while the class is FileUpLoadUseCase; injection points
   * use the qualifier string, not the class name.
   */
  @Provides
  @PerActivity
  @Named("fileUpload")
  public UseCase provideFileUploadUseCase(FileUpLoadUseCase fileUpLoadUseCase) {
    return fileUpLoadUseCase;
  }

  @Provides
  @PerActivity
  @Named("getAllCanSee")
  public UseCase provideGetAllCanSeeUseCase(GetAllCanSeeNewsUseCase getAllCanSeeNewsUseCase) {
    return getAllCanSeeNewsUseCase;
  }

  @Provides
  @PerActivity
  @Named("getMyNews")
  public UseCase provideGetMyNewsUseCase(GetMyNewsUseCase getMyNewsUseCase) {
    return getMyNewsUseCase;
  }

  /**
   * Named "getNewsDetail" rather than after the method or class, so a request for
   * "getNewsDetailByNewsID" finds no binding.
   */
  @Provides
  @PerActivity
  @Named("getNewsDetail")
  public UseCase provideGetNewsDetailByNewsID(GetNewsDetailByNewsIDUseCase getNewsDetailByNewsIDUseCase) {
    return getNewsDetailByNewsIDUseCase;
  }


  @Provides
  @PerActivity
  @Named("getNews")
  public UseCase provideGetNewsUseCase(GetNewsUseCase getNewsUseCase) {
    return getNewsUseCase;
  }


  @Provides
  @PerActivity
  @Named("getNotice")
  public UseCase provideGetNoticeUseCase(GetNoticeUseCase getNoticeUseCase) {
    return getNoticeUseCase;
  }


  @Provides
  @PerActivity
  @Named("reduceLike")
  public UseCase provideReduceLikeUseCase(ReduceLikeUseCase reduceLikeUseCase) {
    return reduceLikeUseCase;
  }

  /**
   * Separate from the "getNewsDetail" binding; injecting the wrong one of the two gives a
   * different interactor with no build error, since both are plain UseCase.
   */
  @Provides
  @PerActivity
  @Named("getNewsByNewsID")
  public UseCase provideGetNewsByNewsID(GetNewsByNewsIDUseCase getNewsByNewsIDUseCase) {
    return getNewsByNewsIDUseCase;
  }

  @Provides
  @PerActivity
  @Named("readComment")
  public UseCase provideReadCommentUseCase(ReadCommentUseCase readCommentUseCase) {
    return readCommentUseCase;
  }


  /**
   * The qualifier keeps the spelling "getOfficalDetail"; renaming it here but not at the injection
   * points leaves those points without a binding.
   */
  @Provides
  @PerActivity
  @Named("getOfficalDetail")
  public UseCase provideOfficalDetailUseCase(GetOfficalDetailUseCase getOfficalDetailUseCase) {
    return getOfficalDetailUseCase;
  }
}
