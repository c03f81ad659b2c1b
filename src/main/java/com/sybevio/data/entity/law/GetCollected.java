package com.sybevio.data.entity.law;

/**
 * Favorite laws
 */
public class GetCollected extends LawList {
}
