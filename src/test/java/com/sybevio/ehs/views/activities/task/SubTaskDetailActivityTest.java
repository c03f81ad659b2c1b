/*
 * A test of the sub-task comment thread, seen by the user who created the task. The setup stores
 * two users, a task by user 1, a sub-task assigned to user 2, and one comment from user 2. The
 * test goes from the task list to the task detail and then to the sub-task. There it checks the
 * sender, receiver, description, end time and the existing comment. It then checks that an empty
 * comment is refused and that a text comment and a photo comment are both added to the thread.
 */
package com.sybevio.ehs.views.activities.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;
import com.sybevio.ehs.views.component.EditTextPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import me.fattycat.kun.library.ImageChooserDialog;

@RunWith(RobolectricTestRunner.class)
public class SubTaskDetailActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1");
        AppDriver.registerUser("13800000002", "secret2");
        AppDriver.post("/api/task/addTask", "userID", "1", "title", "配电房检查", "typeID", "1", "level", "3",
                "startTime", "1700000000", "remidTime", "1700000000", "remidType", "-1", "isFinish", "0");
        AppDriver.post("/api/task/addSubTask", "userID", "2", "parentTaskID", "1", "endTime", "1900000000", "description", "更换灭火器");
        // The seeded comment has type "1" and holds text. The photo comment added later is stored
        // with type "2" and a URL as its content.
        AppDriver.post("/api/task/addCommentToSubTaskBySubTaskId", "subTaskID", "1", "userID", "2", "userName", "用户0002",
                "content", "已收到", "type", "1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // T14
    @Test
    public void threadShowsPeopleAndCommentsAndTakesTextAndPhotoCommentsButNoEmptyOne() throws Exception {
        // A 40×30 PNG is written to the public Pictures folder so that the image chooser has one
        // picture to list.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "现场.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = AppDriver.login("13800000001", "secret1");
        AnimatedExpandableListView tasks = main.findViewById(R.id.exlistview);
        AppDriver.await("tasks", () -> tasks.getExpandableListAdapter() != null && tasks.getExpandableListAdapter().getChildrenCount(0) > 0);
        // Child 0 of group 0 is the seeded task, the only one user 1 has.
        tasks.getExpandableListAdapter().getChildView(0, 0, false, null, tasks).performClick();
        TaskDetailActivity detail = AppDriver.follow(main, TaskDetailActivity.class);
        ListView subTasks = detail.findViewById(R.id.listview);
        AppDriver.await("sub-tasks", () -> subTasks.getAdapter() != null);
        subTasks.getAdapter().getView(0, null, subTasks).performClick();

        SubTaskDetailActivity thread = AppDriver.follow(detail, SubTaskDetailActivity.class);
        ListView comments = thread.findViewById(R.id.listview);
        // The screen is ready only when the comment adapter exists and the receiver's name has
        // arrived.
        AppDriver.await("thread", () -> comments.getAdapter() != null && text(thread, R.id.subTaskRecUserTV).length() > 0);
        assertEquals("用户0001", text(thread, R.id.subTaskSendUserTV));
        assertEquals("用户0002", text(thread, R.id.subTaskRecUserTV));
        assertEquals("更换灭火器", text(thread, R.id.text_sub_desc));
        // The expected text is built with the app's own date formatter from the same seeded value,
        // so the check does not depend on the date format.
        assertEquals(com.sybevio.data.utils.DateUtils.getFormatDate(1900000000L), text(thread, R.id.text_end_time));
        // A comment by the other user is shown on the left side of its row. The viewer's own
        // comments are shown on the right, as the next checks expect.
        assertEquals("已收到", text(comments.getAdapter().getView(0, null, comments), R.id.text_left));

        thread.findViewById(R.id.btn_submit_commit).performClick();
        // An empty comment box is refused before any request is sent.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        AppDriver.idleFor(100);
        ((EditTextPlus) thread.findViewById(R.id.edit_commit)).setText("明天更换");
        thread.findViewById(R.id.btn_submit_commit).performClick();
        // A successful post adds a second row to the thread.
        AppDriver.await("text comment", () -> comments.getAdapter().getCount() == 2);
        assertEquals("评论添加成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("明天更换", text(comments.getAdapter().getView(1, null, comments), R.id.text_right));
        AppDriver.idleFor(100);

        thread.findViewById(R.id.img_choose).performClick();
        AppDriver.idleFor(100);
        ImageChooserDialog chooser = (ImageChooserDialog) thread.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ImageChooserDialog).findFirst().get();
        // The chooser's layout is relied on as title, picture list and done button, so child 1 is
        // the list and the last child confirms.
        ViewGroup chooserView = (ViewGroup) chooser.getView(); // title, picture list, done button
        ((ListView) chooserView.getChildAt(1)).setItemChecked(0, true);
        chooserView.getChildAt(chooserView.getChildCount() - 1).performClick();
        AppDriver.await("photo comment", () -> comments.getAdapter().getCount() == 3);
        View photo = comments.getAdapter().getView(2, null, comments);
        // A photo comment row shows its image view and hides the text view.
        assertEquals(View.VISIBLE, photo.findViewById(R.id.img_right).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.text_right).getVisibility());
        String stored = AppDriver.data(AppDriver.post("/api/task/getCommentsBySubTaskId", "subTaskID", "1"));
        // The server must hold the photo comment with type "2" and an http URL as its content.
        assertTrue(stored.contains("\"type\":\"2\",\"content\":\"http://"));
    }

    /**
     * Accepts either a View or an Activity and reads the TextView with the given id under it. Any
     * other object fails the Activity cast.
     */
    private static String text(Object in, int id) {
        View view = in instanceof View ? ((View) in).findViewById(id) : ((android.app.Activity) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
