/*
 * Checks the law favourites screen. User 2 collects law 1 through a direct server call made with
 * its own access token. User 1 then logs in, opens the law tab, loads a second page, and collects
 * two laws from their detail screens. The favourites list must hold only user 1's two laws, the
 * later one first, with each row showing title, issuer and date. Opening one must show its detail
 * with the collected star.
 */
package com.sybevio.ehs.views.activities.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.fragments.law.LawFragment;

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
public class LawCollectActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // L5
    @Test
    public void theFavouritesListTheUsersOwnCollectedLawsNewestFirst() {
        // another user's collection stays out of this user's list
        AppDriver.registerUser("13800000002", "secret2");
        // Logs user 2 in through the server to get the access token that collecteLaw takes.
        String login = AppDriver.post("/api/user/login", "grant_type", "password", "client_id", "YOUR_CLIENT_ID",
                "client_secret", "YOUR_CLIENT_SECRET", "username", "13800000002", "password", "secret2");
        String data = AppDriver.data(login);
        String token = JsonParser.parseString(data).getAsJsonObject().get("access_token").getAsString();
        assertTrue(AppDriver.post("/api/law/collecteLaw", "access_token", token, "lawID", "1").contains("\"status_code\":200"));

        AppDriver.registerUser("13800000001", "secret1");
        MainActivity main = AppDriver.login("13800000001", "secret1");
        main.findViewById(R.id.law).performClick();
        // If several LawFragment instances are attached, the last one in the manager's list is
        // used.
        LawFragment law = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LawFragment) {
                law = (LawFragment) f;
            }
        }
        ListView laws = (ListView) law.getView().findViewById(R.id.listview);
        // The first page holds 10 laws; pulling up at the end loads the next page, bringing the
        // count to 12.
        AppDriver.await("laws", () -> laws.getAdapter().getCount() == 10);
        // Reuses NewsTest's pull-up helper to request the next page.
        com.sybevio.ehs.views.fragments.ehsgroup.tabs.NewsTest.pullUpAtTheEnd(law, laws);
        AppDriver.await("page 2", () -> laws.getAdapter().getCount() == 12);
        collect(main, laws, "中华人民共和国消防法");
        collect(main, laws, "危险化学品安全管理条例");

        law.getNaviBar().getLeftView().performClick();
        LawCollectActivity favourites = AppDriver.follow(main, LawCollectActivity.class);
        assertTrue(AppDriver.screenText(favourites).contains("收藏夹"));
        ListView list = (ListView) favourites.findViewById(R.id.collectLawsLV);
        AppDriver.await("collected laws", () -> list.getAdapter().getCount() > 0);
        // The law collected second comes first, and user 2's collection is absent.
        assertEquals(Arrays.asList("危险化学品安全管理条例|国务院|2011-03-02", "中华人民共和国消防法|全国人民代表大会常务委员会|2021-04-29"), rows(list));

        // Row 1 is 中华人民共和国消防法, the law collected first.
        list.getAdapter().getView(1, null, list).performClick();
        LawDetailActivity detail = AppDriver.follow(favourites, LawDetailActivity.class);
        AppDriver.await("detail", () -> ((TextView) detail.findViewById(R.id.titleTV)).getText().length() > 0);
        assertEquals("中华人民共和国消防法", ((TextView) detail.findViewById(R.id.titleTV)).getText().toString());
        ImageView star = (ImageView) ((ViewGroup) detail.getNavigationBarView().getRightView()).getChildAt(0);
        // The star's drawable must come from icon_collected, which marks the opened law as
        // collected.
        assertEquals(R.drawable.icon_collected, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    /**
     * Looks through every adapter row for this title, opens that law's detail, and waits until the
     * navigation bar's right view has content before tapping it to collect the law. If no row
     * matches, the test fails.
     */
    private static void collect(MainActivity main, ListView laws, String title) {
        for (int i = 0; i < laws.getAdapter().getCount(); i++) {
            View row = laws.getAdapter().getView(i, null, laws);
            if (((TextView) row.findViewById(R.id.lawTitleTV)).getText().toString().equals(title)) {
                row.performClick();
                LawDetailActivity detail = AppDriver.follow(main, LawDetailActivity.class);
                AppDriver.await("detail", () -> ((ViewGroup) detail.getNavigationBarView().getRightView()).getChildCount() > 0);
                // Toasts are cleared first, so the wait below sees only the toast from this tap.
                ShadowToast.reset();
                detail.getNavigationBarView().getRightView().performClick();
                AppDriver.await("collected", () -> ShadowToast.showedToast("操作成功!"));
                AppDriver.follow(detail, LawDetailActivity.class);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Gives each row as title|issuer|date, read from lawTitleTV, releaseTV and timeTV. The rows
     * are built straight from the adapter, so rows off the screen count too.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.lawTitleTV)).getText() + "|" + ((TextView) row.findViewById(R.id.releaseTV)).getText()
                    + "|" + ((TextView) row.findViewById(R.id.timeTV)).getText());
        }
        return rows;
    }
}
