/*
 * Fetches the collected orders for the MyOrders tab. getCollectedOrders runs the use case with no
 * parameter and calls loadOrderSuccess with the returned list, or loadOrderFailed on error.
 * setMyOrders must be called before a result arrives, because both callbacks use that field.
 */
package com.sybevio.ehs.presenters.orders;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.order.GetCollectedOrderUseCase;
import com.sybevio.domain.models.order.OrderInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.fragments.worktable.tabs.MyOrders;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class OrderListPresenter extends ABasePresenter{
    GetCollectedOrderUseCase getCollectedOrderUseCase;
    MyOrders myOrders;

    public void setMyOrders(MyOrders myOrders) {
        this.myOrders = myOrders;
    }


    @Inject
    public OrderListPresenter(@Named("getCollectedOrder") UseCase orderList){
        // The cast fails at construction unless the "getCollectedOrder" binding supplies this
        // exact use case class.
        this.getCollectedOrderUseCase = (GetCollectedOrderUseCase)orderList;
    }

    public void getCollectedOrders(){
        getCollectedOrderUseCase.execute(new Subscriber<List<OrderInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The failure callback receives no detail; the throwable is only printed.
                myOrders.loadOrderFailed();
            }

            @Override
            public void onNext(List<OrderInfo> orderInfos) {
                myOrders.loadOrderSuccess(orderInfos);
            }
        });
    }

    @Override
    public void onCommonError(String message, boolean needBack) {

    }
}
