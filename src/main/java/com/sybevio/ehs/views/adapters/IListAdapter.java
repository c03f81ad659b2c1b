/*
 * Contract for adapters that append, replace or clear typed list items.
 */
package com.sybevio.ehs.views.adapters;

import java.util.List;

public interface IListAdapter<T> {
    void addData(List<T> datas);

    void addData(T data);

    void removeAll();

    void replaceData(List<T> datas);
}
