/*
 * Holds comment notifications; each NewsCommentBean carries exactly NewsCommentInfo's fields.
 */
package com.sybevio.data.entity.news;

import com.sybevio.domain.models.news.NewsCommentInfo;

import java.util.List;

/**
 * Comment notification list
 */
public class GetNewsComment {

    /**
     * There is no setter, so this list is null until the response parsing sets it.
     */
    private List<NewsCommentBean> newsComment;

    public List<NewsCommentBean> getNewsComment() {
        return newsComment;
    }

    /**
     * Same fields as NewsCommentInfo
     */
    public static class NewsCommentBean extends NewsCommentInfo {
    }
}
