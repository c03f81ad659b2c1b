/*
 * Loads the latest notice for an EhsGroupFragment. getNotice runs the injected use case and hands
 * each emitted NewNotice to the fragment. setFragment must be called before a notice arrives,
 * because onNext calls the fragment directly; errors are only printed.
 */
package com.sybevio.ehs.presenters.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.GetNoticeUseCase;
import com.sybevio.domain.models.news.NewNotice;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.fragments.ehsgroup.EhsGroupFragment;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class EHSNewsPresenter extends ABasePresenter{
	private GetNoticeUseCase getNoticeUseCase;
	EhsGroupFragment fragment;

	public void setFragment(EhsGroupFragment fragment) {
		this.fragment = fragment;
	}

	@Inject
	public EHSNewsPresenter(@Named("getNotice") UseCase getNotice) {
		this.getNoticeUseCase = (GetNoticeUseCase) getNotice;
	}

	public void getNotice() {
		getNoticeUseCase.execute(new Subscriber<NewNotice>() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override public void onNext(NewNotice newNotice) {
				fragment.onNoticeRead(newNotice);
			}
		});
	}

	@Override
	public void onCommonError(String errorInfo, boolean needBack) {

	}
}
