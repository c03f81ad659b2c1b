/*
 * Drives the news-detail screen for MyGroupNewsDetailActivity: loading a post and its comments,
 * adding and deleting comments, and adding or removing a like. Each action runs one injected use
 * case and reports back through Subscriber callbacks on the activity, which must first be set with
 * setMyGroupNewsDetailActivity. Several paths call getNewsDetailByNewsID again to reload the
 * comment list: after adding a comment, whether it succeeds or fails, and after a failed like or
 * unlike. The presenter also holds a CommentInfo draft and forwards hint text and input clearing
 * to the activity.
 */
package com.sybevio.ehs.presenters.news;

import android.widget.Toast;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.AddCommentUseCase;
import com.sybevio.domain.interactor.news.AddLikeUseCase;
import com.sybevio.domain.interactor.news.DelCommentUseCase;
import com.sybevio.domain.interactor.news.GetNewsByNewsIDUseCase;
import com.sybevio.domain.interactor.news.GetNewsDetailByNewsIDUseCase;
import com.sybevio.domain.interactor.news.ReduceLikeUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.news.CommentInfo;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.activities.news.MyGroupNewsDetailActivity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class MyGroupNewsDetailPresenter extends ABasePresenter{
	private CommentInfo commentInfo;
	private MyGroupNewsDetailActivity myGroupNewsDetailActivity;
	private GetNewsDetailByNewsIDUseCase getNewsDetailByNewsIDUseCase;
	private AddCommentUseCase addCommentUseCase;
	private AddLikeUseCase addLikeUseCase;
	private ReduceLikeUseCase reduceLikeUseCase;
	private GetNewsByNewsIDUseCase getNewsByNewsIDUseCase;
	private DelCommentUseCase delCommentUseCase;

	{
		commentInfo = new CommentInfo();
	}

	@Inject
	public MyGroupNewsDetailPresenter(@Named("getNewsDetail") UseCase getNewsDetail,
			@Named("addComment") UseCase addComment, @Named("reduceLike") UseCase reduceLike,
			@Named("delComment") UseCase delComment, @Named("addLike") UseCase addLike,
			@Named("getNewsByNewsID") UseCase getNewsByNewsId) {
		// Constructor parameter order differs from field order. The factory must pass providers in
		// parameter order: getNewsDetail, addComment, reduceLike, delComment, addLike,
		// getNewsByNewsID.
		this.getNewsDetailByNewsIDUseCase = (GetNewsDetailByNewsIDUseCase) getNewsDetail;
		this.addCommentUseCase = (AddCommentUseCase) addComment;
		this.addLikeUseCase = (AddLikeUseCase) addLike;
		this.reduceLikeUseCase = (ReduceLikeUseCase) reduceLike;
		this.getNewsByNewsIDUseCase = (GetNewsByNewsIDUseCase) getNewsByNewsId;
		this.delCommentUseCase = (DelCommentUseCase) delComment;
	}

	public void setMyGroupNewsDetailActivity(MyGroupNewsDetailActivity myGroupNewsDetailActivity) {
		this.myGroupNewsDetailActivity = myGroupNewsDetailActivity;
	}

	public CommentInfo getCommentInfo() {
		return commentInfo;
	}

	public void setCommentInfo(CommentInfo commentInfo) {
		this.commentInfo = commentInfo;
	}

	@Override
	public void onCommonError(String errorInfo, boolean needBack) {
// Ignores both errorInfo and needBack and always shows the same fixed comment-deletion message,
// whatever caused the error.
DialogUtils.showDialogMessage(myGroupNewsDetailActivity,"删除评论失败,你不能删除他人评论。");
	}

	public void getNewsByNewsID(int newsID) {
		getNewsByNewsIDUseCase.execute(new Subscriber<NewsInfo>() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override public void onNext(NewsInfo newsInfo) {
				myGroupNewsDetailActivity.onLoadNewsInfo(newsInfo);
			}
		}, newsID);
	}

	public void getNewsDetailByNewsID(int newsID) {
		getNewsDetailByNewsIDUseCase.execute(new Subscriber<List<CommentInfo>>() {
			@Override public void onCompleted() {

			}

			// Every failure shows the same toast and dismisses the activity's loading view.
			// Success hands the list to onLoadComments without dismissing it here.
			@Override public void onError(Throwable e) {
				Toast.makeText(myGroupNewsDetailActivity.getApplicationContext(), "暂无评论", Toast.LENGTH_SHORT).show();
				myGroupNewsDetailActivity.getLoadingView().dismiss();
			}

			@Override public void onNext(List<CommentInfo> commentInfos) {
				myGroupNewsDetailActivity.onLoadComments(commentInfos);
			}
		}, newsID);
	}

	/**
	 * Uses the commentInfo argument, which shadows the field. Content, reply user ID and patient
	 * comment ID are read from it at call time and passed along with newsID, isReply and a
	 * constant 1. newsID is final so the callbacks can reload comments for that post.
	 */
	public void addComment(CommentInfo commentInfo, final int newsID, int isReply) {
		addCommentUseCase.execute(new Subscriber<EmptyObject>() {
			@Override public void onCompleted() {

			}

			// A failure still reloads the comments, so after the toast the list reflects what the
			// server returns.
			@Override public void onError(Throwable e) {
				e.printStackTrace();
				Toast.makeText(myGroupNewsDetailActivity.getApplicationContext(), "服务器故障,请稍后再试", Toast.LENGTH_SHORT).show();
				getNewsDetailByNewsID(newsID);
			}

			// Success notifies the activity first, then reloads the comment list for the same
			// newsID.
			@Override public void onNext(EmptyObject emptyObject) {
				myGroupNewsDetailActivity.onFinishAddComment();
				getNewsDetailByNewsID(newsID);
			}
		}, newsID, commentInfo.getContent(), commentInfo.getReplayUserID(), commentInfo.getPatientCommentID(), isReply, 1);
	}

	public void setHint(String hintWord) {
		myGroupNewsDetailActivity.setHintWord(hintWord);
	}

	public void addLike(final int newsID) {
		// On failure the view undoes the like and the post is reloaded; on success only
		// onAddLikeSuccess is called, with no reload.
		addLikeUseCase.execute(new Subscriber() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {
				e.printStackTrace();
				myGroupNewsDetailActivity.onAddLikeFailed(e.getMessage());
				getNewsDetailByNewsID(newsID);
			}

			// The raw Subscriber type means the emitted value arrives as Object and is ignored.
			@Override public void onNext(Object o) {
				myGroupNewsDetailActivity.onAddLikeSuccess();
			}
		}, newsID);
	}

	/**
	 * Mirrors addLike, except that failure shows a toast instead of a view callback. Success calls
	 * onReduceLikeSuccess without reloading.
	 */
	public void reduceLike(final int newsID) {
		reduceLikeUseCase.execute(new Subscriber() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {
				e.printStackTrace();
				Toast.makeText(myGroupNewsDetailActivity.getApplicationContext(), "服务器故障,请稍后再试", Toast.LENGTH_SHORT).show();
				getNewsDetailByNewsID(newsID);
			}

			@Override public void onNext(Object o) {
				myGroupNewsDetailActivity.onReduceLikeSuccess();
			}
		}, newsID);
	}

	public void cleanET() {
		myGroupNewsDetailActivity.cleanET();
	}

	/**
	 * Neither branch reloads comments here; only onDelCommentSuccess or onDelCommentFailed is
	 * called on the activity.
	 */
	public void delComment(int newsId, int commentId) {
		delCommentUseCase.execute(new Subscriber<EmptyObject>() {
		    @Override public void onCompleted() {
		
		    }
		
		    @Override public void onError(Throwable e) {
				myGroupNewsDetailActivity.onDelCommentFailed();
		    }
		
		    @Override public void onNext(EmptyObject emptyObject) {
		    	myGroupNewsDetailActivity.onDelCommentSuccess();
		    }
		}, newsId, commentId);
	}
}
