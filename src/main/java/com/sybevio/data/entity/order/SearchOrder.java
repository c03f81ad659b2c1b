package com.sybevio.data.entity.order;

import com.sybevio.domain.models.order.OrderInfo;

/**
 * 按合同号查到的订单, 字段与 OrderInfo 相同
 */
public class SearchOrder extends OrderInfo {
}
