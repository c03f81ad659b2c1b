/*
 * Callbacks a view receives for loaded data of type T, progress, refresh and load failures.
 */
package com.sybevio.ehs.views.fragments.ehsgroup.tabs;

public interface IMyGroupView<T> {

    void onMyDataLoaded(T data);


    void onProgressLoading(String txt);


    void onRefresh();

    void onDataLoadedFailed(String error);
}
