package com.sybevio.ehs.views.activities.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.EditTextPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class EditTaskActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // T4
    @Test
    public void editedTaskIsSavedWithTypeStarsDetailTimesAndRepeat() {
        MainActivity main = login();
        EditTaskActivity edit = openNewTask(main);

        ((EditTextPlus) edit.findViewById(R.id.text_request_title)).setText("灭火器巡检");
        edit.findViewById(R.id.view_task_sorts).performClick();
        AppDriver.await("type picker", () -> shadowOf(edit).peekNextStartedActivity() != null);
        TaskSortsActivity sorts = AppDriver.follow(edit, TaskSortsActivity.class);
        ListView types = (ListView) sorts.findViewById(R.id.listview);
        assertTrue(types.getCount() >= 3);
        String typeName = ((com.sybevio.domain.models.tasks.TaskSortItem) types.getAdapter().getItem(1)).getTypeName();
        shadowOf(types).performItemClick(1);
        returnResult(edit, sorts);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.text_task_sort_name).getVisibility());

        ViewGroup stars = (ViewGroup) edit.findViewById(R.id.ratingbar_request_level);
        stars.getChildAt(3).performClick();
        assertEquals("4星级", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.edit_detail)).setText("检查三楼的灭火器");
        ((TextView) edit.findViewById(R.id.edit_way)).setText("过期的更换");

        edit.findViewById(R.id.view_start_time).performClick();
        pickTime(2030, 5, 1, 9, 30);
        edit.findViewById(R.id.view_remind_time).performClick();
        pickTime(2030, 5, 1, 8, 0);
        assertEquals("2030-06-01 08:00:00", ((TextView) edit.findViewById(R.id.text_remind_time)).getText().toString());

        edit.findViewById(R.id.view_selected_repeat_time).performClick();
        SelectRepeatTimeActivity repeat = AppDriver.follow(edit, SelectRepeatTimeActivity.class);
        repeat.findViewById(R.id.view_week).performClick();
        returnResult(edit, repeat);
        assertEquals("每周", ((TextView) edit.findViewById(R.id.text_repeattime)).getText().toString());

        edit.naviBarBuilder.getRightView().performClick();
        AppDriver.await("saved", () -> dialogText().contains("任务已提交！"));
        clickDialogButton();
        assertTrue(edit.isFinishing());

        String detail = AppDriver.post("/api/task/getTaskDetailByTaskId", "taskID", edit.getIntent().getStringExtra("taskid"));
        String json = decode(detail);
        assertTrue(json, json.contains("\"title\":\"灭火器巡检\"") && json.contains("\"level\":4")
                && json.contains("\"detail\":\"检查三楼的灭火器\"") && json.contains("\"solution\":\"过期的更换\"")
                && json.contains("\"typeName\":\"" + typeName + "\"") && json.contains("\"remidType\":1"));
    }

    private MainActivity login() {
        AppDriver.registerUser("13800000001", "secret1");
        return AppDriver.login("13800000001", "secret1");
    }

    /** T3's path: the work table's add button creates the task and opens its editor. */
    static EditTaskActivity openNewTask(MainActivity main) {
        main.findViewById(R.id.btn_add_task).performClick();
        AppDriver.await("editor", () -> shadowOf(main).peekNextStartedActivity() != null);
        EditTaskActivity edit = AppDriver.follow(main, EditTaskActivity.class);
        AppDriver.await("task loaded", () -> edit.naviBarBuilder.getRightView().isShown());
        return edit;
    }

    static void returnResult(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    static void pickTime(int year, int month, int day, int hour, int minute) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker date = find(dialog.getWindow().getDecorView(), DatePicker.class);
        TimePicker time = find(dialog.getWindow().getDecorView(), TimePicker.class);
        date.updateDate(year, month, day);
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
        ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleFor(10);
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        texts(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    static void clickDialogButton() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), Button.class, android.R.id.button1).performClick();
        AppDriver.idleFor(10);
    }

    private static void texts(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, View.NO_ID);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, int id) {
        if (type.isInstance(root) && (id == View.NO_ID || root.getId() == id)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String decode(String envelope) {
        String data = envelope.replaceAll("(?s).*\"data\":\"([^\"]*)\".*", "$1");
        return new String(java.util.Base64.getDecoder().decode(data), java.nio.charset.StandardCharsets.UTF_8);
    }
}
