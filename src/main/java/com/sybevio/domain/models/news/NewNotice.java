/*
 * Serializable bean with one string field, read and written through a plain getter and setter.
 */
package com.sybevio.domain.models.news;

import java.io.Serializable;

public class NewNotice implements Serializable {
    //回复

    private String replay;

    public String getReplay() {
        return replay;
    }

    public void setReplay(String replay) {
        this.replay = replay;
    }
}
