/*
 * Robolectric tests of the my-orders tab, each against a server started before and stopped after
 * it. Orders reach the tab only by being looked up in SearchOrderActivity, driven through helpers
 * from that activity's test; the tab is then reselected so it reloads, its rows are read from
 * fresh adapter views, and a row click must open that order's detail. The second test starts the
 * server again under a logged-in session and expects a refusal dialog and an empty list.
 * selectOrdersTab finds the MyOrders fragment among the child fragments and taps the last tab
 * title.
 */
package com.sybevio.ehs.views.fragments.worktable.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.activities.order.OrderDetailActivity;
import com.sybevio.ehs.views.activities.order.SearchOrderActivity;
import com.sybevio.ehs.views.activities.order.SearchOrderActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // O1
    @Test
    public void theOrdersTabListsTheLookedUpContractsLatestFirst() {
        AppDriver.registerUser("13800000001", "secret1");
        MainActivity main = AppDriver.login("13800000001", "secret1");
        ListView orders = selectOrdersTab(main);
        AppDriver.idleFor(300);
        // Selecting the tab starts a load; with nothing looked up yet the list must be empty.
        assertEquals(0, orders.getAdapter().getCount());
        SearchOrderActivity search = SearchOrderActivityTest.openSearch(main);
        // Contracts are looked up in this order, and the tab must list the last one looked up
        // first. Each hit opens a screen whose intent is popped, so the next peek waits for the
        // next hit.
        for (String contract : new String[]{"HT2017002", "HT2017001"}) {
            SearchOrderActivityTest.type(search, contract);
            AppDriver.await("hit", () -> shadowOf(search).peekNextStartedActivity() != null);
            shadowOf(search).getNextStartedActivity();
        }

        // selecting the tab again reloads it
        main.findViewById(R.id.worktable).performClick();
        selectOrdersTab(main);
        AppDriver.await("orders", () -> orders.getAdapter().getCount() == 2);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < orders.getAdapter().getCount(); i++) {
            View row = orders.getAdapter().getView(i, null, orders);
            rows.add(text(row, R.id.orderIDTV) + "|" + text(row, R.id.orderStatusTV) + "|" + text(row, R.id.companyStatusTV) + "|" + text(row, R.id.companyTV));
        }
        // Per row: contract id, status, a date-time and the company, latest lookup first.
        assertEquals(Arrays.asList("HT2017001|报告已寄出|2017-03-15 16:20:00|示例检测技术有限公司",
                "HT2017002|现场采样|2017-04-12 09:15:00|示例环境监测中心"), rows);

        // Row 1 is HT2017002; the detail fills in after loading, so the wait is for its contract
        // id text to be non-empty.
        orders.getAdapter().getView(1, null, orders).performClick();
        OrderDetailActivity detail = AppDriver.follow(main, OrderDetailActivity.class);
        AppDriver.await("detail", () -> text(detail.getWindow().getDecorView(), R.id.orderIDTV).length() > 0);
        assertEquals("HT2017002", text(detail.getWindow().getDecorView(), R.id.orderIDTV));
    }

    // O1: when the server refuses the list (here: it restarted and forgot the session) the tab says so
    @Test
    public void aFailedLoadSaysThereAreNoOrders() {
        AppDriver.registerUser("13800000001", "secret1");
        MainActivity main = AppDriver.login("13800000001", "secret1");
        AppDriver.startServer();
        // Clears the dialogs recorded so far, so the dialog awaited below can only come from this
        // load.
        ShadowDialog.reset();
        ListView orders = selectOrdersTab(main);
        AppDriver.await("failure", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("无订单", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, orders.getAdapter().getCount());
    }

    /** 工作台 → the 我的订单 tab; returns its list. */
    private static ListView selectOrdersTab(MainActivity main) {
        // Walks the child fragments of each top-level fragment until a MyOrders appears; that
        // parent holds the tab titles under tabview, and my orders is taken to be the last one.
        // The list is returned right after the click, before any load ends.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                if (tab instanceof MyOrders) {
                    ViewGroup tabs = (ViewGroup) f.getView().findViewById(R.id.tabview).findViewById(R.id.view_tapview_content);
                    tabs.getChildAt(tabs.getChildCount() - 1).performClick();
                    return (ListView) tab.getView().findViewById(R.id.listview);
                }
            }
        }
        throw new AssertionError("no orders tab");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
