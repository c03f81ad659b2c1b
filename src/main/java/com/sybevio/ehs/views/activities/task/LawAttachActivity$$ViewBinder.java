/*
 * Connects LawAttachActivity's layout to its fields. bind finds each required view by id, casts it
 * to the field's type and assigns it, then wires the preview and clear buttons to previewLaw and
 * clearPreview; unbind drops the field references.
 */
package com.sybevio.ehs.views.activities.task;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class LawAttachActivity$$ViewBinder<T extends LawAttachActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error quoting the description string if the id is absent
        // from the layout, so a renamed id shows up when the screen opens rather than as a later
        // null field.
        View view = (View) finder.findRequiredView(source, R.id.previewBtn, "field 'previewBtn' and method 'previewLaw'");
        target.previewBtn = (TextView) finder.castView(view, R.id.previewBtn, "field 'previewBtn'");
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // rapid repeat taps call the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.previewLaw();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = (WebView) finder.castView(view, R.id.content, "field 'content'");
        view = (View) finder.findRequiredView(source, R.id.preview, "field 'preview'");
        target.preview = (WebView) finder.castView(view, R.id.preview, "field 'preview'");
        view = (View) finder.findRequiredView(source, R.id.clearBTN, "field 'clearBTN' and method 'clearPreview'");
        target.clearBTN = (ImageView) finder.castView(view, R.id.clearBTN, "field 'clearBTN'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clearPreview();
            }
        });
    }

    /**
     * Only the activity's view fields are cleared; the listeners set in bind stay on the views
     * themselves.
     */
    public void unbind(T target) {
        target.previewBtn = null;
        target.title = null;
        target.content = null;
        target.preview = null;
        target.clearBTN = null;
    }
}
