/*
 * Runs a keyword search for laws and passes the matching list to a SearchLawActivity, which must
 * be set with setActivity before results arrive.
 */
package com.sybevio.ehs.presenters.law;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.SearchLawUseCase;
import com.sybevio.domain.models.law.LawListInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.law.SearchLawActivity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class SearchLawPresenter extends ABasePresenter {


    SearchLawUseCase searchLawUseCase;

    SearchLawActivity activity;

    public void setActivity(SearchLawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommonError(String message, boolean needBack) {

    }

    @Inject
    public SearchLawPresenter(@Named("searchLaw") UseCase searchLaw) {
        // The cast throws ClassCastException if the binding named searchLaw is of another type.
        this.searchLawUseCase = (SearchLawUseCase) searchLaw;
    }


    public void searchLaw(String keyword) {
        // The numbers 1000 and 1 are passed to the use case as they stand, followed by the
        // keyword. On error the loading view is dismissed before the stack trace is printed; on
        // success only onLawListLoad is called.
        searchLawUseCase.execute(new Subscriber<List<LawListInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                activity.getLoadingView().dismiss();
                e.printStackTrace();
            }

            @Override
            public void onNext(List<LawListInfo> lawListInfos) {
                activity.onLawListLoad(lawListInfos);
            }
        },1000,1,keyword);
    }


}
