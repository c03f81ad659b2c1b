/*
 * Robolectric test of the reminder list, run against a local server that is started before and
 * stopped after each test. It seeds the server through AppDriver.post with two friends, two posts
 * by user 1 and three comments. It then logs in as user 1, follows the group fragment's reminder
 * icon to the reminder screen, and from there opens a post's detail screen. ehsGroup finds the
 * group fragment among the main screen's support fragments.
 */
package com.sybevio.ehs.views.activities.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.fragments.ehsgroup.EhsGroupFragment;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.MyGroupTest;

import android.support.v4.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemindNoticeActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // N11: a friend's comments on my posts light the reminder icon, list as "X评论了你的动态" and open the post
    @Test
    public void commentsOnMyPostsShowAsRemindersThatOpenThePost() {
        // twoFriends prepares the users, and user 1 then posts twice; later steps treat these
        // posts as news IDs 1 and 2.
        MyGroupTest.twoFriends();
        AppDriver.post("/api/news/addNews", "userID", "1", "content", "配电房检查记录", "image", "[]");
        AppDriver.post("/api/news/addNews", "userID", "1", "content", "新员工安全培训", "image", "[]");
        // Three comments are added: user 1 on its own post, and user 2 on each post with
        // replayUserID 1. Only user 2's two comments should become reminders, which is why the
        // list waits for exactly 2 rows.
        AppDriver.post("/api/news/addComment", "userID", "1", "newID", "1", "content", "自己补充一句", "isReplay", "0", "type", "1");
        AppDriver.post("/api/news/addComment", "userID", "2", "newID", "1", "content", "记录很详细", "replayUserID", "1",
                "isReplay", "0", "type", "1");
        AppDriver.post("/api/news/addComment", "userID", "2", "newID", "2", "content", "培训材料能分享吗", "replayUserID", "1",
                "isReplay", "0", "type", "1");

        // Login comes after all seeding, so the reminder state is loaded with the comments already
        // stored.
        MainActivity main = AppDriver.login("13800000001", "secret1");
        main.findViewById(R.id.ehsgroup).performClick();
        // The right nav view is a ViewGroup expected to gain one child, an ImageView created from
        // icon_notification, once reminders exist.
        ViewGroup icon = (ViewGroup) ehsGroup(main).getNaviBar().getRightView();
        AppDriver.await("reminder icon", () -> icon.getChildCount() == 1);
        assertEquals(R.drawable.icon_notification,
                shadowOf(((ImageView) icon.getChildAt(0)).getDrawable()).getCreatedFromResId());

        icon.performClick();
        RemindNoticeActivity remind = AppDriver.follow(main, RemindNoticeActivity.class);
        ListView list = (ListView) remind.findViewById(R.id.listView);
        AppDriver.await("reminders", () -> list.getAdapter().getCount() == 2);
        assertTrue(AppDriver.screenText(remind).contains("[提醒]"));
        // newest first; my own comment is no reminder
        assertEquals("[用户0002评论了你的动态] ", MyGroupTest.text(list.getAdapter().getView(0, null, list)));
        // After the reminders are listed, the server-side notice read by MyGroupTest.serverNotice
        // must carry a replay value of "0".
        assertTrue(MyGroupTest.serverNotice().contains("\"replay\":\"0\""));

        // Row 1 is the older reminder, user 2's comment on the first post, so clicking it must
        // start a detail screen showing that post's text.
        list.getAdapter().getView(1, null, list).performClick();
        AppDriver.await("post opened", () -> shadowOf(remind).peekNextStartedActivity() != null);
        MyGroupNewsDetailActivity detail = AppDriver.follow(remind, MyGroupNewsDetailActivity.class);
        AppDriver.await("post", () -> AppDriver.screenText(detail).contains("[配电房检查记录]"));
    }

    /**
     * Returns the first group fragment found among the support fragments and fails the test with
     * an AssertionError when none is attached.
     */
    private static EhsGroupFragment ehsGroup(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EhsGroupFragment) {
                return (EhsGroupFragment) f;
            }
        }
        throw new AssertionError("no EhsGroupFragment");
    }
}
