/*
 * Holds a list of posts; each NewsBean carries exactly NewsInfo's fields.
 */
package com.sybevio.data.entity.news;

import com.sybevio.domain.models.news.NewsInfo;

import java.util.List;

/**
 * Post list
 */
public class GetNews {

    /**
     * There is no setter, so this list is null until parsing fills it.
     */
    private List<NewsBean> news;

    public List<NewsBean> getNews() {
        return news;
    }

    /**
     * Same fields as NewsInfo
     */
    public static class NewsBean extends NewsInfo {
    }
}
