/*
 * Loads one order's detail for OrderDetailActivity. getOrderDetailByOrderID runs the injected use
 * case with the order id. It forwards either the resulting OrderDetailInfo or the error's
 * localized message to the activity. setActivity must be called first, since both callbacks call
 * into the activity field.
 */
package com.sybevio.ehs.presenters.orders;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.order.GetOrderDetailByOrderIDUseCase;
import com.sybevio.domain.models.order.OrderDetailInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.order.OrderDetailActivity;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class OrderDetailPresenter extends ABasePresenter{

    GetOrderDetailByOrderIDUseCase getOrderDetailByOrderIDUseCase;
    OrderDetailActivity activity;

    @Inject
    public OrderDetailPresenter(@Named("getOrderDetailByOrderID") UseCase getOrderDetailByOrderIDUseCase){
        // The cast requires the "getOrderDetailByOrderID" binding to supply this concrete class;
        // any other UseCase fails here with ClassCastException.
        this.getOrderDetailByOrderIDUseCase = (GetOrderDetailByOrderIDUseCase) getOrderDetailByOrderIDUseCase;
    }

    public void setActivity(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public void getOrderDetailByOrderID(String orderID){
        getOrderDetailByOrderIDUseCase.execute(new Subscriber<OrderDetailInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // getLocalizedMessage can return null when the throwable carries no message, so
                // the activity may receive null.
                activity.onLoadDataFailed(e.getLocalizedMessage());
            }

            @Override
            public void onNext(OrderDetailInfo o) {
                activity.onLoadDataSuccess(o);
            }
        },orderID);
    }


    @Override
    public void onCommonError(String message, boolean needBack) {

    }

}
