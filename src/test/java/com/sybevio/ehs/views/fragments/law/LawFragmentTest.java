/*
 * Robolectric tests of the law tab. setUp starts the server, registers and logs in a user, taps
 * the law tab and keeps the LawFragment. Rows are read as "title|issuer|date" strings. Paging is
 * done by drags on the refresh layout, and pick opens one of five filter menus to choose an item.
 * Each menu is found as the newest child of the activity's content view, so only one menu may be
 * open at a time.
 */
package com.sybevio.ehs.views.fragments.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v4.app.Fragment;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LawFragmentTest {
    private MainActivity main;
    private LawFragment law;

    @Before
    public void setUp() {
        AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1");
        main = AppDriver.login("13800000001", "secret1");
        main.findViewById(R.id.law).performClick();
        // The last LawFragment found is kept; if there is none, law stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LawFragment) {
                law = (LawFragment) f;
            }
        }
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // L1
    @Test
    public void browsesLawsPageByPageAndNarrowsThemWithTheFiveFilters() {
        // the tab asks for page 1 once; pulling up brings the rest of the server's 12 laws
        AppDriver.await("page 1", () -> rows().size() == 10);
        // idleFor moves only the app's clock; a second answer, had one been asked for, needs real time
        long settled = System.currentTimeMillis() + 300;
        AppDriver.await("time for a second answer", () -> System.currentTimeMillis() > settled);
        // Still 10 rows after the wait shows that page 1 was answered only once.
        assertEquals(10, rows().size());
        pullUp();
        AppDriver.await("page 2", () -> rows().size() == 12);
        // Putting the rows into a set shows that the two pages hold no duplicates.
        assertEquals(12, new java.util.HashSet<>(rows()).size());
        assertTrue(rows().contains("中华人民共和国安全生产法|全国人民代表大会常务委员会|2021-06-10"));
        // The toast record is cleared so showedToast sees only what the next pull raises.
        ShadowToast.reset();
        pullUp();
        AppDriver.await("page 3", () -> ShadowToast.showedToast("数据已全部加载"));
        assertEquals(12, rows().size());

        // Each filter narrows the list further: 10, then 3, 2 and 1 rows, then none. Once a filter
        // is set, the title asks for a reset.
        pick(R.id.areaLY, "全国", "全国");
        AppDriver.await("area", () -> rows().size() == 10);
        assertEquals("点击重置", title());
        assertEquals("全国", ((TextView) main.findViewById(R.id.areaTV)).getText().toString());
        // A null group picks from the flat menu.
        pick(R.id.typeLY, null, "部门规章");
        AppDriver.await("type", () -> rows().size() == 3);
        pick(R.id.industryLY, "制造业", "机械");
        AppDriver.await("industry", () -> rows().size() == 2);
        pick(R.id.applicationLY, null, "职业健康");
        AppDriver.await("application", () -> rows().size() == 1);
        assertEquals(Arrays.asList("工作场所职业卫生管理规定|应急管理部|2020-12-31"), rows());
        pick(R.id.issuedUnitLY, "中华人民共和国国务院", "国务院");
        AppDriver.await("nothing left", () -> rows().isEmpty() && ShadowToast.showedToast("没有您需要的数据"));

        // the title resets every filter and loads page 1 again
        ((ViewGroup) law.getNaviBar().getCenterView()).performClick();
        AppDriver.await("reset", () -> rows().size() == 10);
        assertEquals("法律法规", title());
        assertEquals("种类", ((TextView) main.findViewById(R.id.typeTV)).getText().toString());
        assertEquals("广州市消防管理规定|广州市人民代表大会常务委员会|2019-08-30", rows().get(5));
    }

    // L1: after a pull-to-refresh, or a filter menu closed without a pick, loading more brings the
    // next page, not page 1 again
    @Test
    public void loadingMoreAfterARefreshBringsTheNextPage() {
        AppDriver.await("page 1", () -> rows().size() == 10);
        // The type menu is opened and then closed by clicking the view just below it in the
        // content view, with no item picked.
        main.findViewById(R.id.typeLY).performClick();
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
        AppDriver.await("menu", () -> content.getChildAt(content.getChildCount() - 1).findViewById(R.id.noGroupListView) != null);
        content.getChildAt(content.getChildCount() - 2).performClick();
        pullUp();
        AppDriver.await("page 2", () -> rows().size() == 12);
        pullDown();
        AppDriver.await("refresh", () -> rows().size() == 10);
        pullUp();
        // The wait passes as soon as more rows arrive. The 300 ms idle then lets any further
        // answer land before checking that exactly 12 distinct rows are shown.
        AppDriver.await("next page", () -> rows().size() > 10);
        AppDriver.idleFor(300);
        assertEquals(12, rows().size());
        assertEquals(12, new java.util.HashSet<>(rows()).size());
    }

    /**
     * The rows are rebuilt from the adapter on every call, so each call reflects the data as it is
     * at that moment.
     */
    private List<String> rows() {
        ListView list = (ListView) law.getView().findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            rows.add(text(row, R.id.lawTitleTV) + "|" + text(row, R.id.releaseTV) + "|" + text(row, R.id.timeTV));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String title() {
        // The title is the first child of the navi bar's center view.
        return ((TextView) ((ViewGroup) law.getNaviBar().getCenterView()).getChildAt(0)).getText().toString();
    }

    /** Opens a filter bar's menu and taps the item (under the given group, for grouped menus). */
    private void pick(int bar, String group, String item) {
        // The toast record is cleared so later checks see only toasts raised by this pick.
        ShadowToast.reset();
        main.findViewById(bar).performClick();
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
        View menu = content.getChildAt(content.getChildCount() - 1);
        if (group == null) {
            ListView flat = (ListView) menu.findViewById(R.id.noGroupListView);
            for (int i = 0; i < flat.getCount(); i++) {
                View row = flat.getAdapter().getView(i, null, flat);
                if (text(row, R.id.text).equals(item)) {
                    flat.performItemClick(row, i, 0);
                    return;
                }
            }
        } else {
            ExpandableListView grouped = (ExpandableListView) menu.findViewById(R.id.listView);
            ExpandableListAdapter adapter = grouped.getExpandableListAdapter();
            for (int g = 0; g < adapter.getGroupCount(); g++) {
                View header = adapter.getGroupView(g, false, null, grouped);
                // Groups are matched by their header text. If a group matches but lacks the item,
                // the search goes on through the later groups and then fails.
                if (!text(header, R.id.text_state).equals(group)) {
                    continue;
                }
                // Clicking a header toggles it, so it is clicked only when collapsed, to open it
                // without closing it.
                if (!grouped.isGroupExpanded(g)) {
                    // The packed group position is turned into the list's flat position, which
                    // performItemClick needs.
                    grouped.performItemClick(header, grouped.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), 0);
                }
                for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                    View row = adapter.getChildView(g, c, false, null, grouped);
                    if (text(row, R.id.text).equals(item)) {
                        // The child's flat position is valid only once its group is open.
                        grouped.performItemClick(row, grouped.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    private void pullDown() {
        ListView list = (ListView) law.getView().findViewById(R.id.listview);
        // The list is selected at its top, so the downward drag of 300 asks for a refresh.
        list.setSelection(0);
        AppDriver.idleFor(100);
        drag(law.getView().findViewById(R.id.refreshlayout), 300);
    }

    private void pullUp() {
        ListView list = (ListView) law.getView().findViewById(R.id.listview);
        // The list is selected at its last entry, so the upward drag of 300 asks for the next
        // page.
        list.setSelection(list.getCount() - 1);
        AppDriver.idleFor(100);
        drag(law.getView().findViewById(R.id.refreshlayout), -300);
    }

    private static void drag(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = 50, y = 200;
        // The press is at (50, 200), followed by four moves in quarter steps 10 ms apart and a
        // release at 50 ms. For a dy of -300, y goes 125, 50, -25, then -100.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
