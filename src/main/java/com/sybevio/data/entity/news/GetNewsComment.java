package com.sybevio.data.entity.news;

import com.sybevio.domain.models.news.NewsCommentInfo;

import java.util.List;

/**
 * 评论提醒列表
 */
public class GetNewsComment {

    private List<NewsCommentBean> newsComment;

    public List<NewsCommentBean> getNewsComment() {
        return newsComment;
    }

    /**
     * 字段与 NewsCommentInfo 相同
     */
    public static class NewsCommentBean extends NewsCommentInfo {
    }
}
