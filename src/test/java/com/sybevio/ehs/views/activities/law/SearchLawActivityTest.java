/*
 * Robolectric tests for law search, opened from the right button of the law tab's navigation bar.
 * The test waits for the 10 rows the search screen lists on opening. It then runs three searches
 * through the same ListView: "安全" gives four titles in a fixed order, an unknown keyword gives
 * none, and an empty keyword gives all 12 laws. titles rebuilds each row from the adapter to read
 * its title.
 */
package com.sybevio.ehs.views.activities.law;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.EditTextPlus;
import com.sybevio.ehs.views.fragments.law.LawFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchLawActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // L2
    @Test
    public void searchesLawsByTitleAndAnEmptyKeywordFindsThemAll() {
        AppDriver.registerUser("13800000001", "secret1");
        MainActivity main = AppDriver.login("13800000001", "secret1");
        main.findViewById(R.id.law).performClick();
        LawFragment law = null;
        // The last LawFragment found wins; with none, law stays null and the click below throws.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LawFragment) {
                law = (LawFragment) f;
            }
        }
        law.getNaviBar().getRightView().performClick();
        SearchLawActivity search = AppDriver.follow(main, SearchLawActivity.class);
        ListView list = (ListView) search.findViewById(R.id.listview);
        // The search screen lists 10 laws before any keyword is entered.
        AppDriver.await("the list under the search bar", () -> list.getAdapter().getCount() == 10);

        ((EditTextPlus) search.findViewById(R.id.searchET)).setText("安全");
        search.findViewById(R.id.searchBTN).performClick();
        AppDriver.await("results", () -> list.getAdapter().getCount() == 4);
        // assertEquals on lists checks order as well as content, so the result order is part of
        // what is tested.
        assertEquals(Arrays.asList("中华人民共和国安全生产法", "危险化学品安全管理条例", "工贸企业有限空间作业安全规定", "生产安全事故应急条例"), titles(list));
        // After a search the centre of the navigation bar shows "点击重置", read from the first child
        // of its centre view.
        assertEquals("点击重置", ((TextView) ((ViewGroup) search.getNavigationBarView().getCenterView()).getChildAt(0)).getText().toString());

        ((EditTextPlus) search.findViewById(R.id.searchET)).setText("不存在的条例");
        search.findViewById(R.id.searchBTN).performClick();
        AppDriver.await("no results", () -> list.getAdapter().getCount() == 0);

        ((EditTextPlus) search.findViewById(R.id.searchET)).setText("");
        search.findViewById(R.id.searchBTN).performClick();
        // An empty keyword returns 12 rows, more than the 10 shown on opening.
        AppDriver.await("all laws", () -> list.getAdapter().getCount() == 12);
        assertEquals("中华人民共和国安全生产法", titles(list).get(0));
    }

    /**
     * Each row is built fresh with a null convertView, so titles are read in adapter order with no
     * recycled views.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.lawTitleTV)).getText().toString());
        }
        return titles;
    }
}
