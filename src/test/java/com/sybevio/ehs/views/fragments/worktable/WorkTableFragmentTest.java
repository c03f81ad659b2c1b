package com.sybevio.ehs.views.fragments.worktable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.activities.order.SearchOrderActivity;
import com.sybevio.ehs.views.activities.task.EditTaskActivity;
import com.sybevio.ehs.views.adapters.DefaultPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkTableFragmentTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // M2: the three work-table tabs switch by tap and swipe; the add button is hidden on received
    // tasks, searches orders on my orders and creates a task on my tasks
    @Test
    public void workTableTabsSwitchAndTheAddButtonFollowsTheTab() {
        final MainActivity main = AppDriver.login("13800000001", "secret1");
        View table = ((DefaultPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()).getItem(0).getView();
        ViewPager pager = (ViewPager) table.findViewById(R.id.viewpager);
        FloatingActionButton fab = (FloatingActionButton) table.findViewById(R.id.btn_add_task);
        assertEquals(0, pager.getCurrentItem());

        tap(find(table, "收到的任务"));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(fab.isHidden());

        tap(find(table, "我的订单"));
        assertEquals(2, pager.getCurrentItem());
        assertFalse(fab.isHidden());
        tap(fab);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchOrderActivity.class.getName(), search.getComponent().getClassName());

        pager.setCurrentItem(0);
        AppDriver.idleFor(300);
        assertEquals(0xFFFFFFFF, find(table, "我的任务").getCurrentTextColor());
        assertNotEquals(0xFFFFFFFF, find(table, "我的订单").getCurrentTextColor());
        assertFalse(fab.isHidden());
        tap(fab);
        AppDriver.await("task editor", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditTaskActivity.class.getName(), edit.getComponent().getClassName());
        assertNotNull(edit.getStringExtra("taskid"));
    }

    private static void tap(View view) {
        AppDriver.idleFor(0);
        view.performClick();
        AppDriver.idleFor(300);
    }

    /** The text view inside {@code view} showing exactly {@code text}. */
    private static TextView find(View view, String text) {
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
}
