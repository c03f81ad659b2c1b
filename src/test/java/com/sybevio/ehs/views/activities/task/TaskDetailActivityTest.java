/*
 * Tests of the task detail screen. The setup seeds two users and two uploaded pictures. It then
 * adds task 1, created by user 1 with user 2 as approver, two sub-tasks (one for user 2 and one
 * for user 1) and one law attachment. One test checks the full detail as the creator and then the
 * received view as user 2, who sees only their own sub-task. Another finishes and then deletes a
 * sub-task through its context menu, and sees a finish fail after the sub-task was removed on the
 * server. A third sees the load failure for a task deleted after the list was shown. Helpers find
 * the task list by its adapter class and read or tap the topmost context menu.
 */
package com.sybevio.ehs.views.activities.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.data.utils.NetConfig;
import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.adapters.MyTaskExListAdapter;
import com.sybevio.ehs.views.adapters.TaskExpanableListViewAdapter;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1"); // user 1, creates the task
        AppDriver.registerUser("13800000002", "secret2"); // user 2, executor and approver
        // Each upload returns an id, and the two ids are joined as "[a,b]" for the task's
        // attachment field.
        String a = AppDriver.upload("a.png").get("id").getAsString(), b = AppDriver.upload("b.png").get("id").getAsString();
        AppDriver.post("/api/task/addTask", "userID", "1", "title", "消防通道检查", "typeID", "3", "level", "4",
                "detail", "检查三楼通道", "solution", "清理杂物", "attchFile", "[" + a + "," + b + "]",
                "approval", "[2]", "startTime", "1700000000", "remidTime", "1700000000", "remidType", "-1", "isFinish", "0");
        AppDriver.post("/api/task/addSubTask", "userID", "2", "parentTaskID", "1", "endTime", "1900000000", "description", "搬走纸箱");
        AppDriver.post("/api/task/addSubTask", "userID", "1", "parentTaskID", "1", "endTime", "1900000000", "description", "复查");
        AppDriver.post("/api/attachment/addAttachment", "taskID", "1", "title", "消防法", "content", "第一条");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // T10
    @Test
    public void detailShowsFieldsPicturesSubTasksLawsApproversAndReceivedShowsOnlyMySubTasks() {
        TaskDetailActivity detail = openMyTask(AppDriver.login("13800000001", "secret1"));
        String screen = AppDriver.screenText(detail);
        // Each expected string only needs to appear somewhere in the screen text, so the shortened
        // executor labels "1:用户0..." and "2:用户0..." match the numbered sub-task rows.
        for (String shown : new String[]{"消防通道检查", "消防", "检查三楼通道", "清理杂物", "(共2个图片)", "(共2个子任务)",
                "1:用户0...", "搬走纸箱", "2:用户0...", "复查", "消防法", "用户0002"}) {
            assertTrue(shown + " in " + screen, screen.contains(shown));
        }
        assertTrue(detail.findViewById(R.id.hidden) == null);

        // Clearing the account preferences logs user 1 out, so that the next login starts a fresh
        // session as user 2.
        detail.getSharedPreferences(NetConfig.PREFERENCE_ACCOUT, Context.MODE_PRIVATE).edit().clear().commit(); // log out, as user 2 next
        MainActivity main = AppDriver.login("13800000002", "secret2");
        // The received-task list is the one whose adapter is a MyTaskExListAdapter.
        AnimatedExpandableListView received = list(main, MyTaskExListAdapter.class);
        received.getExpandableListAdapter().getChildView(0, 0, false, null, received).performClick();
        TaskDetailActivity receivedDetail = AppDriver.follow(main, TaskDetailActivity.class);
        AppDriver.await("sender", () -> ((TextView) receivedDetail.findViewById(R.id.task_sender)).getText().length() > 0);
        assertEquals("用户0001", ((TextView) receivedDetail.findViewById(R.id.task_sender)).getText().toString());
        ListView subTasks = receivedDetail.findViewById(R.id.listview);
        // User 2 sees only the sub-task assigned to them, not the creator's own one.
        assertEquals(1, subTasks.getAdapter().getCount());
        assertTrue(AppDriver.screenText(receivedDetail).contains("搬走纸箱"));
        assertFalse(AppDriver.screenText(receivedDetail).contains("复查"));
    }

    // T13
    @Test
    public void subTaskMenuFinishesThenDeletesAndReportsAFailedFinish() {
        TaskDetailActivity detail = openMyTask(AppDriver.login("13800000001", "secret1"));
        ListView subTasks = detail.findViewById(R.id.listview);
        subTasks.getAdapter().getView(0, null, subTasks).performLongClick();
        // With a null item nothing is tapped, so this only lists the menu. An unfinished sub-task
        // offers finish and delete.
        assertEquals("[标记为已完成, 删除]", menu(detail, null));
        menu(detail, "标记为已完成");
        // A finished sub-task's label gains the " √ " mark in front of its number.
        AppDriver.await("finished", () -> AppDriver.screenText(detail).contains(" √ 1:用户0...:"));
        assertTrue(AppDriver.screenText(detail).contains("标记任务已完成成功"));

        subTasks.getAdapter().getView(0, null, subTasks).performLongClick();
        // Once the sub-task is finished, the finish entry is gone from its menu.
        assertEquals("[删除]", menu(detail, null));
        menu(detail, "删除");
        AppDriver.await("deleted", () -> AppDriver.screenText(detail).contains("(共1个子任务)"));
        assertEquals(1, subTasks.getAdapter().getCount());
        assertFalse(AppDriver.screenText(detail).contains("搬走纸箱"));

        AppDriver.idleFor(4000);
        // Sub-task 2 is the one still listed, and it is removed on the server behind the screen's
        // back, so the next finish request fails.
        AppDriver.post("/api/task/delSubTaskBySubTaskId", "subTaskID", "2"); // gone meanwhile
        subTasks.getAdapter().getView(0, null, subTasks).performLongClick();
        menu(detail, "标记为已完成");
        AppDriver.await("failure tip", () -> AppDriver.screenText(detail).contains("标记任务已完成失败"));
    }

    // T10
    @Test
    public void aTaskDeletedMeanwhileShowsTheLoadFailure() {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        AnimatedExpandableListView tasks = list(main, TaskExpanableListViewAdapter.class);
        // The task is deleted after the list has loaded, so the row can still be tapped but its
        // detail request fails.
        AppDriver.post("/api/task/delTaskByTaskId", "taskID", "1");
        tasks.getExpandableListAdapter().getChildView(0, 0, false, null, tasks).performClick();
        TaskDetailActivity detail = AppDriver.follow(main, TaskDetailActivity.class);
        AppDriver.await("failure", () -> ShadowToast.showedToast("任务详情加载失败，请重试！"));
        // After the failure the title stays empty.
        assertEquals("", ((TextView) detail.findViewById(R.id.text_title)).getText().toString());
    }

    /** Taps the context menu's item, or with null lists the items shown. */
    private static String menu(Activity activity, String item) {
        java.util.List<String> items = new java.util.ArrayList<>();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ListView menu = decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.listview); // the context menu on top
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            items.add(((TextView) row).getText().toString());
            if (items.get(i).equals(item)) {
                row.performClick();
            }
        }
        AppDriver.idleFor(600);
        return items.toString();
    }

    /**
     * Returns only once both the title and the law list have loaded, so callers see the complete
     * detail.
     */
    private static TaskDetailActivity openMyTask(MainActivity main) {
        AnimatedExpandableListView tasks = list(main, TaskExpanableListViewAdapter.class);
        tasks.getExpandableListAdapter().getChildView(0, 0, false, null, tasks).performClick();
        TaskDetailActivity detail = AppDriver.follow(main, TaskDetailActivity.class);
        AppDriver.await("detail", () -> ((TextView) detail.findViewById(R.id.text_title)).getText().length() > 0
                && ((ListView) detail.findViewById(R.id.lawAttachsLV)).getAdapter().getCount() > 0);
        return detail;
    }

    /** The task list of the work table whose adapter is of the given class, once it has rows. */
    private static AnimatedExpandableListView list(Activity main, Class<?> adapter) {
        // A one-element array lets the lambda hand back the list it finds. The tree is searched
        // again on each poll, because the list may appear later.
        AnimatedExpandableListView[] found = new AnimatedExpandableListView[1];
        AppDriver.await("task list", () -> (found[0] = find(main.getWindow().getDecorView(), adapter)) != null
                && found[0].getExpandableListAdapter().getChildrenCount(0) > 0);
        return found[0];
    }

    private static AnimatedExpandableListView find(View view, Class<?> adapter) {
        // A list whose adapter is null or of another class does not match, and the search goes on
        // into its children.
        if (view instanceof AnimatedExpandableListView && adapter.isInstance(((AnimatedExpandableListView) view).getExpandableListAdapter())) {
            return (AnimatedExpandableListView) view;
        }
        // The search is depth-first, and the first matching list wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AnimatedExpandableListView inner = find(((ViewGroup) view).getChildAt(i), adapter);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
