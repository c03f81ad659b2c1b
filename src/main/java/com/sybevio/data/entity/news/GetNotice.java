/*
 * A single-string holder: replay, plus its getter and setter.
 */
package com.sybevio.data.entity.news;

public class GetNotice {


    private String replay;


    public String getReplay() {
        return replay;
    }

    public void setReplay(String replay) {
        this.replay = replay;
    }
}
