/*
 * Extends a carousel banner so that, once a parent ViewGroup is registered, every touch event
 * other than ACTION_UP asks that parent not to intercept, keeping swipes inside the banner. The
 * same check runs in dispatch, intercept and touch handling, so the request is renewed at
 * whichever stage sees the event.
 */
package com.sybevio.ehs.views.component.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class CusConvenientBanner<T> extends ConvenientBanner {

    /**
     * Parent to block from intercepting; while it is null, all touch handling is left to the
     * superclass unchanged.
     */
    private ViewGroup mView;

    public CusConvenientBanner(Context context) {
        super(context);
    }

    public CusConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentView(ViewGroup view) {
        this.mView = view;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mView != null) {
            // Every action except ACTION_UP, including DOWN, MOVE and CANCEL, renews the request;
            // UP is passed on without it because the gesture ends there.
            if (ev.getAction() != MotionEvent.ACTION_UP) {
                mView.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mView != null) {
            if (ev.getAction() != MotionEvent.ACTION_UP) {
                mView.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mView != null) {
            if (ev.getAction() != MotionEvent.ACTION_UP) {
                mView.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
