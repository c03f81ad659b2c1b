/*
 * Wires the task-creation screen's views to an AddTaskActivity instance through ButterKnife's
 * ViewBinder contract. bind looks up each view by id in the source. It stores the views that the
 * activity keeps as fields and attaches debouncing click listeners that call the activity's
 * handler methods. unbind clears those view fields again. Each lookup uses findRequiredView, so a
 * layout lacking any of these ids makes bind throw instead of leaving a null field or a dead
 * button.
 */
package com.sybevio.ehs.views.activities.task;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class AddTaskActivity$$ViewBinder<T extends AddTaskActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder abstracts where views come from, so the same lookups run against an activity or a view
   * root passed as source. Each field is assigned immediately after its lookup, so a later failure
   * leaves the earlier fields already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument names what the view was needed for; ButterKnife puts it in the exception
    // message when the id is missing, which tells the maintainer which field or method broke.
    view = finder.findRequiredView(source, R.id.text_request_title, "field 'textRequestTitle'");
    target.textRequestTitle = finder.castView(view, R.id.text_request_title, "field 'textRequestTitle'");
    view = finder.findRequiredView(source, R.id.ratingbar_request_level, "field 'ratingbarRequestLevel'");
    target.ratingbarRequestLevel = finder.castView(view, R.id.ratingbar_request_level, "field 'ratingbarRequestLevel'");
    // The save button is both a field and the trigger for two handler methods, so one lookup
    // serves all three uses and the description lists them together.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave', method 'save', and method 'btnSave'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // A single listener runs save() and then btnSave(), in that order. save() validates the detail
    // field before btnSave() performs the full check and submission. The debouncing listener drops
    // repeated clicks that arrive too quickly, which helps against double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
        target.btnSave();
      }
    });
    // Both attachment buttons route to the same onClick(View), which tells them apart by view id,
    // so the clicked view p0 must be passed through.
    view = finder.findRequiredView(source, R.id.attachFileBTN, "field 'attachFileBTN' and method 'onClick'");
    target.attachFileBTN = finder.castView(view, R.id.attachFileBTN, "field 'attachFileBTN'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lawAttachBTN, "field 'lawAttachBTN' and method 'onClick'");
    target.lawAttachBTN = finder.castView(view, R.id.lawAttachBTN, "field 'lawAttachBTN'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_detail, "field 'edit_detail'");
    target.edit_detail = finder.castView(view, R.id.edit_detail, "field 'edit_detail'");
    view = finder.findRequiredView(source, R.id.edit_way, "field 'edit_way'");
    target.edit_way = finder.castView(view, R.id.edit_way, "field 'edit_way'");
    view = finder.findRequiredView(source, R.id.text_start_time, "field 'text_start_time'");
    target.text_start_time = finder.castView(view, R.id.text_start_time, "field 'text_start_time'");
    view = finder.findRequiredView(source, R.id.text_uploadingfile, "field 'text_uploadingfile'");
    target.text_uploadingfile = finder.castView(view, R.id.text_uploadingfile, "field 'text_uploadingfile'");
    view = finder.findRequiredView(source, R.id.recyclerview_attachment, "field 'recyclerview_attachment'");
    target.recyclerview_attachment = finder.castView(view, R.id.recyclerview_attachment, "field 'recyclerview_attachment'");
    view = finder.findRequiredView(source, R.id.text_task_sort_name, "field 'text_task_sort_name'");
    target.text_task_sort_name = finder.castView(view, R.id.text_task_sort_name, "field 'text_task_sort_name'");
    view = finder.findRequiredView(source, R.id.text_task_sort_left, "field 'text_task_sort_left'");
    target.text_task_sort_left = finder.castView(view, R.id.text_task_sort_left, "field 'text_task_sort_left'");
    view = finder.findRequiredView(source, R.id.text_remind_time, "field 'text_remind_time'");
    target.text_remind_time = finder.castView(view, R.id.text_remind_time, "field 'text_remind_time'");
    view = finder.findRequiredView(source, R.id.text_repeattime, "field 'text_repeattime'");
    target.text_repeattime = finder.castView(view, R.id.text_repeattime, "field 'text_repeattime'");
    // The layout id approvals feeds a field named approvalsLV; the two names differ, so renaming
    // either side means updating both the annotation and this binder.
    view = finder.findRequiredView(source, R.id.approvals, "field 'approvalsLV'");
    target.approvalsLV = finder.castView(view, R.id.approvals, "field 'approvalsLV'");
    // From here on, the views are only click targets: their references are not stored, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.view_taskdetail_voice, "method 'taskDetailVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskDetailVoice();
      }
    });
    view = finder.findRequiredView(source, R.id.view_way_rec, "method 'wayVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wayVoice();
      }
    });
    view = finder.findRequiredView(source, R.id.view_selected_repeat_time, "method 'clickRepeatTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRepeatTime();
      }
    });
    view = finder.findRequiredView(source, R.id.view_asign_subtasks, "method 'clickAsignSubTasks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAsignSubTasks();
      }
    });
    view = finder.findRequiredView(source, R.id.view_pickpic, "method 'clickPickPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPickPic();
      }
    });
    view = finder.findRequiredView(source, R.id.view_task_sorts, "method 'clickTaskSorts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTaskSorts();
      }
    });
    view = finder.findRequiredView(source, R.id.view_start_time, "method 'startTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view = finder.findRequiredView(source, R.id.view_remind_time, "method 'remindTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remindTime();
      }
    });
    view = finder.findRequiredView(source, R.id.view_selected_approver, "method 'clickAddApprover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddApprover();
      }
    });
  }

  /**
   * Only the stored view fields are nulled; the listeners set in bind stay attached to their views
   * and keep the target reachable for as long as those views live.
   */
  @Override public void unbind(T target) {
    target.textRequestTitle = null;
    target.ratingbarRequestLevel = null;
    target.btnSave = null;
    target.attachFileBTN = null;
    target.lawAttachBTN = null;
    target.edit_detail = null;
    target.edit_way = null;
    target.text_start_time = null;
    target.text_uploadingfile = null;
    target.recyclerview_attachment = null;
    target.text_task_sort_name = null;
    target.text_task_sort_left = null;
    target.text_remind_time = null;
    target.text_repeattime = null;
    target.approvalsLV = null;
  }
}
