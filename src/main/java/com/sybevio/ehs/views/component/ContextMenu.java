/*
 * Shows a dimmed, full-window menu on top of the activity's decor view. The Builder collects label
 * and callback pairs and passes them to a ContextMenu whose list adapter also receives the shared
 * dismiss listener. showContextMenu attaches the inflated overlay and fades its background in.
 * dismissContextMenu hides the list at once, fades the background out, and removes the overlay
 * only when that fade ends. The isShowing flag makes repeated show or dismiss calls do nothing
 * until the state flips.
 */
package com.sybevio.ehs.views.component;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sybevio.ehs.R;
import com.sybevio.ehs.views.adapters.ContextMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContextMenu {

    /**
     * The ContextMenu is created and inflated in the Builder's constructor. build hands over the
     * Builder's own list and returns that same instance, so calling build twice yields one menu.
     */
    public static class Builder {

        private ContextMenu contextMenu;
        private List<MenuItem> data;
        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
            contextMenu = new ContextMenu(activity);
            this.data = new ArrayList<>();
        }

        /**
         * Items keep the order they are added in, and the same label added twice becomes two rows.
         * Returns the Builder so calls can be chained.
         */
        public Builder addMenu(String menu, OnClickListener onMenuClickListener) {
            MenuItem menuItem = new MenuItem();
            menuItem.setMenu(menu);
            menuItem.setOnClickListener(onMenuClickListener);
            data.add(menuItem);
            return this;
        }

        public ContextMenu build() {
            contextMenu.setMenuItems(data);
            return contextMenu;
        }
    }

    private ViewGroup decorView;
    private Activity activity;
    private boolean isShowing = false;
    private View view_context_bg;
    private ListView listview;
    /**
     * One listener instance serves both the overlay tap and the adapter, so both paths end in
     * dismissContextMenu.
     */
    private View.OnClickListener onDissmissListener;
    private List<MenuItem> menuItems;
    private View contentView;
    /**
     * Holds the latest fade-out so that showing the menu again while it runs can cancel it.
     */
    private ObjectAnimator dismissAnimator;

    private ContextMenu(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view is passed only to supply layout params; attachToRoot is false, so the
        // overlay is added later by showContextMenu.
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_context_menu, decorView, false);
        view_context_bg = contentView.findViewById(R.id.view_context_bg);
        listview = (ListView) contentView.findViewById(R.id.listview);
        onDissmissListener = new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismissContextMenu();
            }
        };
        // A tap anywhere on the overlay outside the list closes the menu.
        contentView.setOnClickListener(onDissmissListener);
    }


    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
        // Each call builds a new adapter over the given list.
        listview.setAdapter(new ContextMenuAdapter(activity, menuItems, onDissmissListener));
    }

    public synchronized void showContextMenu() {
        if (!isShowing) {
            isShowing = true;
            // Cancelling a running animator also fires onAnimationEnd, so a fade-out in progress
            // removes the overlay here, and the parent check below adds it back.
            if (dismissAnimator != null) {
                dismissAnimator.cancel();
            }
            if (contentView.getParent() == null) {
                // dismissContextMenu sets the list to GONE, so it must be made visible again
                // before reattaching.
                listview.setVisibility(View.VISIBLE);
                decorView.addView(contentView);
                // The backgroundColor property drives setBackgroundColor. ArgbEvaluator blends
                // each channel from transparent 0 to 0xb3000000 over 500 ms.
                ObjectAnimator.ofObject(contentView, "backgroundColor", new ArgbEvaluator(), 0, 0xb3000000).setDuration(500).start();
            }
        }
    }

    private void includeVibrator() {
        try {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public synchronized void dismissContextMenu() {
        if (isShowing) {
            isShowing = false;
            // The list disappears at once, while only the dim background fades out.
            listview.setVisibility(View.GONE);
            ObjectAnimator objectAnimator = ObjectAnimator.ofObject(contentView, "backgroundColor", new ArgbEvaluator(), 0xb3000000, 0).setDuration(500);
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animator) {

                }

                @Override public void onAnimationEnd(Animator animator) {
                    // The overlay stays attached until the fade finishes. The parent check skips
                    // removal if it has already been detached.
                    if (contentView.getParent() != null) {
                        decorView.removeView(contentView);
                    }
                }

                @Override public void onAnimationCancel(Animator animator) {

                }

                @Override public void onAnimationRepeat(Animator animator) {

                }
            });
            dismissAnimator = objectAnimator;
            objectAnimator.start();
        }
    }

    /**
     * Plain holder pairing a row label with the callback for that row.
     */
    public static class MenuItem {
        private String menu;
        private OnClickListener onClickListener;

        public String getMenu() {
            return menu;
        }

        public void setMenu(String menu) {
            this.menu = menu;
        }

        public OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public void setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }


    /**
     * A no-argument callback, separate from View.OnClickListener, for menu item actions.
     */
    public interface OnClickListener {
        void onClick();
    }
}
