/*
 * Wires each of the six repeat-option rows in SelectRepeatTimeActivity's layout to its click
 * handler; it keeps no views in fields.
 */
package com.sybevio.ehs.views.activities.task;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class SelectRepeatTimeActivity$$ViewBinder<T extends SelectRepeatTimeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every row follows one pattern. findRequiredView fails with the method description if the id
     * is absent, then a DebouncingOnClickListener forwards taps to the matching handler, so fast
     * repeated taps do not set several results.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.view_no_repeat, "method 'viewNoRepeat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.viewNoRepeat();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.view_day, "method 'viewDay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.viewDay();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.view_week, "method 'viewWeek'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.viewWeek();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.view_month, "method 'viewMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.viewMonth();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.view_every_three_month, "method 'viewEveryThreeMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.viewEveryThreeMonth();
            }
        });
        // For example, a tap on view_every_year calls viewEveryYear, which returns repeat code 4
        // and closes the screen.
        view = (View) finder.findRequiredView(source, R.id.view_every_year, "method 'viewEveryYear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.viewEveryYear();
            }
        });
    }

    /**
     * Empty because bind stores no views on the target; the listeners stay attached to the views.
     */
    public void unbind(T target) {
    }
}
