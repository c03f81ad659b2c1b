package com.sybevio.data.entity.order;

import com.sybevio.domain.models.order.OrderInfo;

/**
 * 订单详情, 字段与 OrderInfo 相同
 */
public class GetOrderById extends OrderInfo {
}
