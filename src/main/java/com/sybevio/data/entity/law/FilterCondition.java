package com.sybevio.data.entity.law;

/**
 * Law filter conditions, same fields as the domain's FilterCondition
 */
public class FilterCondition extends com.sybevio.domain.models.law.FilterCondition {
}
