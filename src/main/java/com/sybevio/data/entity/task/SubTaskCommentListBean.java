package com.sybevio.data.entity.task;

import com.sybevio.domain.models.tasks.SubTaskCommentItem;

import java.util.List;

/**
 * 子任务的评论列表
 */
public class SubTaskCommentListBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * 字段与 SubTaskCommentItem 相同
     */
    public static class ListEntity extends SubTaskCommentItem {
    }
}
