/*
 * Robolectric tests of the task editor, which is opened from the main screen's add button against
 * a local server that is fresh for each test. The tests fill in title, type, star level, detail,
 * times, repeat, approvers, pictures and voice input, and save through the nav bar's right view.
 * They then read the task back with AppDriver.post and AppDriver.data to check what the server
 * stored. Dialog steps share a set of helpers. dialogText flattens the visible texts of the latest
 * showing dialog, clickDialogButton presses button1, pickTime fills the date and time pickers, and
 * find searches a view tree by class and optional ID.
 */
package com.sybevio.ehs.views.activities.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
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

import java.io.File;
import java.io.FileOutputStream;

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
        // The type picker is a separate activity; after its row 1 is clicked, its result is handed
        // back with returnResult, and the chosen type's name is kept to compare with the stored
        // typeName.
        edit.findViewById(R.id.view_task_sorts).performClick();
        AppDriver.await("type picker", () -> shadowOf(edit).peekNextStartedActivity() != null);
        TaskSortsActivity sorts = AppDriver.follow(edit, TaskSortsActivity.class);
        ListView types = (ListView) sorts.findViewById(R.id.listview);
        // At least three types must be listed, which guarantees that row 1 exists.
        assertTrue(types.getCount() >= 3);
        String typeName = ((com.sybevio.domain.models.tasks.TaskSortItem) types.getAdapter().getItem(1)).getTypeName();
        shadowOf(types).performItemClick(1);
        returnResult(edit, sorts);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.text_task_sort_name).getVisibility());

        ViewGroup stars = (ViewGroup) edit.findViewById(R.id.ratingbar_request_level);
        // Child 3 of the rating bar is the fourth star; it is announced as "4星级" and is expected
        // in the stored JSON as level 4.
        stars.getChildAt(3).performClick();
        assertEquals("4星级", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.edit_detail)).setText("检查三楼的灭火器");
        ((TextView) edit.findViewById(R.id.edit_way)).setText("过期的更换");

        edit.findViewById(R.id.view_start_time).performClick();
        // Months passed to pickTime are zero-based, as DatePicker.updateDate uses them, so month 5
        // shows as 06 in the remind time text.
        pickTime(2030, 5, 1, 9, 30);
        edit.findViewById(R.id.view_remind_time).performClick();
        pickTime(2030, 5, 1, 8, 0);
        assertEquals("2030-06-01 08:00:00", ((TextView) edit.findViewById(R.id.text_remind_time)).getText().toString());

        // Tapping view_week in the repeat screen and handing its result back makes the editor show
        // "每周".
        edit.findViewById(R.id.view_selected_repeat_time).performClick();
        SelectRepeatTimeActivity repeat = AppDriver.follow(edit, SelectRepeatTimeActivity.class);
        repeat.findViewById(R.id.view_week).performClick();
        returnResult(edit, repeat);
        assertEquals("每周", ((TextView) edit.findViewById(R.id.text_repeattime)).getText().toString());

        // Saving shows a confirmation dialog, and pressing its button must leave the editor
        // finishing.
        edit.naviBarBuilder.getRightView().performClick();
        AppDriver.await("saved", () -> dialogText().contains("任务已提交！"));
        clickDialogButton();
        assertTrue(edit.isFinishing());

        // The task ID comes from the editor's own "taskid" intent extra; in the stored JSON the
        // level is checked as a bare number and the other fields as quoted strings.
        String detail = AppDriver.post("/api/task/getTaskDetailByTaskId", "taskID", edit.getIntent().getStringExtra("taskid"));
        String json = AppDriver.data(detail);
        assertTrue(json, json.contains("\"title\":\"灭火器巡检\"") && json.contains("\"level\":4")
                && json.contains("\"detail\":\"检查三楼的灭火器\"") && json.contains("\"solution\":\"过期的更换\"")
                && json.contains("\"typeName\":\"" + typeName + "\"") && json.contains("\"remidType\":1"));
    }

    // T3, T4: the nav bar's back arrow deletes the task only while it has no title
    @Test
    public void navBackDeletesOnlyATaskStillWithoutTitle() {
        MainActivity main = login();
        EditTaskActivity fresh = openNewTask(main);
        // A fresh task still has no title, so backing out deletes it and user 1's task list comes
        // back empty.
        fresh.naviBarBuilder.getLeftView().performClick();
        AppDriver.await("closed", fresh::isFinishing);
        assertEquals("{\"list\":[]}", tasksOf("1"));

        // A task with a title is added straight to the server and opened by ID "2", the ID after
        // the deleted task; backing out of its editor must leave it in the list.
        AppDriver.post("/api/task/addTask", "userID", "1", "title", "已有任务", "level", "3");
        EditTaskActivity existing = Robolectric.buildActivity(EditTaskActivity.class,
                EditTaskActivity.getCallingIntent(main, "2")).setup().get();
        AppDriver.await("task loaded", () -> AppDriver.screenText(existing).contains("保存"));
        existing.naviBarBuilder.getLeftView().performClick();
        AppDriver.await("closed", existing::isFinishing);
        assertTrue(tasksOf("1"), tasksOf("1").contains("\"title\":\"已有任务\""));
    }

    // T4
    @Test
    public void saveAsksForTheTitleFirstThenTheLevel() {
        EditTaskActivity edit = openNewTask(login());
        // With an empty title, saving is refused with the title prompt.
        edit.naviBarBuilder.getRightView().performClick();
        assertTrue(AppDriver.screenText(edit).contains("请输入任务标题"));

        // The 3.5-second idle lets the first prompt leave the screen, so the later check that it
        // is absent sees only the second prompt.
        AppDriver.idleFor(3500);
        ((EditTextPlus) edit.findViewById(R.id.text_request_title)).setText("没有等级的任务");
        edit.naviBarBuilder.getRightView().performClick();
        String screen = AppDriver.screenText(edit);
        assertTrue(screen, screen.contains("请选择任务等级") && !screen.contains("请输入任务标题"));
        // After another second the editor is still open and the stored task still has an empty
        // title, so nothing was saved without a level.
        AppDriver.idleFor(1000);
        assertFalse(edit.isFinishing());
        assertTrue(tasksOf("1"), tasksOf("1").contains("\"title\":\"\""));
    }

    // T5
    @Test
    public void approversAreChosenAmongMyFriendsAndSaved() {
        // User 1 registers first, and befriend derives the friends' IDs 2, 3 and 4 from the last
        // four digits of their phone numbers.
        AppDriver.registerUser("13800000001", "secret1");
        befriend("13800000002", "老王头");
        befriend("13800000003", "");
        befriend("13800000004", "");
        EditTaskActivity edit = openNewTask(AppDriver.login("13800000001", "secret1"));

        edit.findViewById(R.id.view_selected_approver).performClick();
        AppDriver.await("friends", () -> dialogText().contains("选择审核人"));
        // Friends without an alias appear under a generated name, and all three are listed in
        // dialog text order.
        assertTrue(dialogText(), dialogText().contains("[老王头] [用户0003] [用户0004]"));
        ListView choices = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Rows 2 and then 0 are picked, and both the approvals list and the stored approvals are
        // expected in pick order: user 4 before 老王头, who is user 2.
        choices.performItemClick(null, 2, 2);
        choices.performItemClick(null, 0, 0);
        clickDialogButton();
        ListView shown = (ListView) edit.findViewById(R.id.approvals);
        assertEquals(2, shown.getAdapter().getCount());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            names.append(((TextView) shown.getAdapter().getView(i, null, shown).findViewById(R.id.nameTV)).getText()).append(' ');
        }
        assertEquals("用户0004 老王头 ", names.toString());

        save(edit, "审核测试");
        String json = AppDriver.data(AppDriver.post("/api/task/getTaskDetailByTaskId", "taskID", "1"));
        // The regex cuts the stored JSON down to the body of the approvals array, and the match
        // then requires userID 4 to come before userID 2.
        assertTrue(json, json.replaceAll(".*\"approvals\":\\[(.*?)\\].*", "$1").matches(".*\"userID\":4.*\"userID\":2.*"));
    }

    // T6, S6
    @Test
    public void picturesArePickedCompressedUploadedShownAndRemovableBeforeSaving() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A 2600x1300 JPEG and a 300x200 PNG are written; the first is expected back renamed as
        // compressed_a_site.png in the upload toast.
        writeImage(new File(pictures, "a_site.jpg"), 2600, 1300, Bitmap.CompressFormat.JPEG);
        writeImage(new File(pictures, "b_extinguisher.png"), 300, 200, Bitmap.CompressFormat.PNG);
        EditTaskActivity edit = openNewTask(login());
        TextView status = (TextView) edit.findViewById(R.id.text_uploadingfile);
        RecyclerView strip = (RecyclerView) edit.findViewById(R.id.recyclerview_attachment);

        pick(edit, "a_site.jpg");
        // The status text first shows the upload result and later the picture count, hence the
        // 2.1-second idle before "(共2个图片)" is read.
        AppDriver.await("upload", () -> status.getText().toString().equals("(上传成功！)"));
        assertEquals("compressed_a_site.png上传成功！", ShadowToast.getTextOfLatestToast());
        pick(edit, "b_extinguisher.png");
        AppDriver.await("second upload", () -> strip.getAdapter().getItemCount() == 2);
        AppDriver.idleFor(2100);
        assertEquals("(共2个图片)", status.getText().toString());

        // Measuring at 1080 pixels wide and laying the strip out by hand gives its layout manager
        // child views, which findViewByPosition needs.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 1080, strip.getMeasuredHeight());
        // A long click on the first picture asks for confirmation, and confirming removes it,
        // leaving one item and the delete status text.
        strip.getLayoutManager().findViewByPosition(0).performLongClick();
        assertTrue(dialogText(), dialogText().contains("确认删除?"));
        clickDialogButton();
        assertEquals(1, strip.getAdapter().getItemCount());
        assertEquals("(删除成功！)", status.getText().toString());

        save(edit, "带图片的任务");
        String json = AppDriver.data(AppDriver.post("/api/task/getTaskDetailByTaskId", "taskID", "1"));
        // The stored task must name only the second picture's compressed file and nothing from the
        // removed one.
        assertTrue(json, json.contains("\"fileName\":\"compressed_b_extinguisher.png\"") && !json.contains("a_site"));
    }

    // S4
    @Test
    public void voiceInputIsAppendedToDetailAndSolution() {
        EditTaskActivity edit = openNewTask(login());
        TextView detail = (TextView) edit.findViewById(R.id.edit_detail);
        detail.setText("检查");
        // Dictated text is appended to the detail field's existing text, while the way field,
        // which starts empty, simply takes the result.
        edit.findViewById(R.id.view_taskdetail_voice).performClick();
        speak("消防栓的水压");
        assertEquals("检查消防栓的水压", detail.getText().toString());

        edit.findViewById(R.id.view_way_rec).performClick();
        assertTrue(AppDriver.screenText(edit).contains("语音识别"));
        speak("水压不足时报修");
        assertEquals("水压不足时报修", ((TextView) edit.findViewById(R.id.edit_way)).getText().toString());
        assertFalse(AppDriver.screenText(edit).contains("语音识别"));

        // An empty result shows the no-input message and leaves the way field as it was.
        edit.findViewById(R.id.view_way_rec).performClick();
        speak("");
        assertTrue(AppDriver.screenText(edit).contains("未检测到输入"));
        assertEquals("水压不足时报修", ((TextView) edit.findViewById(R.id.edit_way)).getText().toString());
    }

    /**
     * Types the given text into the first EditText of the latest dialog, clicks that dialog's
     * first Button, and idles briefly so the result reaches the editor.
     */
    private static void speak(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        find(dialog.getWindow().getDecorView(), Button.class).performClick();
        AppDriver.idleFor(10);
    }

    private static void pick(EditTaskActivity edit, String name) {
        // Opens the attachment chooser and takes the last added DialogFragment among the support
        // fragments as the chooser.
        edit.findViewById(R.id.attachFileBTN).performClick();
        AppDriver.idleFor(10);
        DialogFragment chooser = null;
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) {
                chooser = (DialogFragment) f;
            }
        }
        View root = chooser.getDialog().getWindow().getDecorView();
        ListView images = find(root, ListView.class);
        int row = 0;
        // Scans rows until the item equals the file name, then clicks that row and presses the
        // chooser's first Button.
        while (!images.getAdapter().getItem(row).equals(name)) {
            row++;
        }
        images.performItemClick(null, row, row);
        find(root, Button.class).performClick();
        AppDriver.idleFor(10);
    }

    private static void writeImage(File file, int width, int height, Bitmap.CompressFormat format) throws Exception {
        // Fills the bitmap with one opaque colour and writes it at quality 90; the PNG format
        // ignores the quality value.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
    }

    /** Gives the task a title and a level, then saves it. */
    private static void save(EditTaskActivity edit, String title) {
        ((EditTextPlus) edit.findViewById(R.id.text_request_title)).setText(title);
        ((ViewGroup) edit.findViewById(R.id.ratingbar_request_level)).getChildAt(2).performClick();
        edit.naviBarBuilder.getRightView().performClick();
        AppDriver.await("saved", () -> dialogText().contains("任务已提交！"));
        clickDialogButton();
    }

    /** Registers a user, who asks me (user 1) to be friends with an alias; I accept. */
    private static void befriend(String phone, String alias) {
        // Worked example: "13800000003".substring(7) is "0003", which parses to 3; befriend(id, 1)
        // links that user with user 1, and an empty alias skips the rename.
        AppDriver.registerUser(phone, "secret");
        int id = Integer.parseInt(phone.substring(7));
        AppDriver.befriend(id, 1);
        if (!alias.isEmpty()) {
            AppDriver.post("/api/friends/editFriendByFriendId", "userID", "1", "friendUserID", String.valueOf(id), "aliasName", alias);
        }
    }

    /**
     * Returns the data part of the server's task list for the user, for example {"list":[]} when
     * the user has no tasks.
     */
    private static String tasksOf(String user) {
        return AppDriver.data(AppDriver.post("/api/task/getTasksByUserId", "userID", user));
    }

    private MainActivity login() {
        AppDriver.registerUser("13800000001", "secret1");
        return AppDriver.login("13800000001", "secret1");
    }

    /** T3's path: the work table's add button creates the task and opens its editor. */
    static EditTaskActivity openNewTask(MainActivity main) {
        // Waits first for a started activity, then for the editor's "保存" text, which is taken as
        // the sign that the new task has loaded.
        main.findViewById(R.id.btn_add_task).performClick();
        AppDriver.await("editor", () -> shadowOf(main).peekNextStartedActivity() != null);
        EditTaskActivity edit = AppDriver.follow(main, EditTaskActivity.class);
        AppDriver.await("task loaded", () -> AppDriver.screenText(edit).contains("保存"));
        return edit;
    }

    static void returnResult(Activity caller, Activity callee) {
        // The callee must already be finishing; its result code and result intent are delivered to
        // the caller by hand through the caller's shadow.
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    static void pickTime(int year, int month, int day, int hour, int minute) {
        // Fills the first DatePicker and TimePicker in the latest dialog and presses the positive
        // button of that AlertDialog.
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
        // Returns "" rather than null when no dialog is showing, so callers can wait on contains()
        // directly; otherwise it returns each visible non-empty text in "[text] " form.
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
        // android.R.id.button1 is the positive button of a platform AlertDialog, so the
        // three-argument find matches by both class and ID.
        find(dialog.getWindow().getDecorView(), Button.class, android.R.id.button1).performClick();
        AppDriver.idleFor(10);
    }

    private static void texts(View view, StringBuilder sb) {
        // A view that is not VISIBLE prunes its whole subtree, so texts under hidden or gone
        // parents are left out.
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
        // A match needs the class and, unless id is NO_ID, that exact ID; the search runs
        // depth-first with the view itself checked before its children, and it returns null when
        // nothing matches.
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
}
