/*
 * Wraps one scrolling child: a vertical drag past the touch slop, begun at the child's top or end,
 * pulls the child along, and releasing after at least 64 dp starts a refresh or load-more whose
 * spinner stays until the matching finish call.
 */
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the unserved MaterialRefreshLayout library: wraps one scrolling child. Dragging down
 * while the child is at its top calls onRefresh (only while enabled); dragging up while it is at its
 * end calls onRefreshLoadMore when setLoadMore(true). A spinner shows until finishRefresh /
 * finishRefreshLoadMore.
 */
public class MaterialRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final int threshold;
    private final ProgressBar progressBar;
    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    // 1: pulling down to refresh, -1: pulling up to load more, 0: not dragging
    private int mode;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (64 * getResources().getDisplayMetrics().density);
        // A plain platform ProgressBar stands in for the library's animated material header and
        // footer.
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int size = threshold * 5 / 8;
        addView(progressBar, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void finishRefresh() {
        refreshing = false;
        updateProgress();
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        updateProgress();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            mode = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mode == 0) {
            mode = modeFor(ev.getY() - downY);
        }
        return mode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View child = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                mode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 0) {
                    mode = modeFor(dy);
                }
                if (mode != 0 && child != null) {
                    child.setTranslationY(mode * Math.min(Math.abs(dy) / 2, threshold));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (child != null) {
                    child.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && mode != 0 && Math.abs(dy) >= threshold) {
                    start(mode);
                }
                mode = 0;
                break;
        }
        return true;
    }

    private int modeFor(float dy) {
        if (dy > touchSlop && isEnabled() && !refreshing && !canChildScroll(-1)) {
            return 1;
        }
        if (dy < -touchSlop && loadMore && !loadingMore && !canChildScroll(1)) {
            return -1;
        }
        return 0;
    }

    private void start(int mode) {
        if (listener == null) {
            return;
        }
        if (mode == 1) {
            refreshing = true;
        } else {
            loadingMore = true;
        }
        updateProgress();
        if (mode == 1) {
            listener.onRefresh(this);
        } else {
            listener.onRefreshLoadMore(this);
        }
    }

    private void updateProgress() {
        progressBar.setVisibility(refreshing || loadingMore ? View.VISIBLE : View.GONE);
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        if (lp != null) {
            lp.gravity = (refreshing ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
            progressBar.setLayoutParams(lp);
        }
    }

    /** direction -1: can the child still scroll towards its top; 1: towards its end. */
    private boolean canChildScroll(int direction) {
        View child = getChildAt(0);
        if (child instanceof AbsListView) {
            AbsListView list = (AbsListView) child;
            int count = list.getChildCount();
            if (count == 0) {
                return false;
            }
            if (direction < 0) {
                return list.getFirstVisiblePosition() > 0 || list.getChildAt(0).getTop() < list.getPaddingTop();
            }
            return list.getLastVisiblePosition() < list.getCount() - 1
                    || list.getChildAt(count - 1).getBottom() > list.getHeight() - list.getPaddingBottom();
        }
        return child != null && child.canScrollVertically(direction);
    }
}
