/*
 * Robolectric tests of the official news tab under the EHS group. One test checks the banner of
 * top items, the row fields, long-title cutting, paging on pull-up, and opening an article from a
 * row and from a banner page. The static helpers child and pullUpAtTheEnd are shared with
 * MyGroupTest: one finds a tab fragment inside the EHS group, and the other scrolls a list to its
 * end and drags up on its refresh layout. No user is registered in setUp; the test registers its
 * own.
 */
package com.sybevio.ehs.views.fragments.ehsgroup.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.activities.news.EhsNewsDetailsActivity;
import com.sybevio.ehs.views.fragments.ehsgroup.EhsGroupFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // N1, N2: the seed holds 13 official items, 2 of them on top: page 1 fills the banner and 8 rows,
    // pulling up at the end appends page 2, then an empty page 3 says all is loaded.
    @Test
    public void officialNewsShowsTopItemsInTheBannerPagesOnPullUpAndOpensAnArticle() {
        AppDriver.registerUser("13800000001", "secret1");
        MainActivity main = AppDriver.login("13800000001", "secret1");
        main.findViewById(R.id.ehsgroup).performClick();
        News news = child(main, News.class);
        ListView list = (ListView) news.getView().findViewById(R.id.newsLV);
        // The count holds one entry besides the 8 rows of page 1, so rows start at position 1.
        AppDriver.await("page 1", () -> list.getAdapter().getCount() == 1 + 8);

        // The banner's first child is its ViewPager, with one page per top item.
        ViewPager bannerPages = (ViewPager) ((ViewGroup) news.getView().findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, bannerPages.getAdapter().getCount());
        assertTrue(AppDriver.screenText(main).contains("[夏季高温作业职业健康防护提示]"));
        assertEquals("企业消防安全自查清单", rowText(list, 1, R.id.title));
        assertEquals("EHS资讯", rowText(list, 1, R.id.nickname));
        assertEquals("2017-06-10", rowText(list, 1, R.id.time));
        // titles over 28 characters are cut
        assertEquals("劳动防护用品的选用、发放、培训与报废管理制度在中小企业中...", rowText(list, 3, R.id.title));

        pullUpAtTheEnd(news, list);
        // Page 2 adds 3 rows: 13 items, minus 2 on top, minus 8 already shown.
        AppDriver.await("page 2", () -> list.getAdapter().getCount() == 1 + 11);
        assertEquals("年度安全生产培训计划编制", rowText(list, 11, R.id.title));
        pullUpAtTheEnd(news, list);
        AppDriver.await("end of list", () -> "数据已全部加载".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1 + 11, list.getAdapter().getCount());

        // N2: a row opens the article it shows
        list.getAdapter().getView(1, null, list).performClick();
        EhsNewsDetailsActivity article = AppDriver.follow(main, EhsNewsDetailsActivity.class);
        String screen = AppDriver.screenText(article);
        assertTrue(screen, screen.contains("[业界动态]") && screen.contains("[企业消防安全自查清单]")
                && screen.contains("[示例资讯]") && screen.contains("[2017-06-10 08:45:00]"));

        // N2: so does a banner page
        bannerPages.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        bannerPages.getChildAt(1).performClick();
        article = AppDriver.follow(main, EhsNewsDetailsActivity.class);
        assertTrue(AppDriver.screenText(article).contains("[危险化学品仓库专项检查要点]"));
    }

    /**
     * The search covers only the EHS-group fragment's child fragments and returns the first of the
     * requested type. If none exists, it throws an AssertionError instead of returning null.
     */
    public static <T extends Fragment> T child(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EhsGroupFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c)) {
                        return type.cast(c);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The row is built new from the adapter, and the text of the view with the given id is
     * returned.
     */
    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its end and drags up on it, as a user asks for more. */
    public static void pullUpAtTheEnd(Fragment page, ListView list) {
        // The list is selected at its last entry, and the looper is idled so the selection takes
        // effect before the drag.
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = page.getView().findViewById(R.id.refreshlayout);
        long t = SystemClock.uptimeMillis();
        // Down at y 300, moves to 280 and then 100, and up at 100, 50 ms apart: a 200-pixel drag
        // upward at x 100.
        float[] ys = {300, 280, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Each event is recycled after dispatch.
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
