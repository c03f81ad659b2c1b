/*
 * One Robolectric test of the EHS-group tab inside the main screen. Tapping the "my group" label
 * moves the inner pager to page 1 and turns that label white. Setting page 0 returns the white
 * colour to the news label. The test also waits for the nav bar's right view to get a child and
 * checks that tapping the left view starts ReleaseNewsActivity. Helpers tap with idling around the
 * click and find a TextView by exact text.
 */
package com.sybevio.ehs.views.fragments.ehsgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.activities.news.ReleaseNewsActivity;
import com.sybevio.ehs.views.adapters.DefaultPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EhsGroupFragmentTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // M3: the EHS-group tabs (news, my group) switch by tap and swipe; its bar carries post and reminder
    @Test
    public void ehsGroupTabsSwitchByTapAndSwipe() {
        final MainActivity main = AppDriver.login("13800000001", "secret1");
        tap(main.findViewById(R.id.ehsgroup));
        // Page 2 of the main pager's adapter must be the group fragment; if it is not, the cast
        // throws.
        EhsGroupFragment group = (EhsGroupFragment) ((DefaultPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()).getItem(2);
        View root = group.getView();
        // The search starts from the group's root and not from the activity, so it finds the inner
        // pager that reuses the viewpager id.
        ViewPager pager = (ViewPager) root.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());

        tap(find(root, "我的圈子"));
        assertEquals(1, pager.getCurrentItem());
        // 0xFFFFFFFF is opaque white as an int colour, the colour of the selected label.
        assertEquals(0xFFFFFFFF, find(root, "我的圈子").getCurrentTextColor());
        pager.setCurrentItem(0);
        // The 300 ms idle lets the page change reach the labels before their colours are read.
        AppDriver.idleFor(300);
        assertEquals(0xFFFFFFFF, find(root, "行业动态").getCurrentTextColor());
        assertNotEquals(0xFFFFFFFF, find(root, "我的圈子").getCurrentTextColor());

        AppDriver.await("reminder icon", () -> ((ViewGroup) group.getNaviBar().getRightView()).getChildCount() > 0);
        tap(group.getNaviBar().getLeftView());
        assertEquals(ReleaseNewsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The first idle flushes pending work so the view is ready. The second gives the click's
     * effects 300 ms to run.
     */
    private static void tap(View view) {
        AppDriver.idleFor(0);
        view.performClick();
        AppDriver.idleFor(300);
    }

    /** The text view inside {@code view} showing exactly {@code text}. */
    private static TextView find(View view, String text) {
        // This is a depth-first, pre-order search that returns the first view whose whole text
        // matches. It returns null when no descendant matches.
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
