/*
 * Robolectric tests of the long-press menu on the my-tasks list. setUp starts a server, seeds two
 * unfinished tasks for user 1 with the same times, logs in and waits until both sit under 处理中.
 * Each test long-presses row 0, works the menu that opens over the window, and checks that the
 * groups and the on-screen tip change; it then deletes task 2 directly on the server and repeats
 * the action on that task to see the failure tip. The helpers read groups and titles from fresh
 * adapter views, and menu() lists or taps items in the topmost window child.
 */
package com.sybevio.ehs.views.fragments.worktable.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp") // room for both tasks: the list's scroll to an expanded group ends at once
public class MyTaskLongPressTest {
    private MainActivity main;
    private AnimatedExpandableListView list;

    @Before
    public void setUp() {
        AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1");
        // Both tasks share one start time; the title checks in the tests show 灭火器年检 as row 0 of
        // 处理中 and 通风检查, task 2, behind it.
        for (String title : new String[]{"灭火器年检", "通风检查"}) {
            AppDriver.post("/api/task/addTask", "userID", "1", "title", title, "typeID", "3", "level", "2",
                    "startTime", "1700000000", "remidTime", "1700000000", "remidType", "-1", "isFinish", "0");
        }
        main = AppDriver.login("13800000001", "secret1");
        list = main.findViewById(com.sybevio.ehs.R.id.exlistview);
        // No test starts until the adapter exists and shows both tasks under 处理中, with the other
        // two groups empty.
        AppDriver.await("tasks", () -> list.getExpandableListAdapter() != null && groups().equals("[处理中(2), 计划中(0), 已完成(0)]"));
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // T11
    @Test
    public void markingATaskDoneMovesItToFinishedAndAFailedMarkIsShown() {
        // getChildView builds a fresh row for 处理中, row 0, and long-pressing it opens the task
        // menu.
        list.getExpandableListAdapter().getChildView(0, 0, false, null, list).performLongClick();
        assertEquals("[标记为已完成, 修改, 删除该任务]", menu(null));
        menu("标记为已完成");
        // Marking done moves the task from 处理中 to 已完成, and the tip 正在标记任务已完成 must still be on
        // screen when the move shows.
        AppDriver.await("moved", () -> groups().equals("[处理中(1), 计划中(0), 已完成(1)]"));
        assertTrue(AppDriver.screenText(main).contains("正在标记任务已完成"));
        assertEquals("灭火器年检", title(2, 0));

        AppDriver.idleFor(4000);
        // Task 2 is deleted on the server while the list still shows it as row 0, so the second
        // mark must fail with 任务标记失败.
        AppDriver.post("/api/task/delTaskByTaskId", "taskID", "2"); // gone meanwhile
        list.getExpandableListAdapter().getChildView(0, 0, false, null, list).performLongClick();
        menu("标记为已完成");
        AppDriver.await("failure tip", () -> AppDriver.screenText(main).contains("任务标记失败"));
    }

    // T12
    @Test
    public void deletingAfterConfirmRemovesTheTaskAndAFailedDeleteIsShown() {
        list.getExpandableListAdapter().getChildView(0, 0, false, null, list).performLongClick();
        menu("删除该任务");
        // Delete asks first; the confirm dialog is the latest one ShadowDialog recorded.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认删除", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.await("deleted", () -> groups().equals("[处理中(1), 计划中(0), 已完成(0)]"));
        assertTrue(AppDriver.screenText(main).contains("任务已删除"));
        assertEquals("通风检查", title(0, 0));

        AppDriver.idleFor(4000);
        // Again task 2 vanishes on the server first, so the confirmed delete of the row that still
        // shows it must fail with 任务删除失败.
        AppDriver.post("/api/task/delTaskByTaskId", "taskID", "2"); // gone meanwhile
        list.getExpandableListAdapter().getChildView(0, 0, false, null, list).performLongClick();
        menu("删除该任务");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.await("failure tip", () -> AppDriver.screenText(main).contains("任务删除失败"));
    }

    private String groups() {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Each group view is built fresh as collapsed and reads as its state and count joined,
            // such as 处理中(2).
            View group = adapter.getGroupView(i, false, null, list);
            sb.append(sb.length() > 0 ? ", " : "").append(texts(group));
        }
        return "[" + sb + "]";
    }

    private String title(int group, int child) {
        View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
        return ((TextView) row.findViewById(com.sybevio.ehs.R.id.text_title)).getText().toString();
    }

    private static String texts(View group) {
        return ((TextView) group.findViewById(com.sybevio.ehs.R.id.text_state)).getText() + ""
                + ((TextView) group.findViewById(com.sybevio.ehs.R.id.text_number)).getText();
    }

    /** Taps the context menu's item, or with null lists the items shown. */
    private String menu(String item) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The context menu is the last child of the decor view, on top of the content; its
        // listview holds one TextView per item.
        ListView menu = decor.getChildAt(decor.getChildCount() - 1).findViewById(com.sybevio.ehs.R.id.listview); // on top
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            TextView row = (TextView) menu.getAdapter().getView(i, null, menu);
            items.append(i > 0 ? ", " : "").append(row.getText());
            // Every item is listed, and only the one whose text equals item is clicked, so null
            // clicks nothing; the 600 ms idle lets the click's work run.
            if (row.getText().toString().equals(item)) {
                row.performClick();
            }
        }
        AppDriver.idleFor(600);
        return "[" + items + "]";
    }
}
