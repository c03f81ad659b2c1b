package com.sybevio.data.entity.task;

import com.sybevio.domain.models.tasks.SubTaskCommentItem;

import java.util.List;

/**
 * A subtask's comment list
 */
public class SubTaskCommentListBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Same fields as SubTaskCommentItem
     */
    public static class ListEntity extends SubTaskCommentItem {
    }
}
