/*
 * Holds one string, replay, with a plain getter and setter.
 */
package com.sybevio.data.entity.news;

public class GetHasNotice {

    private String replay;



    public String getReplay() {
        return replay;
    }

    public void setReplay(String replay) {
        this.replay = replay;
    }
}
