/*
 * Checks how task pictures open. setUp gives user 1 a task with two uploaded pictures, one
 * subtask, and a comment of type 2 on that subtask whose content is a third upload's file path.
 * The test opens the task from the main screen and taps the second thumbnail to open the gallery
 * at that picture, then pages back to the first. It then opens the subtask and taps the photo
 * comment to reach the single-image viewer.
 */
package com.sybevio.ehs.views.activities.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.activities.task.SubTaskDetailActivity;
import com.sybevio.ehs.views.activities.task.TaskDetailActivity;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GestureImageViewerActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1");
        // attchFile is a JSON array of upload ids, and the order here, 入口.png then 楼梯.png, is the
        // gallery order checked below.
        AppDriver.post("/api/task/addTask", "userID", "1", "title", "楼梯间检查", "typeID", "1", "level", "3", "startTime", "1700000000",
                "remidTime", "1700000000", "remidType", "-1", "isFinish", "0",
                "attchFile", "[" + AppDriver.upload("入口.png").get("id") + "," + AppDriver.upload("楼梯.png").get("id") + "]");
        // Relies on the task above having received id 1.
        AppDriver.post("/api/task/addSubTask", "userID", "1", "parentTaskID", "1", "endTime", "1900000000", "description", "拍照留档");
        // The comment content is the upload's file path rather than its id, unlike the task
        // attachments.
        AppDriver.post("/api/task/addCommentToSubTaskBySubTaskId", "subTaskID", "1", "userID", "1",
                "content", AppDriver.upload("留档.png").get("filePath").getAsString(), "type", "2");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // S5
    @Test
    public void taskPicturesOpenTheGalleryAtTheTappedOneAndAPhotoCommentOpensTheSingleViewer() {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        AnimatedExpandableListView tasks = main.findViewById(R.id.exlistview);
        AppDriver.await("tasks", () -> tasks.getExpandableListAdapter() != null && tasks.getExpandableListAdapter().getChildrenCount(0) > 0);
        // getChildView builds the first task row of group 0 directly, so it can be clicked.
        tasks.getExpandableListAdapter().getChildView(0, 0, false, null, tasks).performClick();
        TaskDetailActivity detail = AppDriver.follow(main, TaskDetailActivity.class);
        RecyclerView thumbnails = detail.findViewById(R.id.recyclerview_attachment);
        AppDriver.await("pictures", () -> thumbnails.getAdapter() != null && thumbnails.getAdapter().getItemCount() == 2);
        // A holder for position 1 is built and bound by hand, and its click opens the gallery at
        // that picture.
        RecyclerView.ViewHolder second = thumbnails.getAdapter().createViewHolder(thumbnails, 0);
        thumbnails.getAdapter().bindViewHolder(second, 1);
        second.itemView.performClick();

        GestureImageViewerActivity gallery = AppDriver.follow(detail, GestureImageViewerActivity.class);
        TextView title = gallery.findViewById(R.id.gesture_image_viewer_title);
        ViewPager pager = gallery.findViewById(R.id.gesture_image_viewer_viewpager);
        // The title shows the file name, then the 1-based position over the count: position 1 of 2
        // gives (2/2).
        assertEquals("楼梯.png (2/2)", title.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals("入口.png (1/2)", title.getText().toString());

        ListView subTasks = detail.findViewById(R.id.listview);
        // The subtask row is also built from the adapter; row 0 is the only subtask.
        subTasks.getAdapter().getView(0, null, subTasks).performClick();
        SubTaskDetailActivity thread = AppDriver.follow(detail, SubTaskDetailActivity.class);
        ListView comments = thread.findViewById(R.id.listview);
        AppDriver.await("comments", () -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1);
        // Tapping the only comment, a photo, opens ImageViewerActivity rather than the gallery.
        comments.getAdapter().getView(0, null, comments).performClick();
        ImageViewerActivity viewer = AppDriver.follow(thread, ImageViewerActivity.class);
        assertTrue(AppDriver.screenText(viewer), AppDriver.screenText(viewer).contains("查看图片"));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.fiv).getVisibility());
    }
}
