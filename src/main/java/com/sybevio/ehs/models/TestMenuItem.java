/*
 * Simple PopupMenu.MenuItem that holds a fixed integer id and display name, which getMenuId and
 * getMenuName return unchanged.
 */
package com.sybevio.ehs.models;

import com.sybevio.ehs.views.component.PopupMenu;

public class TestMenuItem implements PopupMenu.MenuItem{

    int id;
    String name;

    public TestMenuItem(int id,String name){
        this.id=id;
        this.name=name;
    }

    @Override
    public int getMenuId() {
        return id;
    }

    @Override
    public String getMenuName() {
        return name;
    }
}
