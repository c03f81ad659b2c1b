/*
 * Gives ExpandableListView the expand and collapse calls of an animated list, plus an adapter base
 * that routes child views and counts to separate real methods.
 */
package com.sybevio.ehs.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView with the expand/collapse calls of an animated list; groups open and close
 * without animation.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean expandGroupWithAnimation(int groupPos) {
        // A plain expand with no animation; returns what ExpandableListView.expandGroup returns.
        return expandGroup(groupPos);
    }

    public boolean collapseGroupWithAnimation(int groupPos) {
        // Likewise a plain collapse.
        return collapseGroup(groupPos);
    }

    /**
     * Children come from getRealChildView/getRealChildrenCount; subclasses may still override
     * getChildView/getChildrenCount.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * Builds the view of one child; getChildView forwards here with the same arguments.
         */
        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        /**
         * The number of children in a group; getChildrenCount forwards here.
         */
        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Forwarding sends the list's own calls to the real methods that each subclass writes.
            return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
