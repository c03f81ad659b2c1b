/*
 * Holds one task type as a String id and a display name, both set and read unchecked.
 */
package com.sybevio.domain.models.tasks;

import java.io.Serializable;

/**
 * Task type
 */
public class TaskSortItem implements Serializable {

    /**
     * A String id, while TaskDetail holds typeID as an int.
     */
    private String typeID;
    private String typeName;

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
