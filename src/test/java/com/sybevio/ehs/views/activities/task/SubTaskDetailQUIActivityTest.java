/*
 * A test of adding a sub-task from the task editor. The setup registers user 1, makes users 2 and
 * 3 friends of user 1 in both directions with the aliases 组员2 and 组员3, and seeds one task. The
 * test opens that task for editing from its long-press menu and opens the sub-task form. It saves
 * with missing fields and expects the description error first, then the end-time error, then the
 * executor error. After picking 组员3 it saves successfully, hands the result back to the editor,
 * and checks both the editor's list and the server's record.
 */
package com.sybevio.ehs.views.activities.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SubTaskDetailQUIActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1");
        // For each friend id the loop registers the user, adds the friend with an alias for user
        // 1, and adds user 1 on the friend's side, which makes the link go both ways.
        for (String friend : new String[]{"2", "3"}) {
            AppDriver.registerUser("1380000000" + friend, "secret" + friend);
            AppDriver.post("/api/friends/addFriendByUserId", "userID", "1", "friendUserID", friend, "aliasName", "组员" + friend);
            AppDriver.post("/api/friends/appendAddMe", "userID", friend, "friendUserID", "1");
        }
        AppDriver.post("/api/task/addTask", "userID", "1", "title", "仓库巡查", "typeID", "1", "level", "3",
                "startTime", "1700000000", "remidTime", "1700000000", "remidType", "-1", "isFinish", "0");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // T9
    @Test
    public void addsASubTaskWithExecutorEndTimeAndDescriptionAfterRefusingMissingOnes() {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        AnimatedExpandableListView tasks = main.findViewById(R.id.exlistview);
        AppDriver.await("tasks", () -> tasks.getExpandableListAdapter() != null && tasks.getExpandableListAdapter().getChildrenCount(0) > 0);
        tasks.getExpandableListAdapter().getChildView(0, 0, false, null, tasks).performLongClick();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The context menu is the last child of the decor view. Row 1 is the edit entry.
        ListView menu = decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.listview); // the context menu on top
        menu.getAdapter().getView(1, null, menu).performClick(); // 修改
        EditTaskActivity edit = AppDriver.follow(main, EditTaskActivity.class);
        AppDriver.await("task", () -> AppDriver.screenText(edit).contains("仓库巡查"));

        edit.findViewById(R.id.view_asign_subtasks).performClick();
        // The launch intent is recorded before follow, because the editor's result callback is
        // later triggered with this same intent.
        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        SubTaskDetailQUIActivity sub = AppDriver.follow(edit, SubTaskDetailQUIActivity.class);
        assertTrue(AppDriver.screenText(sub).contains("添加子任务"));
        sub.findViewById(R.id.btn_save).performClick();
        // The description is checked first, so saving an empty form reports only that error.
        assertTrue(AppDriver.screenText(sub).contains("子任务的描述不能为空"));
        AppDriver.idleFor(4000);
        ((MaterialEditText) sub.findViewById(R.id.edit_way)).setText("清点灭火器");
        sub.findViewById(R.id.btn_save).performClick();
        assertTrue(AppDriver.screenText(sub).contains("子任务的结束时间不能为空"));
        AppDriver.idleFor(4000);

        sub.findViewById(R.id.view_selected_end_time).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(((TextView) sub.findViewById(R.id.text_end_time)).getText().length() > 0);
        AppDriver.idleFor(100);
        sub.findViewById(R.id.btn_save).performClick(); // no executor picked: the app sends userID=0
        // This error comes back in a dialog and not on the screen, so the test waits until the
        // latest dialog has a message.
        AppDriver.await("refused", () -> message().length() > 0);
        assertEquals("请选择子任务的执行者", message());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleFor(100);

        sub.findViewById(R.id.view_subtask_excutors).performClick();
        AppDriver.await("executors", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog executors = (AlertDialog) ShadowDialog.getLatestDialog();
        // Both friends are offered as executors, and 组员3 is the second entry.
        assertEquals(2, executors.getListView().getAdapter().getCount());
        assertEquals("组员3", executors.getListView().getAdapter().getItem(1).toString());
        // Position 1 and id 1 select 组员3 before the dialog is confirmed.
        executors.getListView().performItemClick(null, 1, 1);
        executors.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("组员3", ((TextView) sub.findViewById(R.id.text_executors)).getText().toString());
        AppDriver.idleFor(100);

        sub.findViewById(R.id.btn_save).performClick();
        AppDriver.await("added", () -> message().equals("子任务已成功添加！"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleFor(100);
        // Confirming the success dialog closes the form with RESULT_OK.
        assertTrue(sub.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sub).getResultCode());

        // Delivering the result to the editor makes it reload its sub-task list, which must then
        // hold the new sub-task.
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, null);
        ListView subTasks = edit.findViewById(R.id.subtask_List);
        AppDriver.await("sub-task list", () -> subTasks.getAdapter().getCount() == 1);
        assertTrue(AppDriver.screenText(edit), AppDriver.screenText(edit).contains("清点灭火器"));
        String stored = AppDriver.data(AppDriver.post("/api/task/getTaskDetailByTaskId", "taskID", "1"));
        // The stored sub-task must belong to task 1 and be assigned to user 3. The check depends
        // on the server writing these two fields next to each other in that order.
        assertTrue(stored.contains("\"parentTaskID\":1,\"userID\":3"));
    }

    /**
     * Returns the message text of the latest dialog, or an empty string when that dialog has no
     * message view.
     */
    private static String message() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
