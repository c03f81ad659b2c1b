package com.sybevio.data.entity.friends;

import com.sybevio.domain.models.friends.GroupInfo;

import java.util.List;

/**
 * 全部分组
 */
public class AllGroup {

    private List<GroupBean> group;

    public List<GroupBean> getGroup() {
        return group;
    }

    /**
     * 字段与 GroupInfo 相同
     */
    public static class GroupBean extends GroupInfo {
    }
}
