package com.sybevio.data.entity.news;

/**
 * 单条动态
 */
public class GetNewsByNewsID {

    private GetNews.NewsBean news;

    public GetNews.NewsBean getNews() {
        return news;
    }
}
