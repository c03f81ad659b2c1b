package com.sybevio.data.entity.law;

/**
 * 法规筛选条件, 字段与 domain 的 FilterCondition 相同
 */
public class FilterCondition extends com.sybevio.domain.models.law.FilterCondition {
}
