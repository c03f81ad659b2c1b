package com.sybevio.data.entity.law;

/**
 * 收藏的法规
 */
public class GetCollected extends LawList {
}
