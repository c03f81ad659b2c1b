/*
 * Wires WorkTableFragment's views. Each required view is looked up by id in source and cast into
 * the target's field, and unbind clears those fields. The add-task button also gets a debounced
 * click listener that calls clickAddTask, so rapid repeated taps collapse into one call.
 */
package com.sybevio.ehs.views.fragments.worktable;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.clans.fab.FloatingActionButton;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.component.TabView;

public class WorkTableFragment$$ViewBinder<T extends WorkTableFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.tabview, "field 'tabview'");
    target.tabview = finder.castView(view, R.id.tabview, "field 'tabview'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.btn_add_task, "field 'fab' and method 'clickAddTask'");
    target.fab = finder.castView(view, R.id.btn_add_task, "field 'fab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickAddTask();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tabview = null;
    target.viewpager = null;
    target.fab = null;
  }
}
