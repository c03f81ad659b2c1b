package com.sybevio.domain.models.order;

/**
 * Order details, same as OrderInfo (steps carry display)
 */
public class OrderDetailInfo extends OrderInfo {
}
