package com.sybevio.data.entity.order;

import com.sybevio.domain.models.order.OrderInfo;

import java.util.List;

/**
 * 收藏的订单
 */
public class GetCollectedOrder {

    private List<OrderBean> order;

    public List<OrderBean> getOrder() {
        return order;
    }

    /**
     * 字段与 OrderInfo 相同
     */
    public static class OrderBean extends OrderInfo {
    }
}
