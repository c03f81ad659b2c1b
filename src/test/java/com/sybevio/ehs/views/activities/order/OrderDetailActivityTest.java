/*
 * Robolectric test of the order detail screen, reached by logging in and searching a contract
 * number with the helpers in SearchOrderActivityTest. It reads the header fields, then flattens
 * each step row into a "step|description|time" string. It checks that the rows come latest first
 * and that the top row carries the green status icon with its start marker hidden. A local server
 * is started before the test and stopped after it.
 */
package com.sybevio.ehs.views.activities.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // O3
    @Test
    public void showsTheOrderWithItsStepsLatestFirst() {
        AppDriver.registerUser("13800000001", "secret1");
        SearchOrderActivity search = SearchOrderActivityTest.openSearch(AppDriver.login("13800000001", "secret1"));
        // The number is typed in lower case while the header is expected to show HT2017001, so the
        // lookup has to match regardless of case.
        SearchOrderActivityTest.type(search, "ht2017001");
        AppDriver.await("hit", () -> shadowOf(search).peekNextStartedActivity() != null);
        OrderDetailActivity detail = AppDriver.follow(search, OrderDetailActivity.class);
        ListView steps = (ListView) detail.findViewById(R.id.stepsLV);
        // Waiting for the steps adapter to appear lets the detail load before any field is read.
        AppDriver.await("steps", () -> steps.getAdapter() != null);

        assertEquals("订单详情", ((TextView) ((android.view.ViewGroup) detail.getNavigationBarView().getCenterView()).getChildAt(0)).getText().toString());
        assertEquals("HT2017001", ((TextView) detail.findViewById(R.id.orderIDTV)).getText().toString());
        assertEquals("示例检测技术有限公司", ((TextView) detail.findViewById(R.id.companyTV)).getText().toString());
        assertEquals("2017-03-01 09:00:00", ((TextView) detail.findViewById(R.id.createTimeTV)).getText().toString());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < steps.getAdapter().getCount(); i++) {
            View row = steps.getAdapter().getView(i, null, steps);
            TextView desc = (TextView) row.findViewById(R.id.descTV);
            // A row without a descTV view is recorded as "-", and descriptions are trimmed, so the
            // expected list can hold the sampling step's two-line text.
            rows.add(((TextView) row.findViewById(R.id.stepTV)).getText() + "|" + (desc == null ? "-" : desc.getText().toString().trim())
                    + "|" + ((TextView) row.findViewById(R.id.timeTV)).getText());
        }
        // Four steps are expected, newest first, and the laboratory step has no description.
        assertEquals(Arrays.asList("报告已寄出|报告编号：9001|2017-03-15 16:20:00",
                "实验室分析|-|2017-03-08 10:00:00",
                "现场采样|采样人：李工\n采样点位：3个|2017-03-05 14:30:00",
                "合同已签订|合同编号：HT2017001|2017-03-01 09:00:00"), rows);
        // Row 0 is the latest step; it shows order_green and hides start_img_imv with INVISIBLE
        // rather than GONE, so the row keeps that view's space in its layout.
        View current = steps.getAdapter().getView(0, null, steps);
        assertEquals(R.drawable.order_green, shadowOf(((ImageView) current.findViewById(R.id.item_status_imv)).getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, current.findViewById(R.id.start_img_imv).getVisibility());
    }
}
