package com.sybevio.data.entity.account;

import com.sybevio.domain.models.account.RealNameAuthInfo;

/**
 * 实名认证信息, 字段与 RealNameAuthInfo 相同
 */
public class RealNameAuth extends RealNameAuthInfo {
}
