/*
 * Loads the user's collected laws through an injected use case and pushes the result into a
 * LawCollectActivity. The activity must be set with setActivity before getCollectLaws runs,
 * because both callbacks read that field.
 */
package com.sybevio.ehs.presenters.law;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.GetCollectLawsUseCase;
import com.sybevio.domain.models.law.LawListInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.law.LawCollectActivity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class LawCollectPresenter extends ABasePresenter {

    GetCollectLawsUseCase getCollectLawsUseCase;

    LawCollectActivity activity;

    public void setActivity(LawCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommonError(String message, boolean needBack) {

    }

    @Inject
    public LawCollectPresenter(@Named("getCollectLaws") UseCase getCollectLaw) {
        // The cast throws ClassCastException if the binding named getCollectLaws is not a
        // GetCollectLawsUseCase.
        getCollectLawsUseCase = (GetCollectLawsUseCase) getCollectLaw;
    }

    public void getCollectLaws() {
        // The list goes to the activity through onLoadLaws. On error, only the stack trace is
        // printed and the loading view is dismissed. The fixed arguments 1 and 10000 are passed to
        // the use case as they stand.
        getCollectLawsUseCase.execute(new Subscriber<List<LawListInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                activity.getLoadingView().dismiss();
            }

            @Override
            public void onNext(List<LawListInfo> lawLists) {
                activity.onLoadLaws(lawLists);
            }
        }, 1, 10000);
    }
}
