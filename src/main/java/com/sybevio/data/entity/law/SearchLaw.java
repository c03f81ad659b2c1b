package com.sybevio.data.entity.law;

/**
 * Law search results
 */
public class SearchLaw extends LawList {
}
