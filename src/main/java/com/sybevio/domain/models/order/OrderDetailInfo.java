package com.sybevio.domain.models.order;

/**
 * 订单详情, 与 OrderInfo 相同 (步骤带 display)
 */
public class OrderDetailInfo extends OrderInfo {
}
