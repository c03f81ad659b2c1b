/*
 * Presenter behind a screen that lists one user's news posts: it loads them page by page, deletes
 * a post, adds or removes a like and deletes a comment. Each public method hands its arguments to
 * one injected use case together with an anonymous RxJava Subscriber. That subscriber's callbacks
 * forward the outcome to the activity stored by setActivity. The activity must be set before any
 * request starts, because every forwarding callback dereferences mActivity without a null check.
 * No request state is kept here, so each call is independent of the others.
 */
package com.sybevio.ehs.presenters.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.AddLikeUseCase;
import com.sybevio.domain.interactor.news.DelCommentUseCase;
import com.sybevio.domain.interactor.news.DelNewsUseCase;
import com.sybevio.domain.interactor.news.GetMyNewsUseCase;
import com.sybevio.domain.interactor.news.ReduceLikeUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.activities.news.MyGroupNewsListActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class MyGroupNewsListPresenter extends ABasePresenter{

    private GetMyNewsUseCase mGetMyNewsUseCase;

    private AddLikeUseCase mAddLikeUseCase;

    private ReduceLikeUseCase mReduceLikeUseCase;

    /**
     * View that receives every result; it stays null until setActivity is called.
     */
    private MyGroupNewsListActivity mActivity;

    private DelNewsUseCase mDelNewsUseCase;

    private DelCommentUseCase mDelCommentUseCase;

    @Inject
    public MyGroupNewsListPresenter(@Named("getMyNews")UseCase getMyNews, @Named("addLike") UseCase addLike, @Named("delComment") UseCase delComment, @Named("delNews") UseCase delNews, @Named("reduceLike") UseCase reduceLIke ){
        // Each injected UseCase is cast to the concrete type bound under its name, so a binding of
        // any other type fails here with a ClassCastException while the presenter is being built.
        this.mGetMyNewsUseCase = (GetMyNewsUseCase) getMyNews;
        this.mAddLikeUseCase = (AddLikeUseCase) addLike;
        this.mReduceLikeUseCase = (ReduceLikeUseCase) reduceLIke;
        this.mDelNewsUseCase = (DelNewsUseCase) delNews;
        this.mDelCommentUseCase = (DelCommentUseCase) delComment;
    }

    public MyGroupNewsListActivity getActivity() {
        return mActivity;
    }

    public void setActivity(MyGroupNewsListActivity activity) {
        this.mActivity = activity;
    }


    public void delNewsByNewsId(int newsId){


        // Success is reported only from onNext, so a stream that completes without emitting leaves
        // the activity with neither callback.
        mDelNewsUseCase.execute(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mActivity.onDeleteNewFailed(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                //删除成功
                mActivity.onDeleteNewSuccess();

            }
        },newsId);
    }

    public void getMyNews(int friendUserId,int page) {

        // The use case receives friendUserId, the fixed value 10 and page, in that order. The
        // activity can be called twice per request: onNext passes the loaded list, then
        // onCompleted passes a new empty list. On failure it gets the error message followed by an
        // empty list, so the list callback runs whether the load succeeds or fails.
        mGetMyNewsUseCase.execute(new Subscriber<List<NewsInfo>>() {
            @Override
            public void onCompleted() {
                mActivity.onLoadNewsSuccess(new ArrayList<NewsInfo>());
            }

            @Override
            public void onError(Throwable e) {
                mActivity.onDataLoadedFailed(e.getMessage());
                mActivity.onLoadNewsSuccess(new ArrayList<NewsInfo>());
            }

            @Override
            public void onNext(List<NewsInfo> newsInfos) {

                mActivity.onLoadNewsSuccess(newsInfos);
            }
        }, friendUserId, 10, page);
    }

    public void addLike(int newsId){
        // The exception message passed to onAddLikeFailed can be null.
        mAddLikeUseCase.execute(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mActivity.onAddLikeFailed(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                mActivity.onAddLikeSuccess();

            }
        }, newsId);
    }

    public void reduceLike(int newsId){
        // Failures are reported through the same onAddLikeFailed callback that addLike uses, while
        // success goes to onReduceLikeSuccess.
        mReduceLikeUseCase.execute(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mActivity.onAddLikeFailed(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                mActivity.onReduceLikeSuccess();

            }
        }, newsId);
    }


    public void delComment(int newsId,int commentId){
        // The ids are passed to the use case in the order newsId, commentId.
        mDelCommentUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(EmptyObject emptyObject) {

            }
        }, newsId, commentId);
    }

    @Override
    public void onCommonError(String message,boolean needBack) {
        // Ignores both message and needBack and always shows the same fixed dialog text over the
        // activity, so it too needs setActivity to have run first.
        DialogUtils.showDialogMessage(mActivity,"删除评论失败,你不能删除他人评论。");
    }
}
