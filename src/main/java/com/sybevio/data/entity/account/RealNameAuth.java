package com.sybevio.data.entity.account;

import com.sybevio.domain.models.account.RealNameAuthInfo;

/**
 * Real-name verification info, same fields as RealNameAuthInfo
 */
public class RealNameAuth extends RealNameAuthInfo {
}
