/*
 * Builds plain TextView rows for a list of ContextMenu.MenuItem entries, creating each row in code
 * and reusing rows that Android hands back. The item list and dismiss listener are kept as given,
 * not copied, and are read on every getCount, getItem and getView call.
 */
package com.sybevio.ehs.views.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybevio.ehs.views.component.ContextMenu;

import java.util.List;

/**
 * Rows of a ContextMenu: a tap runs the item's action, then closes the menu.
 */
public class ContextMenuAdapter extends BaseAdapter {

    private Activity activity;
    private List<ContextMenu.MenuItem> data;
    private View.OnClickListener onDismissListener;

    public ContextMenuAdapter(Activity activity, List<ContextMenu.MenuItem> data, View.OnClickListener onDismissListener) {
        this.activity = activity;
        this.data = data;
        this.onDismissListener = onDismissListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            // Padding is 16 dp converted to pixels: at density 2.0 this is 32 px on every side.
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            textView = new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(16);
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundColor(Color.WHITE);
        }
        final ContextMenu.MenuItem item = data.get(position);
        textView.setText(item.getMenu());
        // A new listener replaces the old one each time, because a recycled row would otherwise
        // keep the previous item's action.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.getOnClickListener().onClick();
                // The dismiss callback runs after the item's action and receives the tapped row.
                onDismissListener.onClick(v);
            }
        });
        return textView;
    }
}
