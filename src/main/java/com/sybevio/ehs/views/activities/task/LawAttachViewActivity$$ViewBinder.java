/*
 * Binds LawAttachViewActivity's title TextView and content WebView by id, failing with the
 * description string if either is missing from the layout; unbind clears both fields. No click
 * handlers are attached.
 */
package com.sybevio.ehs.views.activities.task;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class LawAttachViewActivity$$ViewBinder<T extends LawAttachViewActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = (WebView) finder.castView(view, R.id.content, "field 'content'");
    }

    public void unbind(T target) {
        target.title = null;
        target.content = null;
    }
}
