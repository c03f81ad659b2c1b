/*
 * Looks up an order by contract number and opens its detail screen. initNaviBar injects
 * SearchOrderPresenter, links it to this activity and adds a right-hand search button. Tapping the
 * button with an empty order field shows a prompt; otherwise it shows a loading view and asks the
 * presenter to search. The presenter answers through searchSuccess, which opens
 * OrderDetailActivity, or searchFailed, which shows an error, and both dismiss the loading view
 * first.
 */
package com.sybevio.ehs.views.activities.order;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.sybevio.domain.models.order.OrderInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.order.DaggerOrderComponent;
import com.sybevio.ehs.dagger.order.OrderComponent;
import com.sybevio.ehs.dagger.order.OrderModule;
import com.sybevio.ehs.presenters.orders.SearchOrderPresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import javax.inject.Inject;

public class SearchOrderActivity extends BaseActivity {
    @Bind(R.id.orderIdET)
    MaterialEditText orderIdET;
    @Bind(R.id.companySP)
    Spinner companySP;

    @Inject
    SearchOrderPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_search_order;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {

        OrderComponent orderComponent = DaggerOrderComponent.builder()
                .applicationComponent(((AndroidApplication)getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .orderModule(new OrderModule())
                .build();

        orderComponent.inject(this);
        presenter.setActivity(this);

        // The button reads orderIdET when tapped, which is after initCusView has bound it.
        naviBarBuilder.buildRightView().buildSideText("搜索")
                .setOnRightViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected. Text made of spaces passes and is sent
                // unchanged.
                if(orderIdET.getText().toString().equals("")) {
                    DialogUtils.showDialogMessage(SearchOrderActivity.this, "请输入合同号");
                } else {
                    // The loading view is shown before the request and stays until searchSuccess
                    // or searchFailed dismisses it.
                    getLoadingView().showForever();
                    presenter.searchOrder(orderIdET.getText().toString());
                }
            }
        });
    }

    @Override
    protected String getCusTitle() {
        return "合同查询";
    }

    @Override
    protected void initOnCreate() {

    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this, view);
    }

    public void searchSuccess(OrderInfo orderInfo) {
        getLoadingView().dismiss();
        // The ORDER key must match the one OrderDetailActivity reads with getSerializableExtra, so
        // the found OrderInfo travels serialized inside the intent.
        Intent intent = new Intent(SearchOrderActivity.this, OrderDetailActivity.class);
        intent.putExtra("ORDER", orderInfo);
        startActivity(intent);
    }

    public void searchFailed() {
        getLoadingView().dismiss();
        DialogUtils.showDialogMessage(SearchOrderActivity.this, "搜索失败,请检查合同号和供应商");
    }

}
