/*
 * Drives the reminder screen by running three use cases and sending their results to
 * RemindNoticeActivity. loadNotice hands the fetched comment list to the activity, and
 * getNewsByNewsID opens the news detail screen for the returned item. readComment runs its use
 * case and ignores the result. The activity must be set through setRemindNoticeActivity before
 * loadNotice or getNewsByNewsID deliver a result, because their callbacks call into it. Errors
 * from every use case are only printed.
 */
package com.sybevio.ehs.presenters.news;

import android.content.Intent;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.CancelNoticeUseCase;
import com.sybevio.domain.interactor.news.GetNewsByNewsIDUseCase;
import com.sybevio.domain.interactor.news.ReadCommentUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.news.NewsCommentInfo;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.news.MyGroupNewsDetailActivity;
import com.sybevio.ehs.views.activities.news.RemindNoticeActivity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * 类描述：提醒界面的Presenter
 */
public class RemindPresenter extends ABasePresenter{

    /**
     * loadNotice runs this use case, cast from the one bound as "cancelNotice", to fetch the
     * notice list.
     */
    private CancelNoticeUseCase cancelNoticeUseCase;
    private RemindNoticeActivity remindNoticeActivity;
    private GetNewsByNewsIDUseCase getNewsByNewsID;
    private ReadCommentUseCase readCommentUseCase;


    public void setRemindNoticeActivity(RemindNoticeActivity remindNoticeActivity) {
        this.remindNoticeActivity = remindNoticeActivity;
    }

    @Inject
    public RemindPresenter(@Named("cancelNotice") UseCase cancelNotice,
                           @Named("getNewsByNewsID") UseCase getNewsDetail,
                           @Named("readComment") UseCase readComment){
        // These casts throw ClassCastException at construction if a named binding supplies a
        // different UseCase subtype, so each name must map to the matching concrete class.
        this.cancelNoticeUseCase = (CancelNoticeUseCase) cancelNotice;
        this.getNewsByNewsID = (GetNewsByNewsIDUseCase) getNewsDetail;
        this.readCommentUseCase = (ReadCommentUseCase)readComment;
    }


    /**
     * newsID goes to the use case as its parameter; on success the detail screen is started with
     * the id taken from the returned NewsInfo, not with the argument.
     */
    public void getNewsByNewsID(int newsID){
        getNewsByNewsID.execute(new Subscriber<NewsInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(NewsInfo newsInfo) {
                // The detail screen loads the item by the id it reads under the key "newsId".
                Intent intent = new Intent(remindNoticeActivity.getApplicationContext(),
                        MyGroupNewsDetailActivity.class);
                intent.putExtra("newsId", newsInfo.getNewsID());
                // setFlags replaces any flags already on the intent with NEW_TASK alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                remindNoticeActivity.startActivity(intent);
            }
        },newsID);
    }


    /**
     * @desc 加载通知
     */
    public void loadNotice(){
        cancelNoticeUseCase.execute(new Subscriber<List<NewsCommentInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(List<NewsCommentInfo> newsComments) {
                remindNoticeActivity.onloadNotices(newsComments);
            }
        });
    }

    /**
     * Only the use case's side effect matters here: onNext receives an EmptyObject and does
     * nothing, and a failure is printed without telling the screen.
     */
    public void readComment(int commentID){
        readCommentUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(EmptyObject emptyObject) {

            }
        },commentID);
    }


    /**
     * This override is empty, so any call to it has no visible effect for this presenter.
     */
    @Override
    public void onCommonError(String message, boolean needBack) {

    }
}
