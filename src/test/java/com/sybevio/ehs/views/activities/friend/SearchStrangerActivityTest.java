/*
 * Drives the screen that lists incoming friend requests and searches for strangers, against a test
 * server with four registered users. Requests are seeded through server calls, and user 1 logs in.
 * Each visit reaches the search screen through the friend list's navigation bar, which closes the
 * list behind it. The tests accept and refuse requests from the list and from a stranger's detail
 * screen, search by phone text, and send a request with a chosen group and alias. They then check
 * the friend list and the server for the outcome.
 */
package com.sybevio.ehs.views.activities.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.EditTextPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchStrangerActivityTest {
    // Registered in this order, so their user ids are 1 to 4.
    private static final String ME = "13800000001";

    /**
     * Set by each test after login and used by openSearch to reach the friend list.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        AppDriver.startServer();
        // Registers 13800000001 to 13800000004 in order, so the last digit of each phone matches
        // the user id.
        for (int i = 1; i <= 4; i++) {
            AppDriver.registerUser("1380000000" + i, "secret" + i);
        }
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // F3
    @Test
    public void incomingRequestsAreAcceptedFromTheListAndRefusedOrAcceptedFromTheStrangersDetail() {
        // Users 2, 3 and 4 each ask user 1 to be friends, leaving three requests waiting.
        for (String from : new String[]{"2", "3", "4"}) {
            AppDriver.post("/api/friends/addFriendByUserId", "userID", from, "friendUserID", "1");
        }
        main = AppDriver.login(ME, "secret1");
        SearchStrangerActivity search = openSearch();
        // Before any search, the screen carries the label 好友申请 and lists the waiting requests.
        assertEquals("好友申请", text(search, R.id.label));
        awaitRows(search, "用户0002 用户0003 用户0004 ");

        // btn_save on a request row accepts the request at once, and the row drops out of the
        // list.
        row(search, "用户0002").findViewById(R.id.btn_save).performClick();
        AppDriver.await("accepted", () -> "添加好友成功".equals(ShadowToast.getTextOfLatestToast()));
        awaitRows(search, "用户0003 用户0004 ");

        // The request area of a row opens the stranger's detail screen and closes the search
        // screen.
        row(search, "用户0003").findViewById(R.id.request).performClick();
        assertTrue(search.isFinishing());
        StrangerDetailActivity stranger = AppDriver.follow(search, StrangerDetailActivity.class);
        assertEquals("13800000003", text(stranger, R.id.phoneTV));
        stranger.findViewById(R.id.refuseBTN).performClick();
        awaitToastAndClose(stranger, "拒绝好友成功");

        // The search screen has closed, so it is reopened from the main screen; only user 4's
        // request is left.
        search = openSearch();
        awaitRows(search, "用户0004 ");
        row(search, "用户0004").findViewById(R.id.request).performClick();
        stranger = AppDriver.follow(search, StrangerDetailActivity.class);
        stranger.findViewById(R.id.agreeBTN).performClick();
        awaitToastAndClose(stranger, "添加好友成功");

        main.findViewById(R.id.my_friend).performClick();
        final FriendListActivity list = AppDriver.follow(main, FriendListActivity.class);
        // Users 2 and 4 were accepted and user 3 was refused.
        AppDriver.await("friends", () -> AppDriver.screenText(list).contains("[我的好友] [(2)] [用户0002] [用户0004]"));
        // No request is left waiting: {"message":[]}
        assertTrue(AppDriver.post("/api/friends/getAddMessage", "userID", "1").contains("\"data\":\"eyJtZXNzYWdlIjpbXX0=\""));
    }

    // F4
    @Test
    public void aStrangerFoundByPhoneIsAskedWithAGroupAndAnAliasThatApplyOnceAccepted() {
        // User 4 asks user 1 and user 1 accepts, so user 4 is already a friend when the search
        // runs.
        AppDriver.post("/api/friends/addFriendByUserId", "userID", "4", "friendUserID", "1");
        AppDriver.post("/api/friends/appendAddMe", "userID", "1", "friendUserID", "4");
        AppDriver.post("/api/friends/addGroup", "userID", "1", "groupName", "同事");
        main = AppDriver.login(ME, "secret1");
        SearchStrangerActivity search = openSearch();

        // Neither I nor my friend (4) is offered.
        search(search, "1380000000");
        assertEquals("搜索结果", text(search, R.id.label));
        awaitRows(search, "用户0002 用户0003 ");
        search(search, "无此人");
        // No match empties the list, so the expected text is empty.
        awaitRows(search, "");
        search(search, "0003");
        awaitRows(search, "用户0003 ");

        // A tap on a search row opens AddFriendActivity, not the stranger's detail screen.
        row(search, "用户0003").performClick();
        AddFriendActivity add = AppDriver.follow(search, AddFriendActivity.class);
        assertEquals("13800000003", text(add, R.id.phoneTV));
        add.findViewById(R.id.groupManage).performClick();
        assertTrue(add.isFinishing());
        GroupManageActivity groups = AppDriver.follow(add, GroupManageActivity.class);
        final ListView groupList = groups.findViewById(R.id.groups);
        // The two groups are the default one and 同事, which is picked by its row index 1.
        AppDriver.await("groups", () -> groupList.getChildCount() == 2);
        groupList.getChildAt(1).performClick();
        assertTrue(groups.isFinishing());
        add = AppDriver.follow(groups, AddFriendActivity.class);
        assertEquals("同事", text(add, R.id.groupTV));
        ((EditTextPlus) add.findViewById(R.id.aliasNameET)).setText(" 小卡 ");
        add.findViewById(R.id.addBTN).performClick();
        awaitToastAndClose(add, "添加成功");

        // The other side sees the request and accepts it; my entry has the group and alias I chose.
        String accepted = AppDriver.post("/api/friends/appendAddMe", "userID", "3", "friendUserID", "1");
        assertTrue(accepted, accepted.contains("\"status_code\":200"));
        main.findViewById(R.id.my_friend).performClick();
        final FriendListActivity list = AppDriver.follow(main, FriendListActivity.class);
        AppDriver.await("friends", () -> AppDriver.screenText(list).contains("[我的好友] [(1)] [用户0004] [同事] [(1)] [小卡]"));
    }

    /**
     * Fills the search field and taps the search button. The results arrive later, so callers wait
     * with awaitRows.
     */
    private static void search(SearchStrangerActivity search, String text) {
        ((TextView) search.findViewById(R.id.searchET)).setText(text);
        search.findViewById(R.id.searchBTN).performClick();
    }

    /** Friend list → 添加: the request screen, the list closing behind it. */
    private SearchStrangerActivity openSearch() {
        main.findViewById(R.id.my_friend).performClick();
        FriendListActivity list = AppDriver.follow(main, FriendListActivity.class);
        list.getNavigationBarView().getRightView().performClick();
        assertTrue(list.isFinishing());
        return AppDriver.follow(list, SearchStrangerActivity.class);
    }

    private static void awaitRows(final SearchStrangerActivity search, final String names) {
        AppDriver.await("rows " + names, () -> rowNames(search).equals(names));
    }

    /**
     * Each visible row's nickname followed by one space: two rows give 用户0002 用户0003 with a
     * trailing space, and no rows give an empty string.
     */
    private static String rowNames(SearchStrangerActivity search) {
        ListView lv = search.findViewById(R.id.strangersLV);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getChildCount(); i++) {
            sb.append(((TextView) lv.getChildAt(i).findViewById(R.id.nickNameTV)).getText()).append(' ');
        }
        return sb.toString();
    }

    /**
     * Returns the first visible row whose nickname equals the name; if none matches, the test
     * fails.
     */
    private static View row(SearchStrangerActivity search, String name) {
        ListView lv = search.findViewById(R.id.strangersLV);
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (((TextView) lv.getChildAt(i).findViewById(R.id.nickNameTV)).getText().toString().equals(name)) {
                return lv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void awaitToastAndClose(final Activity screen, final String toast) {
        // Waits for the expected toast, then requires the screen to be finishing. The toasts are
        // cleared so a later wait for the same text cannot pass on this one.
        AppDriver.await(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        ShadowToast.reset();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
