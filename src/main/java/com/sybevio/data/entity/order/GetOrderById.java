package com.sybevio.data.entity.order;

import com.sybevio.domain.models.order.OrderInfo;

/**
 * Order details, same fields as OrderInfo
 */
public class GetOrderById extends OrderInfo {
}
