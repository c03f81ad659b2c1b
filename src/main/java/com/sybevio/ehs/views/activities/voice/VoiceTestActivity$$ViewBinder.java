/*
 * ButterKnife binder for VoiceTestActivity. bind finds the required edit text and speak button in
 * the source, casts them into the target's fields, and routes clicks on the button to
 * clickBtn_speak. unbind clears both fields so the activity no longer holds its views.
 */
package com.sybevio.ehs.views.activities.voice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class VoiceTestActivity$$ViewBinder<T extends VoiceTestActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edittext, "field 'edittext'");
        target.edittext = finder.castView(view, R.id.edittext, "field 'edittext'");
        view = finder.findRequiredView(source, R.id.btn_speak, "field 'btn_speak' and method 'clickBtn_speak'");
        target.btn_speak = finder.castView(view, R.id.btn_speak, "field 'btn_speak'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn_speak();
            }
        });
    }
    @Override
    public void unbind(T target) {
        target.edittext = null;
        target.btn_speak = null;
    }
}
