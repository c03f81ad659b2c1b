/*
 * Robolectric tests of the main screen after login as a user registered in setUp. One test
 * switches the ViewPager with each bottom tab and then by setting the page directly. After each
 * switch it checks that exactly one bottom icon shows its pressed drawable and that the page shows
 * its tab title. It also checks that all four fragments still have views. The other test checks
 * the two-second double back press: first press shows a tip, a press after the window only warns
 * again, a quick second press closes main.
 */
package com.sybevio.ehs.views.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.adapters.DefaultPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * TABS and PRESSED are parallel arrays: index i in both is the same tab, in the same order as
     * pager pages 0 to 3.
     */
    private static final int[] TABS = {R.id.worktable, R.id.law, R.id.ehsgroup, R.id.profile};
    private static final int[] PRESSED = {R.drawable.icon_worktable_pressed, R.drawable.icon_law_pressed,
            R.drawable.icon_ehsgroup_pressed, R.drawable.icon_profile_pressed};

    @Before
    public void setUp() {
        AppDriver.startServer();
        // Both tests log in as this user, so it is registered once per test here.
        AppDriver.registerUser("13800000001", "secret1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // M1: the bottom bar and a swipe switch among the four tabs, all four kept alive
    @Test
    public void bottomBarAndSwipeSwitchTheFourMainTabs() {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, selectedTab(main));

        String[] titles = {"工作台", "法律法规", "EHS圈", "我"};
        for (int i : new int[]{1, 2, 3}) {
            // Lets queued work run before the next click.
            AppDriver.idleFor(0);
            main.findViewById(TABS[i]).performClick();
            // Gives the page switch 300 ms to settle before pager and icons are read.
            AppDriver.idleFor(300);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(i, selectedTab(main));
            // The fragment's view must contain a text view showing exactly the tab title, found by
            // the recursive shows.
            Fragment shown = ((DefaultPagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue(titles[i], shows(shown.getView(), titles[i]));
        }
        // Setting the page directly stands in for a swipe; the bottom bar must follow the pager
        // back to tab 0.
        pager.setCurrentItem(0);
        AppDriver.idleFor(300);
        assertEquals(0, selectedTab(main));
        // All four fragments stay attached with views after visiting every page.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertTrue(fragment.getView() != null);
        }
    }

    // M4: one back press only warns; the second within 2 s leaves, one after the 2 s only warns again
    @Test
    public void backPressedTwiceWithinTwoSecondsLeavesTheApp() throws InterruptedException {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        main.onBackPressed();
        // The tip is read from the window's decor view, not from the activity layout.
        assertEquals("再次点击返回键切换到桌面", topTip(main));
        AppDriver.idleFor(0);
        assertFalse(main.isFinishing());

        // A real sleep of 2300 ms, 300 ms past the two-second window, so the next press counts as
        // a first press again.
        Thread.sleep(2300);
        main.onBackPressed();
        AppDriver.idleFor(300);
        assertFalse(main.isFinishing());

        // This press comes within 2 s of the previous one, so main closes.
        main.onBackPressed();
        AppDriver.await("main screen closed", main::isFinishing);
    }

    /** The index of the bottom tab showing its pressed icon (exactly one must). */
    private static int selectedTab(MainActivity main) {
        // Stays -1 if no icon is pressed; the assert inside the loop fails as soon as a second
        // pressed icon is found.
        int selected = -1;
        for (int i = 0; i < TABS.length; i++) {
            ImageView icon = (ImageView) main.findViewById(TABS[i]).findViewById(R.id.img_bottom);
            if (shadowOf(icon.getDrawable()).getCreatedFromResId() == PRESSED[i]) {
                assertEquals(-1, selected);
                selected = i;
            }
        }
        return selected;
    }

    /** Whether the view, or one inside it, is a text view showing exactly this text. */
    private static boolean shows(View view, String text) {
        // Matches the whole text exactly, not a substring.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String topTip(MainActivity main) {
        TextView tip = (TextView) main.getWindow().getDecorView().findViewById(R.id.text_info);
        // Returns null when the window has no tip view.
        return tip == null ? null : tip.getText().toString();
    }
}
