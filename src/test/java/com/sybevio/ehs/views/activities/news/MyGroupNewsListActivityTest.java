/*
 * Robolectric tests of the list of one user's posts. setUp makes users 1 and 2 friends, posts
 * twice as user 1 and once as user 2, and logs in as user 1. One test opens the user's own posts
 * from the profile tab: two rows, newest first, each with a delete that removes a post after
 * confirmation. The other opens user 2's posts from their avatar in the feed with no delete. After
 * user 2 drops the friendship, the same tap gives a toast and an empty list.
 */
package com.sybevio.ehs.views.activities.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.fragments.ProfileFragment;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.MyGroup;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.MyGroupTest;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.NewsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyGroupNewsListActivityTest {
    /**
     * Logged in once in setUp; both tests start from this main screen.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        AppDriver.startServer();
        // user 1 (me) and user 2 are friends; each has posts
        MyGroupTest.twoFriends();
        AppDriver.post("/api/news/addNews", "userID", "1", "content", "一号线设备点检", "image", "[]");
        AppDriver.post("/api/news/addNews", "userID", "2", "content", "危废转移联单已办结", "image", "[]");
        // Posted last, so in user 1's newest-first list this post is row 0.
        AppDriver.post("/api/news/addNews", "userID", "1", "content", "周五开展消防演练", "image", "[]");
        main = AppDriver.login("13800000001", "secret1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    /**
     * Waits until the list shows exactly count rows, then returns it for row reads.
     */
    private static ListView listOf(MyGroupNewsListActivity screen, int count) {
        ListView list = (ListView) screen.findViewById(R.id.groupNewsLV);
        AppDriver.await(count + " posts", () -> list.getAdapter().getCount() == count);
        return list;
    }

    private static String row(ListView list, int position) {
        // Reads the text of a freshly built row, in the bracketed form the checks below match.
        return MyGroupTest.text(list.getAdapter().getView(position, null, list));
    }

    // N9, N7: my own posts from the profile tab, where I may delete one
    @Test
    public void myPostsFromTheProfileTabCanBeDeleted() {
        main.findViewById(R.id.profile).performClick();
        AppDriver.idleFor(20); // clicks are debounced to one a frame
        // The news entry lives in ProfileFragment's view, so the fragments are searched for it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                f.getView().findViewById(R.id.news).performClick();
            }
        }
        MyGroupNewsListActivity screen = AppDriver.follow(main, MyGroupNewsListActivity.class);
        ListView list = listOf(screen, 2);
        assertTrue(AppDriver.screenText(screen).contains("[动态列表]"));
        // The newest own post comes first and offers a delete button.
        assertTrue(row(list, 0), row(list, 0).contains("[周五开展消防演练]") && row(list, 0).contains("[删除]"));
        assertTrue(row(list, 1).contains("[一号线设备点检]"));

        list.getAdapter().getView(0, null, list).findViewById(R.id.delBTN).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.await("deleted", () -> "删除状态成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same ListView is reused; after the delete it must drop to 1 row.
        listOf(screen, 1);
        assertTrue(row(list, 0).contains("[一号线设备点检]"));
    }

    // N9: a friend's posts, opened from the avatar in the feed, offer no delete
    @Test
    public void friendsPostsFromTheFeedAvatar() {
        main.findViewById(R.id.ehsgroup).performClick();
        ListView feed = (ListView) NewsTest.child(main, MyGroup.class).getView().findViewById(R.id.groupNewsLV);
        // All three posts show in the feed since both users are friends.
        AppDriver.await("feed", () -> feed.getAdapter().getCount() == 3);
        // Position 1 is user 2's post, the middle of the three, and its avatar opens that user's
        // list.
        feed.getAdapter().getView(1, null, feed).findViewById(R.id.logo).performClick();
        MyGroupNewsListActivity screen = AppDriver.follow(main, MyGroupNewsListActivity.class);
        ListView list = listOf(screen, 1);
        assertTrue(row(list, 0), row(list, 0).startsWith("[用户0002] [危废转移联单已办结]"));
        // Another user's post hides its delete button as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.delBTN).getVisibility());

        // once no longer friends, their posts are not mine to read
        AppDriver.post("/api/friends/deleteFriendByFriendId", "userID", "2", "friendUserID", "1");
        // The feed still shows the old row, so the same avatar can be tapped again.
        feed.getAdapter().getView(1, null, feed).findViewById(R.id.logo).performClick();
        MyGroupNewsListActivity refused = AppDriver.follow(main, MyGroupNewsListActivity.class);
        AppDriver.await("refused", () -> "无状态".equals(ShadowToast.getTextOfLatestToast()));
        // The refused list stays empty after the "无状态" toast.
        assertEquals(0, ((ListView) refused.findViewById(R.id.groupNewsLV)).getAdapter().getCount());
    }
}
