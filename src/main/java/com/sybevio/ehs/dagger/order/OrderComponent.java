/*
 * Dagger component for the order screens. It combines ActivityModule and OrderModule with the
 * bindings exposed by ApplicationComponent, and it fills the injected fields of the three listed
 * targets.
 */
package com.sybevio.ehs.dagger.order;

import com.sybevio.ehs.dagger.PerActivity;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.views.activities.order.OrderDetailActivity;
import com.sybevio.ehs.views.activities.order.SearchOrderActivity;
import com.sybevio.ehs.views.fragments.worktable.tabs.MyOrders;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OrderModule.class})
public interface OrderComponent {
    void inject(SearchOrderActivity activity);              //搜索页
    void inject(OrderDetailActivity activity);              //详情页
    void inject(MyOrders fragment);                         //我的收藏
}
