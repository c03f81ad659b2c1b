/*
 * Looks up one order for SearchOrderActivity. searchOrder passes the order id to the search use
 * case. It reports the returned OrderInfo through searchSuccess, or any error through
 * searchFailed. The activity must be set before a result arrives, because both callbacks call into
 * it.
 */
package com.sybevio.ehs.presenters.orders;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.order.SearchOrderUseCase;
import com.sybevio.domain.models.order.OrderInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.order.SearchOrderActivity;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class SearchOrderPresenter extends ABasePresenter{

    private SearchOrderActivity activity;
    private SearchOrderUseCase searchOrderUseCase;


    public void setActivity(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Inject
    public SearchOrderPresenter(@Named("searchOrder") UseCase searchOrder){
        // This throws ClassCastException here if the "searchOrder" binding supplies a different
        // UseCase class.
        this.searchOrderUseCase = (SearchOrderUseCase)searchOrder;
    }


    public void searchOrder(String orderId){
        searchOrderUseCase.execute(new Subscriber<OrderInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The error itself is not passed on; searchFailed gets no message, and the
                // throwable is only printed.
                activity.searchFailed();
            }

            @Override
            public void onNext(OrderInfo orderInfo) {
                activity.searchSuccess(orderInfo);
            }
        },orderId);
    }



    @Override
    public void onCommonError(String message, boolean needBack) {

    }
}
