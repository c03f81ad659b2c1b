/*
 * Drives the screen that attaches a law item to a task. It loads a law's detail and submits a new
 * attachment, each through its own use case, and passes the outcome back to the activity. The
 * activity must be set through setActivity before either call, because every callback reaches it
 * through that field. Both injected use cases arrive as the generic type and are cast to their
 * concrete classes, so a binding of another class fails at construction.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.GetLawDetailUseCase;
import com.sybevio.domain.interactor.task.AddLawAttachUseCase;
import com.sybevio.domain.models.law.LawDetailInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.task.LawAttachActivity;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * Presenter of add a law attach to a task.
 */
public class LawAttachPresenter extends ABasePresenter {
    private AddLawAttachUseCase addLawAttachUseCase;
    private GetLawDetailUseCase getLawDetailUseCase;
    private LawAttachActivity activity;

    @Inject
    public LawAttachPresenter(@Named("addLawAttach") UseCase addLawAttach, @Named("getLawDetail") UseCase getLawDetail) {
        this.addLawAttachUseCase = (AddLawAttachUseCase) addLawAttach;
        this.getLawDetailUseCase = (GetLawDetailUseCase) getLawDetail;
    }

    /**
     * The law id goes to execute as an argument; the detail reaches the activity in onNext, and
     * any failure calls onLoadFailed after printing the trace.
     */
    public void loadLawDetail(int id) {
        getLawDetailUseCase.execute(new Subscriber<LawDetailInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                activity.onLoadFailed();
            }

            @Override
            public void onNext(LawDetailInfo lawDetailInfo) {
                activity.onLoadLawDetail(lawDetailInfo);
            }
        }, id);
    }

    /**
     * Errors are handled inside each subscriber below, so the common error hook has nothing to do
     * here.
     */
    @Override
    public void onCommonError(String errorStr, boolean needBack) {

    }

    public void setActivity(LawAttachActivity activity) {
        this.activity = activity;
    }

    /**
     * The task id, title and description are passed straight to execute, and any result object is
     * treated as success.
     */
    public void addLawAttach(int taskId, String title, String des) {
        addLawAttachUseCase.execute(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure only the loading view is dismissed and the screen stays open; success
                // instead ends it through successEnd.
                activity.getLoadingView().dismiss();
            }

            @Override
            public void onNext(Object o) {
                activity.successEnd();
            }
        }, taskId, title, des);
    }
}
