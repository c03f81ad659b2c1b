/*
 * Wires the views that TaskDetailActivity declares to their layout ids and clears them again. bind
 * looks up each of fifteen ids in the source through the finder, casts the found view to the
 * field's declared type and stores it on the target. unbind sets the same fifteen fields back to
 * null. Any target method that touches these fields can only work after bind, and after unbind it
 * would find nulls.
 */
package com.sybevio.ehs.views.activities.task;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hedgehog.ratingbar.RatingBar;
import com.sybevio.ehs.R;

public class TaskDetailActivity$$ViewBinder<T extends TaskDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id goes first through findRequiredView, which fails when the id is absent from the source
   * and quotes the field description in the error. A layout missing any one of these views
   * therefore stops binding. castView then casts the view to the field's declared type and fails
   * the same way on a type mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_sort, "field 'textSort'");
    target.textSort = finder.castView(view, R.id.text_sort, "field 'textSort'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.text_detail, "field 'textDetail'");
    target.textDetail = finder.castView(view, R.id.text_detail, "field 'textDetail'");
    view = finder.findRequiredView(source, R.id.text_solution, "field 'textSolution'");
    target.textSolution = finder.castView(view, R.id.text_solution, "field 'textSolution'");
    view = finder.findRequiredView(source, R.id.text_attach_total, "field 'textAttachTotal'");
    target.textAttachTotal = finder.castView(view, R.id.text_attach_total, "field 'textAttachTotal'");
    view = finder.findRequiredView(source, R.id.text_subtasks_total, "field 'textSubtasksTotal'");
    target.textSubtasksTotal = finder.castView(view, R.id.text_subtasks_total, "field 'textSubtasksTotal'");
    view = finder.findRequiredView(source, R.id.recyclerview_attachment, "field 'recyclerview_attachment'");
    target.recyclerview_attachment = finder.castView(view, R.id.recyclerview_attachment, "field 'recyclerview_attachment'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshlayout'");
    target.refreshlayout = finder.castView(view, R.id.refreshlayout, "field 'refreshlayout'");
    view = finder.findRequiredView(source, R.id.lawAttachsLV, "field 'lawAttachsLV'");
    target.lawAttachsLV = finder.castView(view, R.id.lawAttachsLV, "field 'lawAttachsLV'");
    view = finder.findRequiredView(source, R.id.approvalsLV, "field 'approvalsLV'");
    target.approvalsLV = finder.castView(view, R.id.approvalsLV, "field 'approvalsLV'");
    view = finder.findRequiredView(source, R.id.task_sender, "field 'taskSenderTV'");
    target.taskSenderTV = finder.castView(view, R.id.task_sender, "field 'taskSenderTV'");
    // The id hidden is stored in the field named layout, and the description quotes the field, so
    // an error here refers to 'layout'.
    view = finder.findRequiredView(source, R.id.hidden, "field 'layout'");
    target.layout = finder.castView(view, R.id.hidden, "field 'layout'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  /**
   * Nulls exactly the fields that bind set, so the target drops its references to the views; the
   * source view itself is left as it is.
   */
  @Override public void unbind(T target) {
    target.textTitle = null;
    target.textSort = null;
    target.ratingbar = null;
    target.textDetail = null;
    target.textSolution = null;
    target.textAttachTotal = null;
    target.textSubtasksTotal = null;
    target.recyclerview_attachment = null;
    target.listview = null;
    target.refreshlayout = null;
    target.lawAttachsLV = null;
    target.approvalsLV = null;
    target.taskSenderTV = null;
    target.layout = null;
    target.container = null;
  }
}
