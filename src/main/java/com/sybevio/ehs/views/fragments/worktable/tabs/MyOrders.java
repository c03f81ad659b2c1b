/*
 * Shows the user's collected orders in a pull-to-refresh list inside the work table. initCusView
 * injects the order presenter, registers this view with it and binds the views. initOnCreate then
 * attaches an initially empty adapter and routes pulls to getCollectedOrders. loadOrderSuccess and
 * loadOrderFailed stop the spinner, and onEmptyView and onNotEmptyView toggle the header message.
 */
package com.sybevio.ehs.views.fragments.worktable.tabs;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.order.OrderInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.order.DaggerOrderComponent;
import com.sybevio.ehs.dagger.order.OrderComponent;
import com.sybevio.ehs.dagger.order.OrderModule;
import com.sybevio.ehs.presenters.orders.OrderListPresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.adapters.MyOrdersListViewAdapter;
import com.sybevio.ehs.views.component.RefreshLayoutPlus;
import com.sybevio.ehs.views.fragments.IFragmentLifeCycle;
import com.sybevio.ehs.views.fragments.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyOrders extends BaseFragment implements RefreshLayoutPlus.IRefreshView, IFragmentLifeCycle {

    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.swiperefreshlayout)
    RefreshLayoutPlus swiperefreshlayout;
    @Inject
    OrderListPresenter presenter;

    MyOrdersListViewAdapter orderAdapter;

    /**
     * Read by isFirstEntered; onFirstEntered keeps it false.
     */
    private boolean isEntered=false;

    @Override
    protected void initNaviBar(NaviBarBuilder barBuilder) {

    }

    @Override
    protected void initCusView(View view) {
        OrderComponent orderComponent = DaggerOrderComponent.builder()
                .applicationComponent(((AndroidApplication) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .orderModule(new OrderModule())
                .build();
        orderComponent.inject(this);

        presenter.setMyOrders(this);

        ButterKnife.bind(this, view);

    }


    @Override
    protected void initOnCreate() {
        presenter.setMyOrders(this);
        swiperefreshlayout.setChildView(listView);
        // Starts empty; loadOrderSuccess later swaps in the fetched list through setOrderInfos.
        orderAdapter = new MyOrdersListViewAdapter(new ArrayList<OrderInfo>(), this);
        listView.setAdapter(orderAdapter);

        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getCollectedOrders();
            }
        });
    }

    @Override
    protected String getCusTitle() {
        return "";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_my_orders;
    }

    @Override
    public void onEmptyView() {
        swiperefreshlayout.showHeader("空空如也");
    }

    @Override
    public void onNotEmptyView() {
        swiperefreshlayout.hideHeader();
    }

    @Override
    public void onFirstEntered() {
        // presenter is null until initCusView injects it, so an earlier call loads nothing.
        // Because isEntered stays false, WorkTableFragment routes every selection of this tab
        // here, so the orders reload each time.
        if(presenter!=null)
            presenter.getCollectedOrders();
        isEntered=false;
    }

    @Override
    public void onEntered() {

    }

    @Override
    public void onLeave() {

    }

    @Override
    public boolean isFirstEntered() {
        return isEntered;
    }

    public void loadOrderSuccess(List<OrderInfo> orderInfos)
    {
        // Stops the pull spinner before updating, whether the load came from a pull or from
        // onFirstEntered.
        swiperefreshlayout.setRefreshing(false);
        orderAdapter.setOrderInfos(orderInfos);
    }

    public void loadOrderFailed()
    {
        swiperefreshlayout.setRefreshing(false);
        // On failure the adapter is left unchanged, so the previous list stays on screen under the
        // dialog.
        DialogUtils.showDialogMessage(getActivity(), "无订单");
    }

}
