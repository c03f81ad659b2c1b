/*
 * A Serializable pair of a friend group's ID and name, with plain getters and setters.
 */
package com.sybevio.domain.models.friends;

import java.io.Serializable;

/**
 * A friend group
 */
public class GroupInfo implements Serializable {

    /**
     * The group ID is 0 until set.
     */
    private int groupID;
    private String groupName;

    public int getGroupID() {
        return groupID;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
