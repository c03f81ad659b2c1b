/*
 * Drives a LawDetailActivity. getLawDetail fetches one law by id and hands it to the activity, and
 * collectLaw marks a law as collected and then reopens the detail screen. Both use cases arrive
 * through the constructor by name. setActivity must be called before any callback fires, because
 * every callback reads the activity field.
 */
package com.sybevio.ehs.presenters.law;

import android.content.Intent;
import android.widget.Toast;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.CollectLawUseCase;
import com.sybevio.domain.interactor.law.GetLawDetailUseCase;
import com.sybevio.domain.models.law.LawDetailInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.law.LawDetailActivity;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class LawDetailPresenter extends ABasePresenter {

    GetLawDetailUseCase getLawDetailUseCase;
    CollectLawUseCase collectLawUseCase;

    LawDetailActivity activity;

    public void setActivity(LawDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommonError(String message, boolean needBack) {

    }

    @Inject
    public LawDetailPresenter(@Named("getLawDetail") UseCase getLawDetail, @Named("collectLaw") UseCase collectLaw) {
        getLawDetailUseCase = (GetLawDetailUseCase) getLawDetail;
        // Each cast throws ClassCastException if the named binding has another concrete type.
        collectLawUseCase=(CollectLawUseCase)collectLaw;
    }

    public void collectLaw(final int lawId)   {
        // The subscriber is a raw type, so onNext receives whatever the use case emits as an
        // Object and ignores it. lawId is passed as the use case argument.
        collectLawUseCase.execute(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged and reported to the user. The loading view is dismissed and
                // the activity is not finished.
                e.printStackTrace();
                activity.getLoadingView().dismiss();
                Toast.makeText(activity.getApplicationContext(), "操作失败!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Object o) {

                // On success the steps run in this order: dismiss the loading view, finish the
                // current activity, show a toast, request the detail again, then start a new
                // LawDetailActivity carrying the id under the extra key LAWID.
                activity.getLoadingView().dismiss();
                activity.finish();
                Toast.makeText(activity.getApplicationContext(), "操作成功!", Toast.LENGTH_SHORT).show();
                getLawDetail(lawId);

                Intent newIntent = new Intent(activity.getApplicationContext(), LawDetailActivity.class);
                newIntent.putExtra("LAWID", lawId);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(newIntent);
            }
        }, lawId);
    }


    public void getLawDetail(int lawId) {
        getLawDetailUseCase.execute(new Subscriber<LawDetailInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures of the detail request are only printed, and the loading view is left as
                // it is.
                e.printStackTrace();
            }

            @Override
            public void onNext(LawDetailInfo lawDetailInfo) {
                activity.onloadLawDetail(lawDetailInfo);
            }
        }, lawId);
    }
}
