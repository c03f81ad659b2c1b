/*
 * Robolectric tests that open a law's detail screen through the real UI against the test backend
 * started in setUp. openLaw registers and logs in a fixed user and opens the law tab. It then
 * waits for the first 10 laws, pulls up to load 12, taps the row with the wanted title and follows
 * the LawDetailActivity that tap starts. tapStar and star work on the returned activity. A star
 * tap finishes the screen and starts a fresh one, so callers must keep using the activity tapStar
 * hands back.
 */
package com.sybevio.ehs.views.activities.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LawDetailActivityTest {
    @Before
    public void setUp() {
        // Every test here talks to this backend; tearDown stops it so no server outlives its test.
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // L3
    @Test
    public void tappingALawShowsAllItsDetailsAndBody() {
        LawDetailActivity detail = openLaw("危险化学品安全管理条例");
        String screen = AppDriver.screenText(detail);
        // Each string is only checked as a substring of the whole screen text, so this proves it
        // appears somewhere, not in which field.
        for (String shown : new String[]{"危险化学品安全管理条例", "行政法规", "化工", "安全生产", "全国", "国务院",
                "国务院令第591号", "2011-03-02", "2011-12-01", "法律详情"}) {
            assertTrue(shown + " in " + screen, screen.contains(shown));
        }
        // The body is taken from the WebView shadow's last loadDataWithBaseURL call, so only HTML
        // loaded that way is seen here.
        String body = shadowOf((WebView) detail.findViewById(R.id.contentWV)).getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.contains("<p>储存危险化学品应当在专用仓库内单独存放，并由专人负责管理。</p>"));
    }

    // L4
    @Test
    public void theStarCollectsTheLawAndTappedAgainUncollectsIt() {
        LawDetailActivity detail = openLaw("中华人民共和国消防法");
        // icon_fav is the uncollected star; icon_collected below is the collected one.
        assertEquals(R.drawable.icon_fav, star(detail));
        // The old detail is finishing after the tap, so the relaunched screen returned here
        // replaces it for every later check.
        detail = tapStar(detail);
        assertEquals(R.drawable.icon_collected, star(detail));
        // Confirms the relaunched screen reloaded the same law rather than an empty or different
        // one.
        assertEquals("中华人民共和国消防法", ((TextView) detail.findViewById(R.id.titleTV)).getText().toString());
        detail = tapStar(detail);
        assertEquals(R.drawable.icon_fav, star(detail));
    }

    // L3: the screen refuses to open without a law
    @Test
    public void withoutALawIdTheDetailSaysInvalidAndCloses() {
        // Built with no intent extras, so the screen has no law id to load.
        LawDetailActivity detail = Robolectric.buildActivity(LawDetailActivity.class).setup().get();
        assertEquals("无效操作", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    private static LawDetailActivity openLaw(String title) {
        AppDriver.registerUser("13800000001", "secret1");
        MainActivity main = AppDriver.login("13800000001", "secret1");
        main.findViewById(R.id.law).performClick();
        ListView list = null;
        android.support.v4.app.Fragment law = null;
        // If no LawFragment is among the fragments, law and list stay null and the code below
        // fails with a null pointer.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.sybevio.ehs.views.fragments.law.LawFragment) {
                law = f;
                list = (ListView) f.getView().findViewById(R.id.listview);
            }
        }
        // list is assigned inside the loop, so it is not effectively final; this copy is what the
        // lambdas may capture.
        ListView laws = list;
        AppDriver.await("laws", () -> laws.getAdapter().getCount() == 10);
        // Pulling up past the last row loads the next page, growing the list from 10 to 12 rows.
        com.sybevio.ehs.views.fragments.ehsgroup.tabs.NewsTest.pullUpAtTheEnd(law, laws);
        AppDriver.await("page 2", () -> laws.getAdapter().getCount() == 12);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, so each title read reflects
            // position i alone.
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.lawTitleTV)).getText().toString().equals(title)) {
                row.performClick();
                LawDetailActivity detail = AppDriver.follow(main, LawDetailActivity.class);
                // The detail fills its title only after its data arrives, so an empty title means
                // it is not ready yet.
                AppDriver.await("detail", () -> ((TextView) detail.findViewById(R.id.titleTV)).getText().length() > 0);
                return detail;
            }
        }
        // Reached when none of the 12 rows carries the title.
        throw new AssertionError("no row " + title);
    }

    private static int star(LawDetailActivity detail) {
        // The star is the first child of the navigation bar's right view, which must be a
        // ViewGroup for this cast.
        ImageView img = (ImageView) ((ViewGroup) detail.getNavigationBarView().getRightView()).getChildAt(0);
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    /** Taps the star: the screen closes with "操作成功!" and opens itself again. */
    private static LawDetailActivity tapStar(LawDetailActivity detail) {
        // Clears earlier toasts so a success toast from a previous tap cannot satisfy the wait
        // below.
        ShadowToast.reset();
        detail.getNavigationBarView().getRightView().performClick();
        AppDriver.await("collect", () -> ShadowToast.showedToast("操作成功!"));
        assertTrue(detail.isFinishing());
        LawDetailActivity again = AppDriver.follow(detail, LawDetailActivity.class);
        AppDriver.await("reloaded", () -> ((TextView) again.findViewById(R.id.titleTV)).getText().length() > 0);
        return again;
    }
}
