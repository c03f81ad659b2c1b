/*
 * Sets up the about screen's views for ButterKnife. bind looks up both required views in source,
 * casts them into the target's fields, and makes the update text call openMarket. unbind clears
 * the two fields so the target no longer holds the views.
 */
package com.sybevio.ehs.views.activities.about;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.netVersionNameTextView, "field 'netVersionNameTextView'");
        target.netVersionNameTextView = finder.castView(view, R.id.netVersionNameTextView, "field 'netVersionNameTextView'");
        view = finder.findRequiredView(source, R.id.updateTextView, "field 'updateTextView' and method 'openMarket'");
        target.updateTextView = finder.castView(view, R.id.updateTextView, "field 'updateTextView'");
        // A debouncing listener drops a second tap that arrives right after the first, so a quick
        // double tap does not open the market twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMarket();
            }
        });
    }

    @Override public void unbind(T target) {
        target.netVersionNameTextView = null;
        target.updateTextView = null;
    }
}
