/*
 * Presenter for the news tab. loadOfficals fetches one page of OfficalInfo items and forwards
 * them, or a failure signal, to the News view given by setNewsPage. loadNewsDetail starts a detail
 * request for one item. Both hand their arguments to an injected use case with an anonymous RxJava
 * Subscriber, so setNewsPage must run before loadOfficals or its callbacks reach a null view.
 */
package com.sybevio.ehs.presenters.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.GetAllCanSeeNewsUseCase;
import com.sybevio.domain.interactor.news.GetOfficalDetailUseCase;
import com.sybevio.domain.models.news.OfficalInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.News;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class NewsPresenter extends ABasePresenter {

    private GetAllCanSeeNewsUseCase getAllCanSeeNewsUseCase;
    private GetOfficalDetailUseCase getOfficalDetailUseCase;

    private News newsPage;

    @Inject
    public NewsPresenter(@Named("getAllCanSee")UseCase getNews,@Named("getOfficalDetail") UseCase officalDetail) {
        // A binding whose concrete type differs from the cast target fails here with a
        // ClassCastException.
        this.getAllCanSeeNewsUseCase = (GetAllCanSeeNewsUseCase) getNews;
        this.getOfficalDetailUseCase = (GetOfficalDetailUseCase) officalDetail;
    }

    public void setNewsPage(News newsPage) {
        this.newsPage = newsPage;
    }

    public void loadOfficals(int page) {

        // Only the page number goes to the use case. On failure the view is notified before the
        // stack trace is printed, and it receives no error text.
        getAllCanSeeNewsUseCase.execute(new Subscriber<List<OfficalInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                newsPage.onOfficalLoadFailed();
                e.printStackTrace();
            }

            @Override
            public void onNext(List<OfficalInfo> officalInfos) {
                newsPage.onOfficalLoaded(officalInfos);
            }
        },page);
    }

    public void loadNewsDetail(int officalId) {
        // Only officalId is passed on, and this subscriber's callbacks do not touch newsPage.
        getOfficalDetailUseCase.execute(new Subscriber<OfficalInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(OfficalInfo officalInfo) {

            }
        },officalId);
    }
    @Override
    public void onCommonError(String message,boolean needBack) {

    }
}
