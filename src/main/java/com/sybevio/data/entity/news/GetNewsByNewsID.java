/*
 * Wraps one post, reusing GetNews.NewsBean so list and single results share a type.
 */
package com.sybevio.data.entity.news;

/**
 * A single post
 */
public class GetNewsByNewsID {

    private GetNews.NewsBean news;

    public GetNews.NewsBean getNews() {
        return news;
    }
}
