package com.sybevio.data.entity.law;

/**
 * 法规搜索结果
 */
public class SearchLaw extends LawList {
}
