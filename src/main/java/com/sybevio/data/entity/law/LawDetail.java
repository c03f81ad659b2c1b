package com.sybevio.data.entity.law;

import com.sybevio.domain.models.law.LawDetailInfo;

/**
 * Law details, same fields as LawDetailInfo
 */
public class LawDetail extends LawDetailInfo {
}
