/*
 * Supplies views to a ViewSwitcher by handing out the given TextViews in round-robin order,
 * falling back to a blank View when the list is null or empty. moveToNext clears the switcher and
 * adds the next view.
 */
package com.sybevio.ehs.views.component.banner;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.List;

public class MyViewFactory implements ViewSwitcher.ViewFactory {
    private List<TextView> lists;
    /**
     * Index of the entry makeView returns next; it wraps to 0 at the end, so with three items the
     * calls yield 0, 1, 2, 0.
     */
    private int currentIndex;
    private Context mContext;
    private ViewSwitcher viewSwitcher;


    public MyViewFactory(Context context, List<TextView> lists, ViewSwitcher viewSwitcher) {
        this.lists = lists;
        currentIndex = 0;
        this.mContext = context;
        this.viewSwitcher = viewSwitcher;
    }

    @Override
    public View makeView() {
        View view;
        if (lists == null || lists.size() == 0) {
            view = new View(mContext);

        } else {

            view = lists.get(currentIndex);
            currentIndex++;
            if (currentIndex == lists.size()) {
                currentIndex = 0;
            }
        }

        return view;
    }

    public List<TextView> getLists() {
        return lists;
    }

    public void setLists(List<TextView> lists) {
        this.currentIndex = 0;
        this.lists = lists;
    }

    public void moveToNext() {

        viewSwitcher.removeAllViews();
        viewSwitcher.addView(makeView());

    }


}
