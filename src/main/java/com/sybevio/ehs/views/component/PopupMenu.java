/*
 * Drops a list menu below an anchor view inside an activity's content area. show first adds a
 * full-size clickable layer, then measures the list and adds it just below the anchor,
 * horizontally centred and clamped to the device width. Tapping the layer calls dismiss, which
 * removes both views and notifies the dismiss listener. The context must be an Activity, and
 * setAttachView must be called before show. Rows display each item's name, and row taps reach the
 * listener set with setOnItemListener.
 */
package com.sybevio.ehs.views.component;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.R;
import com.sybevio.ehs.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupMenu {

    /**
     * The same list object is handed to the adapter, so both refer to one list.
     */
    private List<MenuItem> menuItems;
    private Context context;
    private FrameLayout modalWindow;
    private int menuWidth;
    private int menuHeight;
    private View contentView;
    private MenuAdapter menuAdapter;
    private ListView listView;
    private onDismissedListener onDismissedListener;
    private View attachView;

    public PopupMenu(Context context) {
        this.context = context;
        menuItems = new ArrayList<>();
        initListView();
    }

    private void initListView() {
        // Inflated with no parent; show supplies its layout params when adding it.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popmenu, null);
        listView = (ListView) contentView.findViewById(R.id.listview);
        menuAdapter = new MenuAdapter(context);
        menuAdapter.setMenuItems(menuItems);
        listView.setAdapter(menuAdapter);
    }

    public void show() {
        // Skips everything while the list is attached, so a second show adds no second layer.
        if (contentView.getParent() == null) {
            // The layer is added before the menu, so the menu is drawn above it and only taps
            // outside the menu reach the layer.
            addModal();
            // An UNSPECIFIED measure in both directions gives the list's natural size, which is
            // used for centring and width.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            menuWidth = contentView.getMeasuredWidth();
            menuHeight = contentView.getMeasuredHeight();
            int[] location = new int[2];
            attachView.getLocationInWindow(location);
            int[] rootLocation = new int[2];
            attachView.getRootView().findViewById(android.R.id.content).getLocationInWindow(rootLocation);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Centres the menu under attachView relative to the content root. For example, left 200
            // and width 100 give a centre of 250, and a menu 200 wide gets a margin of 150.
            int leftMargin = location[0] - rootLocation[0] + attachView.getWidth() / 2 - menuWidth / 2;
            lp.width = menuWidth;
            // Keeps the right edge on screen. For example, with a device width of 1080, a menu
            // width of 300 and a margin of 900, 1200 exceeds 1080, so the margin becomes 780.
            if (menuWidth + leftMargin > DisplayUtils.getDeviceWidth(context)) {
                lp.leftMargin = DisplayUtils.getDeviceWidth(context) - menuWidth;
            } else if (leftMargin > 0) {
                lp.leftMargin = leftMargin;
            } else {
                // With a margin of zero or less, leftMargin stays 0 and the menu sits against the
                // left edge.
                lp.gravity = Gravity.LEFT;
            }
            // For example, a window y of 200, a content root y of 75 and a height of 48 give a top
            // margin of 173.
            lp.topMargin = location[1] - rootLocation[1] + attachView.getHeight();
            ((Activity) context).getWindow().addContentView(contentView, lp);
        }
    }

    /**
     * The listener is notified on every call, even when nothing was attached. Both views are
     * removed only while the layer is attached.
     */
    public void dismiss() {
        if (modalWindow != null) {
            if (modalWindow.getParent() != null) {
                ((ViewGroup) modalWindow.getParent()).removeView(modalWindow);
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
        }
        if (onDismissedListener != null) {
            onDismissedListener.onPopmenuClosed();
        }
    }

    private void addView(View view) {

    }

    private void removeView(View view) {

    }

    protected void addModal() {
        // The same params object is set on the layer and then passed to addContentView.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.leftMargin = 0;
        lp.topMargin = 0;
        modalWindow = new FrameLayout(context);
        // Being clickable lets the layer take every tap outside the menu and turn it into a
        // dismiss.
        modalWindow.setClickable(true);
        modalWindow.setLayoutParams(lp);
        modalWindow.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dismiss();
            }
        });
        // The top margin is offset by the decor view's top position.
        lp.topMargin -= ((Activity) context).getWindow().getDecorView().getTop();
        ((Activity) context).getWindow().addContentView(modalWindow, lp);
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        // Replaces the list and refreshes the adapter; getMenuItems then returns the new list.
        this.menuItems = menuItems;
        menuAdapter.setMenuItems(menuItems);
    }


    public void setOnItemListener(AdapterView.OnItemClickListener onItemListener) {
        listView.setOnItemClickListener(onItemListener);
    }

    public void setAttachView(View attachView) {
        this.attachView = attachView;
    }


    /**
     * Each row displays getMenuName.
     */
    public interface MenuItem {
        int getMenuId();

        String getMenuName();
    }

    /**
     * Adapter whose item id is the row position, and which reuses row views through a ViewHolder
     * stored as the view tag.
     */
    public static final class MenuAdapter extends BaseAdapter {

        private List<MenuItem> menuItems;
        private Context context;

        public MenuAdapter(Context context) {
            this.context = context;
            menuItems = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return menuItems.size();
        }

        @Override
        public Object getItem(int i) {
            return menuItems.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewholder = null;

            // A recycled row already holds its ViewHolder in its tag, so only new rows are
            // inflated.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_popupmenu, null);
                viewholder = new ViewHolder();
                viewholder.text = (TextView) view.findViewById(R.id.text);
                view.setTag(viewholder);
            } else {
                viewholder = (ViewHolder) view.getTag();
            }
            viewholder.text.setText(menuItems.get(i).getMenuName());
            return view;
        }

        public List<MenuItem> getMenuItems() {
            return menuItems;
        }

        public void setMenuItems(List<MenuItem> menuItems) {
            this.menuItems = menuItems;
            // Refreshes the ListView after the list is swapped.
            this.notifyDataSetChanged();
        }

        public static final class ViewHolder {
            TextView text;
        }
    }

    public interface onDismissedListener {
        void onPopmenuClosed();
    }

    public PopupMenu.onDismissedListener getOnDismissedListener() {
        return onDismissedListener;
    }

    public void setOnDismissedListener(PopupMenu.onDismissedListener onDismissedListener) {
        this.onDismissedListener = onDismissedListener;
    }
}
