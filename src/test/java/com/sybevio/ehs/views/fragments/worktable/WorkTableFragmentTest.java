/*
 * Robolectric tests of the work-table screen, each run against a local server that AppDriver
 * starts before and stops after the test. A test registers users and seeds tasks or sub-tasks with
 * HTTP posts, logs in to get the MainActivity, then reaches the work table's inner ViewPager tabs
 * and their expandable lists through fragments, views and adapters rather than by scrolling. The
 * private helpers find a text view by its exact text, tap with idling around the click, locate the
 * WorkTableFragment and its tab fragments, and flatten a list adapter's group and row views into
 * one string that a single assertEquals can compare.
 */
package com.sybevio.ehs.views.fragments.worktable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.activities.order.SearchOrderActivity;
import com.sybevio.ehs.views.activities.task.EditTaskActivity;
import com.sybevio.ehs.views.activities.task.TaskDetailActivity;
import com.sybevio.ehs.views.adapters.DefaultPagerAdapter;
import com.sybevio.ehs.views.fragments.worktable.tabs.MyTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkTableFragmentTest {
    /**
     * In seconds, not milliseconds: the start and end times sent below are Unix seconds built from
     * System.currentTimeMillis() / 1000, so now + 48 * HOUR is two days ahead.
     */
    private static final long HOUR = 3600;

    /**
     * Every test gets a server started here and stopped in tearDown, so each test registers its
     * own users before logging in.
     */
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // M2: the three work-table tabs switch by tap and swipe; the add button is hidden on received
    // tasks, searches orders on my orders and creates a task on my tasks
    @Test
    public void workTableTabsSwitchAndTheAddButtonFollowsTheTab() {
        AppDriver.registerUser("13800000001", "secret1");
        final MainActivity main = AppDriver.login("13800000001", "secret1");
        // The work table is page 0 of the main pager. Later lookups start from its root view
        // because it holds a second pager with the same viewpager id, and a search from the
        // activity would meet the outer pager first.
        View table = ((DefaultPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()).getItem(0).getView();
        ViewPager pager = (ViewPager) table.findViewById(R.id.viewpager);
        FloatingActionButton fab = (FloatingActionButton) table.findViewById(R.id.btn_add_task);
        assertEquals(0, pager.getCurrentItem());

        // Tapping the 收到的任务 title selects tab 1, received tasks, where the add button must be
        // hidden.
        tap(find(table, "收到的任务"));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(fab.isHidden());

        tap(find(table, "我的订单"));
        assertEquals(2, pager.getCurrentItem());
        assertFalse(fab.isHidden());
        // On my orders the button opens the order search. getNextStartedActivity pops the intent
        // off Robolectric's queue, so the peek further down only sees an activity started after
        // this point.
        tap(fab);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchOrderActivity.class.getName(), search.getComponent().getClassName());

        // Switches by setting the page, as a swipe would, with no tap on a title; the 300 ms idle
        // lets the page-change callbacks run before the title colours are read.
        pager.setCurrentItem(0);
        AppDriver.idleFor(300);
        // The selected title must be opaque white (ARGB 0xFFFFFFFF) and the others some other
        // colour, so the highlight follows the page and not only taps.
        assertEquals(0xFFFFFFFF, find(table, "我的任务").getCurrentTextColor());
        assertNotEquals(0xFFFFFFFF, find(table, "我的订单").getCurrentTextColor());
        assertFalse(fab.isHidden());
        tap(fab);
        // Unlike the search above, the editor start is awaited rather than read at once; test T3
        // below shows the task is created on the server before the editor opens, and its id
        // arrives in the taskid extra.
        AppDriver.await("task editor", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditTaskActivity.class.getName(), edit.getComponent().getClassName());
        assertNotNull(edit.getStringExtra("taskid"));
    }

    private static void tap(View view) {
        // A zero idle drains pending work before the click, and the 300 ms idle after it lets the
        // tab change and what it triggers run before the caller asserts.
        AppDriver.idleFor(0);
        view.performClick();
        AppDriver.idleFor(300);
    }

    /** The text view inside {@code view} showing exactly {@code text}. */
    private static TextView find(View view, String text) {
        // Depth-first, the view itself before its children and children in index order, so the
        // first match wins; only the whole text counts, and null comes back when nothing matches,
        // which makes a following tap or colour read fail with a NullPointerException.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // T1
    @Test
    public void myCreatedTasksAreListedInProgressPlannedAndDoneGroups() {
        AppDriver.registerUser("13800000001", "secret1");
        // One task per group: started an hour ago, starting in two days, and started two days ago
        // then finished.
        long now = System.currentTimeMillis() / 1000;
        addTask(1, "巡检消防通道", "1", now - HOUR);
        // The empty title is drawn as <无标题> in the expected rows; the id is kept so sub-tasks can
        // be added to this task.
        int planned = addTask(1, "", "2", now + 48 * HOUR);
        int done = addTask(1, "年度体检", "2", now - 48 * HOUR);
        // Finishing puts this task under 已完成 although it started earlier than the in-progress one,
        // so the expected rows make the finish flag outrank the start time.
        AppDriver.post("/api/task/finishTaskByTaskId", "taskID", "" + done);
        AppDriver.registerUser("13800000002", "secret2");
        // User ids 1 and 2 are the two users registered in this test. One sub-task goes to each
        // user; finishing sub-task 1, the first added, gives this row 1/2, finished over total.
        AppDriver.post("/api/task/addSubTask", "parentTaskID", "" + planned, "userID", "2", "endTime", "" + (now + 72 * HOUR), "description", "准备器材");
        AppDriver.post("/api/task/addSubTask", "parentTaskID", "" + planned, "userID", "1", "endTime", "" + (now + 72 * HOUR), "description", "通知班组");
        AppDriver.post("/api/task/finishSubTaskBySubTaskId", "subTaskID", "1", "userID", "13800000002");

        MainActivity main = AppDriver.login("13800000001", "secret1");
        ExpandableListView list = list(main, 0);
        // Waits until the tab's list has an adapter, since reading rows before that would throw on
        // the null adapter.
        AppDriver.await("my tasks", () -> list.getExpandableListAdapter() != null);
        // Each group shows its state and its row count; each row shows its title, then 无子任务 when
        // it has no sub-tasks or finished/total when it has some.
        assertEquals("[处理中] [(1)] | [巡检消防通道] [无子任务] | [计划中] [(1)] | [<无标题>] [1/2] | [已完成] [(1)] | [年度体检] [无子任务] | ",
                rows(list));

        // getChildView builds a fresh row for group 0, row 0, the in-progress task; clicking it
        // must open TaskDetailActivity with id 1, the first task created.
        list.getExpandableListAdapter().getChildView(0, 0, true, null, list).performClick();
        TaskDetailActivity detail = AppDriver.follow(main, TaskDetailActivity.class);
        assertEquals("1", detail.getIntent().getStringExtra("taskid"));
    }

    // T1: a failed load shows the error and empty groups
    @Test
    public void aFailedLoadShowsTheErrorAndEmptiesTheGroups() {
        AppDriver.registerUser("13800000001", "secret1");
        addTask(1, "巡检消防通道", "1", System.currentTimeMillis() / 1000 - HOUR);

        MainActivity main = AppDriver.login("13800000001", "secret1");
        ExpandableListView list = list(main, 0);
        AppDriver.await("my tasks", () -> list.getExpandableListAdapter() != null);
        // The first load must show the one task, so the zero rows awaited below come from the
        // failed reload and not from a list that never filled.
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));

        AppDriver.stopServer();
        // Tab 0 of the work table is the MyTask fragment; calling onRefresh on it with the server
        // down reloads the tab directly and the request fails.
        MyTask tab = (MyTask) workTable(main).fragments[0];
        tab.onRefresh();
        // After the failure all three groups must stay, each emptied to (0), with an ErrorCode:
        // text on screen.
        AppDriver.await("failure", () -> list.getExpandableListAdapter().getChildrenCount(0) == 0);
        assertEquals("[处理中] [(0)] | [计划中] [(0)] | [已完成] [(0)] | ", rows(list));
        String screen = AppDriver.screenText(main);
        assertTrue(screen, screen.contains("ErrorCode:"));
    }

    // T2
    @Test
    public void tasksAssignedToMeShowTheirSenderAndMyProgress() {
        AppDriver.registerUser("13800000001", "secret1");
        AppDriver.registerUser("13800000002", "secret2");
        long now = System.currentTimeMillis() / 1000;
        // User 2 creates both tasks, but only the first gets sub-tasks for user 1, so the second
        // must stay out of user 1's received list although both started an hour ago.
        int task = addTask(2, "月度安全检查", "3", now - HOUR);
        addTask(2, "别人的任务", "3", now - HOUR);
        // Sub-tasks 1 and 3 go to user 1 and sub-task 2 to user 2; the finish below marks sub-task
        // 3, one of user 1's.
        AppDriver.post("/api/task/addSubTask", "parentTaskID", "" + task, "userID", "1", "endTime", "" + (now + HOUR), "description", "检查配电房");
        AppDriver.post("/api/task/addSubTask", "parentTaskID", "" + task, "userID", "2", "endTime", "" + (now + HOUR), "description", "检查仓库");
        AppDriver.post("/api/task/addSubTask", "parentTaskID", "" + task, "userID", "1", "endTime", "" + (now + HOUR), "description", "检查食堂");
        AppDriver.post("/api/task/finishSubTaskBySubTaskId", "subTaskID", "3", "userID", "13800000001");

        MainActivity main = AppDriver.login("13800000001", "secret1");
        ExpandableListView list = list(main, 1);
        // Waiting for group 0 to hold exactly one row also checks that the second task was not
        // counted.
        AppDriver.await("received tasks", () -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getChildrenCount(0) == 1);
        String rows = rows(list);
        // Here the row's second text is the sender, 用户0002, the nickname the second registered
        // user has; startsWith leaves anything after the 已完成 group unchecked.
        assertTrue(rows, rows.startsWith("[处理中] [(1)] | [月度安全检查] [用户0002] | [计划中] [(0)] | [已完成] [(0)] | "));

        list.getExpandableListAdapter().getChildView(0, 0, true, null, list).performClick();
        TaskDetailActivity detail = AppDriver.follow(main, TaskDetailActivity.class);
        // The detail screen learns from the isReceived extra that it was opened from received
        // tasks; a missing extra reads as false and fails the check.
        assertTrue(detail.getIntent().getBooleanExtra("isReceived", false));
    }

    // T3
    @Test
    public void addButtonCreatesATaskAndOpensItsEditorAndBackLeavesNoEmptyTask() {
        AppDriver.registerUser("13800000001", "secret1");
        MainActivity main = AppDriver.login("13800000001", "secret1");
        // The add button is looked up from the whole activity without opening a tab, because the
        // table starts on my tasks.
        main.findViewById(R.id.btn_add_task).performClick();
        AppDriver.await("editor", () -> shadowOf(main).peekNextStartedActivity() != null);
        EditTaskActivity edit = AppDriver.follow(main, EditTaskActivity.class);
        String screen = AppDriver.screenText(edit);
        assertTrue(screen, screen.contains("新建任务"));
        // The new task already exists on the server as task 1 of user 1 when the editor opens; the
        // raw list text is also the failure message.
        assertTrue(tasksOf("1"), tasksOf("1").contains("\"taskID\":1"));

        // The back key is sent as a down and up pair once 保存 shows on screen, that is, after the
        // editor has loaded the task.
        AppDriver.await("task loaded", () -> AppDriver.screenText(edit).contains("保存"));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Leaving an untouched new task must delete it on the server, so the wait is for user 1's
        // raw task list to be empty, and the editor must then be finishing.
        AppDriver.await("deleted", () -> tasksOf("1").equals("{\"list\":[]}"));
        assertTrue(edit.isFinishing());
    }

    /**
     * user is the numeric id the server gave at registration; start is in Unix seconds.
     */
    private static int addTask(int user, String title, String level, long start) {
        String answer = AppDriver.post("/api/task/addTask", "userID", "" + user, "title", title, "level", level,
                "startTime", "" + start, "typeID", "null");
        // data(answer) gives the answer's data JSON, and the regex keeps the digits after "id":,
        // so {"id":3} gives 3; an answer without an id stays whole and parseInt throws
        // NumberFormatException.
        return Integer.parseInt(AppDriver.data(answer).replaceAll(".*\"id\":(\\d+).*", "$1"));
    }

    private static String tasksOf(String user) {
        // The raw data JSON of the user's own tasks, compared as text by callers, such as
        // {"list":[]} when there are none.
        return AppDriver.data(AppDriver.post("/api/task/getTasksByUserId", "userID", user));
    }

    /** The list view of the work table's tab {@code index}. */
    private static ExpandableListView list(MainActivity main, int index) {
        // fragments is the work table's tab array, 0 for my tasks and 1 for received tasks; the
        // tab's view must already exist, or getView gives null.
        return (ExpandableListView) workTable(main).fragments[index].getView().findViewById(R.id.exlistview);
    }

    private static WorkTableFragment workTable(MainActivity main) {
        // Searches only the activity's top-level fragments; a missing work table fails with an
        // AssertionError that names it instead of a NullPointerException later.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkTableFragment) {
                return (WorkTableFragment) f;
            }
        }
        throw new AssertionError("no work table");
    }

    /** Group and row texts as the adapter draws them; a row shows its title, then the state text. */
    private static String rows(ExpandableListView list) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        StringBuilder sb = new StringBuilder();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            // Asks for an expanded group with no view to reuse, so each call builds a fresh view
            // from the adapter's current data and leaves the list on screen untouched.
            View group = adapter.getGroupView(g, true, null, list);
            // One group with one row gives, for example, "[处理中] [(1)] | [巡检消防通道] [无子任务] | ".
            sb.append('[').append(((TextView) group.findViewById(R.id.text_state)).getText()).append("] [")
                    .append(((TextView) group.findViewById(R.id.text_number)).getText()).append("] | ");
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // isLastChild is true only for the last row of the group, as the list itself would
                // pass it.
                View row = adapter.getChildView(g, c, c + 1 == adapter.getChildrenCount(g), null, list);
                sb.append('[').append(((TextView) row.findViewById(R.id.text_title)).getText()).append("] [")
                        .append(((TextView) row.findViewById(R.id.text_state)).getText()).append("] | ");
            }
        }
        return sb.toString();
    }
}
