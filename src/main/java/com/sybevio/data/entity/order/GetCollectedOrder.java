/*
 * Holds favorite orders; each OrderBean carries exactly OrderInfo's fields.
 */
package com.sybevio.data.entity.order;

import com.sybevio.domain.models.order.OrderInfo;

import java.util.List;

/**
 * Favorite orders
 */
public class GetCollectedOrder {

    /**
     * There is no setter, so this list is null until parsing fills it.
     */
    private List<OrderBean> order;

    public List<OrderBean> getOrder() {
        return order;
    }

    /**
     * Same fields as OrderInfo
     */
    public static class OrderBean extends OrderInfo {
    }
}
