package com.sybevio.data.entity.order;

import com.sybevio.domain.models.order.OrderInfo;

/**
 * Order found by contract number, same fields as OrderInfo
 */
public class SearchOrder extends OrderInfo {
}
