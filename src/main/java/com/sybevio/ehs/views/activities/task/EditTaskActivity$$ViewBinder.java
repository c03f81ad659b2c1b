/*
 * Wires the edit-task screen's layout into its activity: bind looks up each view by resource id in
 * the given source, casts it into the matching field of the target, and attaches click listeners
 * that forward to the target's handler methods. Field bindings and click-only bindings happen in
 * one pass, so every id listed here must exist in the inflated layout. unbind clears the view
 * fields afterwards. ButterKnife.bind and ButterKnife.unbind on the activity reach these two
 * methods.
 */
package com.sybevio.ehs.views.activities.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hedgehog.ratingbar.RatingBar;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.component.EditTextPlus;

/**
 * Generic over subclasses of the activity, so one binder serves any T that extends it; the fields
 * it writes are package-visible in the target because they carry no access modifier.
 */
public class EditTaskActivity$$ViewBinder<T extends EditTaskActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in order and stops at the first missing view, because findRequiredView
   * throws, and its message uses the description string that names the field or method needing the
   * view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is looked up once and reused for both the field cast and the listener, because this
    // id backs a field and a click method at once.
    view = finder.findRequiredView(source, R.id.attachFileBTN, "field 'attachFileBTN' and method 'onClick'");
    target.attachFileBTN = (ImageView) finder.castView(view, R.id.attachFileBTN, "field 'attachFileBTN'");
    // The debouncing wrapper ignores further clicks on any debounced view until a re-enable step
    // it posts to the view's queue has run. It then calls doClick, which passes the clicked view
    // on so onClick can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the attach button; both listeners call the one onClick, which switches on
    // the view id.
    view = finder.findRequiredView(source, R.id.lawAttachBTN, "field 'lawAttachBTN' and method 'onClick'");
    target.lawAttachBTN = (ImageView) finder.castView(view, R.id.lawAttachBTN, "field 'lawAttachBTN'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the bindings only fill fields; castView fails if the view found is not of the
    // declared widget type.
    view = finder.findRequiredView(source, R.id.text_request_title, "field 'textRequestTitle'");
    target.textRequestTitle = (EditTextPlus) finder.castView(view, R.id.text_request_title, "field 'textRequestTitle'");
    view = finder.findRequiredView(source, R.id.ratingbar_request_level, "field 'ratingbarRequestLevel'");
    target.ratingbarRequestLevel = (RatingBar) finder.castView(view, R.id.ratingbar_request_level, "field 'ratingbarRequestLevel'");
    view = finder.findRequiredView(source, R.id.edit_detail, "field 'edit_detail'");
    target.edit_detail = (MaterialEditText) finder.castView(view, R.id.edit_detail, "field 'edit_detail'");
    view = finder.findRequiredView(source, R.id.edit_way, "field 'edit_way'");
    target.edit_way = (MaterialEditText) finder.castView(view, R.id.edit_way, "field 'edit_way'");
    view = finder.findRequiredView(source, R.id.text_start_time, "field 'text_start_time'");
    target.text_start_time = (TextView) finder.castView(view, R.id.text_start_time, "field 'text_start_time'");
    view = finder.findRequiredView(source, R.id.text_uploadingfile, "field 'text_uploadingfile'");
    target.text_uploadingfile = (TextView) finder.castView(view, R.id.text_uploadingfile, "field 'text_uploadingfile'");
    view = finder.findRequiredView(source, R.id.recyclerview_attachment, "field 'recyclerview_attachment'");
    target.recyclerview_attachment = (RecyclerView) finder.castView(view, R.id.recyclerview_attachment, "field 'recyclerview_attachment'");
    view = finder.findRequiredView(source, R.id.text_task_sort_name, "field 'text_task_sort_name'");
    target.text_task_sort_name = (TextView) finder.castView(view, R.id.text_task_sort_name, "field 'text_task_sort_name'");
    view = finder.findRequiredView(source, R.id.text_task_sort_left, "field 'text_task_sort_left'");
    target.text_task_sort_left = (TextView) finder.castView(view, R.id.text_task_sort_left, "field 'text_task_sort_left'");
    view = finder.findRequiredView(source, R.id.text_remind_time, "field 'text_remind_time'");
    target.text_remind_time = (TextView) finder.castView(view, R.id.text_remind_time, "field 'text_remind_time'");
    view = finder.findRequiredView(source, R.id.text_repeattime, "field 'text_repeattime'");
    target.text_repeattime = (TextView) finder.castView(view, R.id.text_repeattime, "field 'text_repeattime'");
    // Field and id names differ here; the description string is used only for error text, so
    // renaming the field means changing both the assignment and this string.
    view = finder.findRequiredView(source, R.id.approvals, "field 'approvalsLV'");
    target.approvalsLV = (ListView) finder.castView(view, R.id.approvals, "field 'approvalsLV'");
    view = finder.findRequiredView(source, R.id.lawAttachsLV, "field 'lawAttachsLV'");
    target.lawAttachsLV = (ListView) finder.castView(view, R.id.lawAttachsLV, "field 'lawAttachsLV'");
    view = finder.findRequiredView(source, R.id.subtask_List, "field 'subTasksLv'");
    target.subTasksLv = (ListView) finder.castView(view, R.id.subtask_List, "field 'subTasksLv'");
    // These ids are bound for clicks only. The views are not stored, so unbind below has nothing
    // to clear for them, and each listener keeps a reference to the target.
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
    view = finder.findRequiredView(source, R.id.view_selected_approver, "method 'clickAddApprover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddApprover();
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
  }

  /**
   * Nulls the view fields that bind set. Listeners stay attached to the views, so any later code
   * in the activity, such as delayed runnables, must expect these fields to be null.
   */
  @Override
  public void unbind(T target) {
    target.attachFileBTN = null;
    target.lawAttachBTN = null;
    target.textRequestTitle = null;
    target.ratingbarRequestLevel = null;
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
    target.lawAttachsLV = null;
    target.subTasksLv = null;
  }
}
