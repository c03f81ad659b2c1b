package com.sybevio.data.entity.news;

import com.sybevio.domain.models.news.CommentInfo;

import java.util.List;

/**
 * 动态的评论列表
 */
public class GetComments {

    private List<CommentsBean> comments;

    public List<CommentsBean> getComments() {
        return comments;
    }

    /**
     * 字段与 CommentInfo 相同
     */
    public static class CommentsBean extends CommentInfo {
    }
}
