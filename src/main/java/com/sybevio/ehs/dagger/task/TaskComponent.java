/*
 * Dagger component for the task screens and the work-table fragments. It draws on
 * ApplicationComponent and on ActivityModule plus TaskModule, and each inject method fills the
 * @Inject fields of one activity or fragment type. A class must have its own inject overload here
 * to receive injection from this component. The component's scope governs how long the TaskModule
 * use cases are reused.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.ehs.dagger.PerActivity;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.views.activities.task.AddTaskActivity;
import com.sybevio.ehs.views.activities.task.EditTaskActivity;
import com.sybevio.ehs.views.activities.task.LawAttachActivity;
import com.sybevio.ehs.views.activities.task.SubTaskDetailActivity;
import com.sybevio.ehs.views.activities.task.SubTaskDetailQUIActivity;
import com.sybevio.ehs.views.activities.task.TaskDetailActivity;
import com.sybevio.ehs.views.fragments.worktable.WorkTableFragment;
import com.sybevio.ehs.views.fragments.worktable.tabs.MyTask;
import com.sybevio.ehs.views.fragments.worktable.tabs.ReceivedTask;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, TaskModule.class})
public interface TaskComponent {

    void inject(TaskDetailActivity activity);

    void inject(AddTaskActivity activity);

    void inject(EditTaskActivity activity);

    void inject(MyTask fragment);

    void inject(ReceivedTask fragment);

    void inject(WorkTableFragment fragment);

    void inject(SubTaskDetailActivity activity);

    void inject(SubTaskDetailQUIActivity activity);

    void inject(LawAttachActivity activity);
}
