/*
 * Presenter for the group feed tab: it pages through group news, loads one post's comments, posts
 * comments, deletes posts, toggles likes and fetches the notice state. Each method passes its
 * arguments to one injected use case with an anonymous RxJava Subscriber, whose callbacks report
 * back to the MyGroup view set through setMyGroup. That view must be set first, since the
 * callbacks use it without a null check, and addComment also needs its Context for toasts. Errors
 * are usually printed and then turned into a view callback, sometimes with an empty list so the
 * view follows its normal update path.
 */
package com.sybevio.ehs.presenters.news;

import android.util.Log;
import android.widget.Toast;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.AddCommentUseCase;
import com.sybevio.domain.interactor.news.AddLikeUseCase;
import com.sybevio.domain.interactor.news.DelNewsUseCase;
import com.sybevio.domain.interactor.news.GetNewsDetailByNewsIDUseCase;
import com.sybevio.domain.interactor.news.GetNewsUseCase;
import com.sybevio.domain.interactor.news.GetNoticeUseCase;
import com.sybevio.domain.interactor.news.ReduceLikeUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.news.CommentInfo;
import com.sybevio.domain.models.news.NewNotice;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.MyGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * 我的分组的主界面
 */
public class MyGroupPresenter extends ABasePresenter {


    private GetNewsUseCase mGetNewsUseCase;
    private GetNewsDetailByNewsIDUseCase mGetNewsDetailByNewsIDUseCase;

    public int loadPageNum = 1;
    public boolean isAllRefresh = false;
    public boolean isLoadingMore = false;

    private ReduceLikeUseCase mReduceLikeUseCase;

    private AddLikeUseCase mAddLikeUseCase;

    private DelNewsUseCase mDelNewsUseCase;

    /**
     * View that receives every result; it stays null until setMyGroup is called.
     */
    private MyGroup myGroup;

    private AddCommentUseCase mAddCommentUseCase;

    private GetNoticeUseCase mGetNoticeUseCase;

    @Inject
    public MyGroupPresenter(@Named("getNews")UseCase getNews, @Named("getNewsDetail")  UseCase getNewsDetail, @Named("addLike") UseCase addLike, @Named("reduceLike") UseCase reduceLIke, @Named("delNews") UseCase delNews, @Named("addComment") UseCase addComment, @Named("getNotice") UseCase getNotice){
        // Each cast must match the concrete use case bound under that name, or construction fails
        // with a ClassCastException.
        this.mReduceLikeUseCase = (ReduceLikeUseCase) reduceLIke;
        this.mGetNewsUseCase = (GetNewsUseCase) getNews;
        this.mAddLikeUseCase = (AddLikeUseCase) addLike;
        this.mDelNewsUseCase = (DelNewsUseCase) delNews;
        this.mGetNoticeUseCase = (GetNoticeUseCase) getNotice;
        this.mAddCommentUseCase = (AddCommentUseCase) addComment;
        this.mGetNewsDetailByNewsIDUseCase = (GetNewsDetailByNewsIDUseCase) getNewsDetail;
    }


    public void setMyGroup(MyGroup myGroup) {
        this.myGroup = myGroup;
    }

    @Override
    public void onCommonError(String message,boolean needBack) {

    }


    public void addComment(CommentInfo commentInfo, int newsID, int isReply) {
        // The use case receives newsID, the comment text, its reply-user id, its patient-comment
        // id, isReply and the fixed value 1, in that order. Success and failure both show a toast
        // and then call onAddComment, so the view refreshes its comments either way.
        mAddCommentUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Toast.makeText(myGroup.getContext(),"服务器故障,请稍后再试", Toast.LENGTH_SHORT).show();

                myGroup.onAddComment();
            }

            @Override
            public void onNext(EmptyObject emptyObject) {

                Toast.makeText(myGroup.getContext(),"添加评论成功", Toast.LENGTH_SHORT).show();

                myGroup.onAddComment();
            }
        }, newsID, commentInfo.getContent(), commentInfo.getReplayUserID(), commentInfo.getPatientCommentID(), isReply, 1);
    }

    public void delNewsByNewsId(int newsId){

        // The loading view is put into a persistent state before the request starts. This
        // presenter never dismisses it, so only the view's onDeleteNewSuccess or onDeleteNewFailed
        // handlers can do so.
        myGroup.getLoadingView().showForever();

        mDelNewsUseCase.execute(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                myGroup.onDeleteNewFailed(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                //删除成功
                myGroup.onDeleteNewSuccess();

            }
        },newsId);
    }

    public void getNotice() {

        // Only a received notice reaches the view; errors are printed and nothing is reported, so
        // the view keeps whatever notice state it already had.
        mGetNoticeUseCase.execute(new Subscriber<NewNotice>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                e.printStackTrace();
            }

            @Override
            public void onNext(NewNotice newNotice) {
                myGroup.onNoticeRead(newNotice);
            }
        });
    }

    /**
     * newsId is final so that the anonymous subscriber can capture it and hand it back with the
     * comments, letting the view match the list to its post.
     */
    public void loadNewsCommentsByNewsID(final int newsId) {

        mGetNewsDetailByNewsIDUseCase.execute(new Subscriber<List<CommentInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                e.printStackTrace();
                // On failure the view still gets onLoadComment, with an empty list, so it handles
                // errors the same way as a post that has no comments.
                myGroup.onLoadComment(new ArrayList<CommentInfo>(),newsId);

            }

            @Override
            public void onNext(List<CommentInfo> commentInfos) {
                myGroup.onLoadComment(commentInfos,newsId);
            }
        },newsId);
    }


    public void loadGroupNews(int page){


        // The use case receives the fixed value 10 followed by page.
        mGetNewsUseCase.execute(new Subscriber<List<NewsInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // getLocalizedMessage() may return null, which string concatenation prints as
                // "null;".
                Log.e("GROUP NEWS:",e.getLocalizedMessage()+";");
                e.printStackTrace();
                // Calling this subscriber's own onNext with an empty list sends failures down the
                // same onMyDataLoaded path as an empty page.
                onNext(new ArrayList<NewsInfo>());
            }

            @Override
            public void onNext(List<NewsInfo> newsInfos) {

                myGroup.onMyDataLoaded(newsInfos);
            }
        },10,page);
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
                myGroup.onAddLikeFailed(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                myGroup.onAddLikeSuccess();
            }
        }, newsId);
    }

    public void reduceLike(int newsId){
        // Failures here also go to onAddLikeFailed, the same callback that addLike uses, while
        // success goes to onReduceLikeSuccess.
        mReduceLikeUseCase.execute(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                myGroup.onAddLikeFailed(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                myGroup.onReduceLikeSuccess();

            }
        }, newsId);
    }
}
