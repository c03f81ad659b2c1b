package com.sybevio.data.entity.law;

import com.sybevio.domain.models.law.LawDetailInfo;

/**
 * 法规详情, 字段与 LawDetailInfo 相同
 */
public class LawDetail extends LawDetailInfo {
}
