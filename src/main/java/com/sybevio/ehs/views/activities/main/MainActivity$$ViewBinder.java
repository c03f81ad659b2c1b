/*
 * Connects MainActivity's fields and click handlers to its layout. bind looks up each required
 * view by id and stores it in the matching field. On the four bottom tabs it attaches a click
 * listener that calls the activity's matching click method. unbind sets all six fields back to
 * null.
 */
package com.sybevio.ehs.views.activities.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class MainActivity$$ViewBinder<T extends com.sybevio.ehs.views.activities.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout;
    // castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.worktable, "field 'worktable' and method 'clickWorktable'");
    target.worktable = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a double tap cannot switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWorktable();
      }
    });
    view = finder.findRequiredView(source, R.id.law, "field 'law' and method 'clickLaw'");
    target.law = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLaw();
      }
    });
    view = finder.findRequiredView(source, R.id.ehsgroup, "field 'ehsgroup' and method 'clickEhsGroup'");
    target.ehsgroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEhsGroup();
      }
    });
    view = finder.findRequiredView(source, R.id.profile, "field 'profile' and method 'clickProfile'");
    target.profile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProfile();
      }
    });
    view = finder.findRequiredView(source, R.id.img_move, "field 'img_move'");
    target.img_move = finder.castView(view, R.id.img_move, "field 'img_move'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay attached to the views.
    target.viewPager = null;
    target.worktable = null;
    target.law = null;
    target.ehsgroup = null;
    target.profile = null;
    target.img_move = null;
  }
}
