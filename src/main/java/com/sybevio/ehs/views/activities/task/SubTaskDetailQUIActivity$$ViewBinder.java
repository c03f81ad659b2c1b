/*
 * Connects the subtask screen's view fields and click handling to its inflated layout. bind looks
 * up each required view by id in source and casts it into the matching field on target. For the
 * four clickable ids, it installs a listener that forwards to target.onClick. unbind clears only
 * the four fields and leaves the listeners on the views, so bind must run before the fields are
 * read.
 */
package com.sybevio.ehs.views.activities.task;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.sybevio.ehs.R;

public class SubTaskDetailQUIActivity$$ViewBinder<T extends SubTaskDetailQUIActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every id used here must exist in the layout.
    view = finder.findRequiredView(source, R.id.text_executors, "field 'textExecutors'");
    target.textExecutors = finder.castView(view, R.id.text_executors, "field 'textExecutors'");
    view = finder.findRequiredView(source, R.id.edit_way, "field 'editWay'");
    target.editWay = finder.castView(view, R.id.edit_way, "field 'editWay'");
    view = finder.findRequiredView(source, R.id.text_end_time, "field 'textEndTime'");
    target.textEndTime = finder.castView(view, R.id.text_end_time, "field 'textEndTime'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // The debouncing listener ignores rapid repeat clicks, so one tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three ids only get a listener and have no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.view_subtask_excutors, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_way_rec, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_selected_end_time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.textExecutors = null;
    target.editWay = null;
    target.textEndTime = null;
    target.btnSave = null;
  }
}
