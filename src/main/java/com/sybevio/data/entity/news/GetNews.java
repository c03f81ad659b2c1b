package com.sybevio.data.entity.news;

import com.sybevio.domain.models.news.NewsInfo;

import java.util.List;

/**
 * 动态列表
 */
public class GetNews {

    private List<NewsBean> news;

    public List<NewsBean> getNews() {
        return news;
    }

    /**
     * 字段与 NewsInfo 相同
     */
    public static class NewsBean extends NewsInfo {
    }
}
