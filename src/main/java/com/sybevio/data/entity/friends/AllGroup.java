/*
 * Holds every friend group; each GroupBean carries exactly GroupInfo's fields.
 */
package com.sybevio.data.entity.friends;

import com.sybevio.domain.models.friends.GroupInfo;

import java.util.List;

/**
 * All groups
 */
public class AllGroup {

    /**
     * There is no setter, so this list is null until parsing fills it.
     */
    private List<GroupBean> group;

    public List<GroupBean> getGroup() {
        return group;
    }

    /**
     * Same fields as GroupInfo
     */
    public static class GroupBean extends GroupInfo {
    }
}
