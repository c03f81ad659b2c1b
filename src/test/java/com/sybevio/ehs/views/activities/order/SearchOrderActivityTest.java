/*
 * Robolectric test and shared helpers for the contract search screen. openSearch goes from the
 * main screen's work table fragment to its third labelled tab and then presses the add button.
 * type resets the dialog shadow, enters a number and presses search, and dialogMessage reads the
 * latest dialog's message text. The test checks an empty search, an unknown number and a known
 * number that opens the order detail; OrderDetailActivityTest reuses openSearch and type.
 */
package com.sybevio.ehs.views.activities.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchOrderActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // O2
    @Test
    public void looksUpAContractByItsNumber() {
        AppDriver.registerUser("13800000001", "secret1");
        SearchOrderActivity search = openSearch(AppDriver.login("13800000001", "secret1"));
        assertTrue(AppDriver.screenText(search).contains("合同查询"));

        // nothing typed: the screen asks for a number and sends nothing
        search.getNavigationBarView().getRightView().performClick();
        // An empty field brings up a prompt dialog, and no activity is started.
        assertEquals("请输入合同号", dialogMessage());
        assertNull(shadowOf(search).peekNextStartedActivity());

        // An unknown number is reported in a failure dialog without starting an activity; the
        // message appears after the click returns, so the test waits for it.
        type(search, "HT2017999");
        AppDriver.await("failure", () -> "搜索失败,请检查合同号和供应商".equals(dialogMessage()));
        assertNull(shadowOf(search).peekNextStartedActivity());

        // A known number starts OrderDetailActivity, whose fields fill in only after loading,
        // hence the wait for a non-empty order ID.
        type(search, "HT2017002");
        AppDriver.await("hit", () -> shadowOf(search).peekNextStartedActivity() != null);
        OrderDetailActivity detail = AppDriver.follow(search, OrderDetailActivity.class);
        AppDriver.await("detail", () -> ((TextView) detail.findViewById(R.id.orderIDTV)).getText().length() > 0);
        assertEquals("HT2017002", ((TextView) detail.findViewById(R.id.orderIDTV)).getText().toString());
        assertEquals("示例环境监测中心", ((TextView) detail.findViewById(R.id.companyTV)).getText().toString());
    }

    /** 工作台 → 我的订单 tab → the floating button. */
    public static SearchOrderActivity openSearch(MainActivity main) {
        // The loop keeps the root view of the last WorkTableFragment, and the tab bar under
        // tabview is scanned for children that have a text_bottom label; children without one are
        // skipped.
        android.view.View table = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.sybevio.ehs.views.fragments.worktable.WorkTableFragment) {
                table = f.getView();
            }
        }
        ViewGroup tabs = (ViewGroup) table.findViewById(R.id.tabview).findViewById(R.id.view_tapview_content);
        java.util.List<TextView> labels = new java.util.ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView label = (TextView) tabs.getChildAt(i).findViewById(R.id.text_bottom);
            if (label != null) {
                labels.add(label);
            }
        }
        // Index 2 counts labelled tabs only, so it is the third labelled tab; idleFor(300) lets
        // the tab switch settle before the add button is clicked.
        labels.get(2).performClick();
        AppDriver.idleFor(300);
        table.findViewById(R.id.btn_add_task).performClick();
        return AppDriver.follow(main, SearchOrderActivity.class);
    }

    public static void type(SearchOrderActivity search, String contract) {
        // Clearing the dialog shadow first makes dialogMessage return null until this search shows
        // a dialog, so an earlier dialog's message cannot satisfy the next wait.
        ShadowDialog.reset();
        ((TextView) search.findViewById(R.id.orderIdET)).setText(contract);
        search.getNavigationBarView().getRightView().performClick();
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        // The text is read from the platform view android.R.id.message, where a standard
        // AlertDialog places its message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
