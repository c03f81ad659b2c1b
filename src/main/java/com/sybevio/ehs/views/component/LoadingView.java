/*
 * Covers the activity's content frame with a loading overlay that absorbs taps. show adds the
 * overlay and schedules its own removal after a delay (500 ms by default). showForever adds it
 * with no timer, and dismiss removes it and cancels any pending timer. isShowing prevents the
 * overlay from being added twice.
 */
package com.sybevio.ehs.views.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sybevio.ehs.R;

public class LoadingView {

    private View view;
    private ViewGroup decorView;
    private Activity activity;
    private boolean isShowing = false;
    /**
     * A single Runnable instance, so that removeCallbacks in dismiss can find and cancel it.
     */
    private final Runnable dismissRunnable = new Runnable() {
        @Override public void run() {
            dismiss();
        }
    };

    public LoadingView(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        view = LayoutInflater.from(activity).inflate(R.layout.layout_loading_view, null);
        // The empty handler consumes taps so that views under the overlay do not receive them.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

            }
        });
    }

    public void show() {
        show(false);
    }

    public void show(boolean isEmpty) {
        show(isEmpty, 500);
    }

    public void show(boolean isEmpty, long delay) {
        // The background visibility is updated even when the overlay is already showing, but the
        // delay only takes effect on the call that shows it.
        View view_bg = view.findViewById(R.id.view_bg);
        if (isEmpty) {
            view_bg.setVisibility(View.GONE);
        } else {
            view_bg.setVisibility(View.VISIBLE);
        }
        if (!isShowing) {
            isShowing = true;
            if (view.getParent() == null) {
                decorView.addView(view);
            }
            // For example, show() removes the overlay 500 ms later unless dismiss runs first.
            decorView.postDelayed(dismissRunnable, delay);
        }
    }


    public void showForever() {
        // If a timed show is still active, this does nothing, and the earlier scheduled dismissal
        // still fires.
        if (!isShowing) {
            isShowing = true;
            if (view.getParent() == null) {
                decorView.addView(view);
            }
        }
    }


    public void dismiss() {
        // Runs before the isShowing check, so a pending timer is cancelled even when nothing is
        // showing.
        decorView.removeCallbacks(dismissRunnable);
        if (isShowing) {
            isShowing = false;
            if (view.getParent() != null) {
                decorView.removeView(view);
            }
        }
    }
}
