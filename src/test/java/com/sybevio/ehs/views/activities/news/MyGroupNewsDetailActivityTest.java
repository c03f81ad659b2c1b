/*
 * Robolectric tests of the detail screen for a post in the EHS group feed. setUp makes users 1 and
 * 2 friends, has user 2 post once and comment on that post. openDetail logs in as user 1, taps the
 * only post in the MyGroup feed and waits for a given number of comments. It stores the screen and
 * its unwrapped comment adapter in fields that row, comment, send and menuItem read, so openDetail
 * must run first. Tests cover like and unlike, a refused like, commenting and replying, and
 * deleting only one's own comment.
 */
package com.sybevio.ehs.views.activities.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.domain.models.news.LikeNewsIDs;
import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.utils.DataUtils;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.EditTextPlus;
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
public class MyGroupNewsDetailActivityTest {
    /**
     * Set by openDetail; null until it runs.
     */
    private MyGroupNewsDetailActivity detail;
    /**
     * The wrapped adapter, so header rows are not counted among comments.
     */
    private ListAdapter comments;

    @Before
    public void setUp() {
        AppDriver.startServer();
        // user 1 (me) and user 2 are friends; user 2 posts and comments on its own post
        MyGroupTest.twoFriends();
        // The comment below and serverNews(1) refer to this post as id 1.
        AppDriver.post("/api/news/addNews", "userID", "2", "content", "今日完成三号车间安全检查", "image", "[]");
        AppDriver.post("/api/news/addComment", "userID", "2", "newID", "1", "content", "整改已安排", "isReplay", "0", "type", "1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    /**
     * commentCount is the number of comments the detail must show before the test goes on.
     */
    private void openDetail(int commentCount) {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        main.findViewById(R.id.ehsgroup).performClick();
        ListView feed = (ListView) NewsTest.child(main, MyGroup.class).getView().findViewById(R.id.groupNewsLV);
        AppDriver.await("feed", () -> feed.getAdapter().getCount() == 1);
        feed.getAdapter().getView(0, null, feed).performClick();
        detail = AppDriver.follow(main, MyGroupNewsDetailActivity.class);
        ListView list = (ListView) detail.findViewById(R.id.commentsLV);
        // The list's adapter must be a HeaderViewListAdapter for this cast; its wrapped adapter
        // holds only comments.
        comments = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        AppDriver.await("comments", () -> comments.getCount() == commentCount);
    }

    private String comment(int position) {
        return ((TextView) row(position).findViewById(R.id.content)).getText().toString();
    }

    private View row(int position) {
        // Builds a fresh row with no parent, so each read reflects that position alone.
        return comments.getView(position, null, null);
    }

    private void send(String text) {
        ((EditTextPlus) detail.findViewById(R.id.commentET)).setText(text);
        AppDriver.idleFor(20); // the button's debouncer lets a click through once per frame
        detail.findViewById(R.id.sendCommentBTN).performClick();
    }

    // N4, N5: the post with its comments; like and unlike from its header
    @Test
    public void detailShowsThePostWithCommentsAndTogglesLike() throws Exception {
        openDetail(1);
        String screen = AppDriver.screenText(detail);
        assertTrue(screen, screen.contains("[动态详情]") && screen.contains("[用户0002]")
                && screen.contains("[今日完成三号车间安全检查]"));
        // commentnum counts the one comment added in setUp.
        assertEquals("1", ((TextView) detail.findViewById(R.id.commentnum)).getText().toString());
        assertEquals("用户0002:整改已安排", comment(0));

        detail.findViewById(R.id.likeBTN).performClick();
        AppDriver.await("like", () -> "添加喜爱成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) detail.findViewById(R.id.likenum)).getText().toString());
        // The server's own record shows one like, so the tap reached the backend and not just the
        // counter.
        assertTrue(MyGroupTest.serverNews(1).contains("\"likesNum\":1"));
        detail.findViewById(R.id.likeBTN).performClick();
        AppDriver.await("unlike", () -> "取消喜爱成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", ((TextView) detail.findViewById(R.id.likenum)).getText().toString());

        // a like the server refuses, here on a post its author has just deleted, is undone
        AppDriver.post("/api/news/delNews", "userID", "2", "newID", "1");
        // Clicks are debounced once per frame, so this lets the next like through.
        AppDriver.idleFor(20);
        detail.findViewById(R.id.likeBTN).performClick();
        // The counter goes up on the tap and back to 0 once the server refuses, so the wait is for
        // the undo.
        AppDriver.await("undone", () -> "0".equals(((TextView) detail.findViewById(R.id.likenum)).getText().toString()));
        // The like ids saved on the device no longer include post 1 after the undo.
        assertFalse(((LikeNewsIDs) DataUtils.readFromDataFile("likeIds")).getLikeIds().contains(1));
    }

    // N6: a blank comment is refused; a comment goes to the author; tapping a comment replies to its writer
    @Test
    public void commentAndReplyFromTheDetail() {
        openDetail(1);
        // A blank comment only shows a toast; the wait for 2 comments below shows nothing was
        // added.
        send("");
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        send("收到，明天复查");
        AppDriver.await("comment", () -> comments.getCount() == 2);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // With no reply target chosen, the new comment is addressed to the post's author and
        // appended at position 1.
        assertEquals("用户0001回复@用户0002:收到，明天复查", comment(1));

        // Tapping a comment makes its writer the reply target, shown as the input's hint.
        row(0).performClick();
        assertEquals("回复@用户0002", ((EditTextPlus) detail.findViewById(R.id.commentET)).getEditText().getHint().toString());
        send("需要我协助吗");
        AppDriver.await("reply", () -> comments.getCount() == 3);
        assertEquals("用户0001回复@用户0002:需要我协助吗", comment(2));
        // 1 comment from setUp plus the 2 sent here gives 3, both on screen and on the server.
        assertEquals("3", ((TextView) detail.findViewById(R.id.commentnum)).getText().toString());
        assertTrue(MyGroupTest.serverNews(1).contains("\"commentsNum\":3"));
    }

    // N8: I may delete my own comment, not someone else's on someone else's post
    @Test
    public void deleteMyCommentButNotAnothers() {
        // Added before openDetail so the detail opens with 2 comments, this one at position 1.
        AppDriver.post("/api/news/addComment", "userID", "1", "newID", "1", "content", "我的评论", "replayUserID", "2",
                "isReplay", "0", "type", "1");
        openDetail(2);

        // Row 0 is user 2's comment on user 2's post, so deleting it is refused with a dialog.
        row(0).performLongClick();
        menuItem("删除该状态").performClick();
        AppDriver.await("refused", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(MyGroupTest.text(refused.getWindow().getDecorView()).contains("[无法删除他人状态]"));
        refused.dismiss();
        // The refusal left both comments in place.
        assertEquals(2, comments.getCount());

        // Row 1 is user 1's own comment, which may be deleted.
        row(1).performLongClick();
        menuItem("删除该状态").performClick();
        AppDriver.await("deleted", () -> comments.getCount() == 1);
        assertEquals("删除评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("用户0002:整改已安排", comment(0));
    }

    /** The row of the context menu the detail screen shows over its window. */
    private View menuItem(String text) {
        // The context menu is looked up in the window's decor view, where its list carries
        // R.id.listview.
        ListView menu = (ListView) detail.getWindow().getDecorView().findViewById(R.id.listview);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View item = menu.getAdapter().getView(i, null, menu);
            // Matching the bracketed form means the menu text must match exactly, not only contain
            // it.
            if (MyGroupTest.text(item).contains("[" + text + "]")) {
                return item;
            }
        }
        throw new AssertionError("no menu item " + text);
    }
}
