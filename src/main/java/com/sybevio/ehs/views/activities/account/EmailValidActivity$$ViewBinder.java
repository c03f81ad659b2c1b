/*
 * Sets up the email verification screen for ButterKnife. bind finds the email field, the send
 * button and the code field in source and stores each on the target. Taps on the send button go to
 * target.onClick through a debouncing listener. unbind nulls all three fields.
 */
package com.sybevio.ehs.views.activities.account;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;
import com.sybevio.ehs.views.component.EditTextPlus;

public class EmailValidActivity$$ViewBinder<T extends EmailValidActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.emailET, "field 'emailET'");
        target.emailET = finder.castView(view, R.id.emailET, "field 'emailET'");
        view = finder.findRequiredView(source, R.id.sendBTN, "field 'sendBTN' and method 'onClick'");
        target.sendBTN = finder.castView(view, R.id.sendBTN, "field 'sendBTN'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // Each lookup reuses the view variable. The listener was already attached to the button,
        // so reassigning view here does not affect it.
        view = finder.findRequiredView(source, R.id.validCodeET, "field 'validCodeET'");
        target.validCodeET = finder.castView(view, R.id.validCodeET, "field 'validCodeET'");
    }

    @Override public void unbind(T target) {
        target.emailET = null;
        target.sendBTN = null;
        target.validCodeET = null;
    }
}
