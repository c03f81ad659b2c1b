package com.sybevio.data.entity.news;

import com.sybevio.domain.models.news.CommentInfo;

import java.util.List;

/**
 * A post's comment list
 */
public class GetComments {

    private List<CommentsBean> comments;

    public List<CommentsBean> getComments() {
        return comments;
    }

    /**
     * Same fields as CommentInfo
     */
    public static class CommentsBean extends CommentInfo {
    }
}
