/*
 * Wraps a ListView in swipe-to-refresh, adds or removes one centred text header on that list, and
 * asks the list whether it can scroll up.
 */
package com.sybevio.ehs.views.component;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

/**
 * SwipeRefreshLayout around a ListView that can show a one-line message header above the rows,
 * e.g. for an empty list.
 */
public class RefreshLayoutPlus extends SwipeRefreshLayout {

    public interface IRefreshView {
        void onEmptyView();

        void onNotEmptyView();
    }

    private ListView childView;
    private TextView header;
    private boolean headerShown = false;

    public RefreshLayoutPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setChildView must run before showHeader or hideHeader, which use the list without a null
     * check.
     */
    public void setChildView(ListView childView) {
        this.childView = childView;
    }

    public void showHeader(String text) {
        if (header == null) {
            // 16dp in pixels, e.g. 32 at density 2; the header is built once and reused for later
            // texts.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            header = new TextView(getContext());
            header.setGravity(Gravity.CENTER);
            header.setPadding(padding, padding, padding, padding);
        }
        header.setText(text);
        if (!headerShown) {
            // headerShown keeps the header from being added twice; false makes the header row
            // unselectable.
            childView.addHeaderView(header, null, false);
            headerShown = true;
        }
    }

    public void hideHeader() {
        if (headerShown) {
            childView.removeHeaderView(header);
            headerShown = false;
        }
    }

    @Override
    public boolean canChildScrollUp() {
        // Pull-to-refresh starts only at the list's top; with no list set, the base check applies.
        return childView != null ? childView.canScrollVertically(-1) : super.canChildScrollUp();
    }
}
