package com.sybevio.domain.respository;

import com.sybevio.domain.models.order.OrderDetailInfo;
import com.sybevio.domain.models.order.OrderInfo;

import java.util.List;

import rx.Observable;

/**
 * 订单搜索、收藏相关请求类
 *
 */

public interface IOrderRepository {


    //根据关键字搜索订单内容
    Observable<OrderInfo> searchOrder(String keyword);

    //获取收藏列表
    Observable<List<OrderInfo>> getCollectedOrders();

    //根据ID获取订单详情
    Observable<OrderDetailInfo> getOrderDetailByOrderID(String orderId);



}
