/*
 * Robolectric tests of the "my group" feed against a local server that setUp seeds. Users 1 and 2
 * are friends and user 3 is not. Posts by users 2, 3, 1 and 2 are added in that order, and user 2
 * comments on post 3. The tests rely on those posts having ids 1 to 4: post 3 is user 1's and post
 * 4 is user 2's second. Each test logs in as user 1, opens the tab, finds MyGroup with
 * NewsTest.child, and reads rows it builds from the list's adapter. The public static helpers are
 * shared with other tests.
 */
package com.sybevio.ehs.views.fragments.ehsgroup.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.domain.models.news.LikeNewsIDs;
import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.utils.DataUtils;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.activities.news.MyGroupNewsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyGroupTest {
    /**
     * Set by openFeed or by the paging test, which the row helpers need first.
     */
    private MainActivity main;
    private ListView list;

    @Before
    public void setUp() {
        AppDriver.startServer();
        // user 1 (me) and user 2 are friends; user 3 is a stranger
        twoFriends();
        AppDriver.registerUser("13800000003", "secret3");
        // Post ids follow this posting order, and the tests below depend on it.
        AppDriver.post("/api/news/addNews", "userID", "2", "content", "仓库巡检完成", "image", "[]");
        AppDriver.post("/api/news/addNews", "userID", "3", "content", "陌生人的动态", "image", "[]");
        AppDriver.post("/api/news/addNews", "userID", "1", "content", "我的第一条动态", "image", "[]");
        AppDriver.post("/api/news/addNews", "userID", "2", "content", "消防演练照片", "image", "[]");
        // user 2 comments on my post from its detail screen (reply target = the author)
        AppDriver.post("/api/news/addComment", "userID", "2", "newID", "3", "content", "不错", "replayUserID", "1",
                "isReplay", "0", "type", "1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    private void openFeed() {
        // Three rows are expected: posts 4, 3 and 1. The stranger's post 2 is left out.
        main = AppDriver.login("13800000001", "secret1");
        main.findViewById(R.id.ehsgroup).performClick();
        MyGroup myGroup = NewsTest.child(main, MyGroup.class);
        list = (ListView) myGroup.getView().findViewById(R.id.groupNewsLV);
        AppDriver.await("feed", () -> list.getAdapter().getCount() == 3);
    }

    // N3, N4: my and my friend's posts, newest first, with their comments; a stranger's post is not shown
    @Test
    public void feedShowsMineAndFriendsPostsWithCommentsAndOpensDetail() {
        openFeed();
        // Rows read as name, an optional delete label, content, then likes and comments. The like
        // and comment tests show this order by changing each number in turn.
        assertEquals("[用户0002] [消防演练照片] [0] [0] ", text(row(0)));
        assertEquals("[用户0001] [删除] [我的第一条动态] [0] [1] ", text(row(1)));
        assertEquals("[用户0002] [仓库巡检完成] [0] [0] ", text(row(2)));
        // The friend's post hides its delete button, which is also why text() leaves the label out
        // of that row.
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.delBTN).getVisibility());
        assertEquals("[用户0002] [回复] [用户0001] [：] [不错] ", text(comment(row(1), 0)));

        // A row built outside the list still carries the adapter's click handler, which opens the
        // detail of post 3.
        row(1).performClick();
        MyGroupNewsDetailActivity detail = AppDriver.follow(main, MyGroupNewsDetailActivity.class);
        AppDriver.await("detail", () -> AppDriver.screenText(detail).contains("[我的第一条动态]"));
    }

    // N3: pages of 10; pulling up at the end appends the next page, an empty one says all is loaded
    @Test
    public void feedPagesByTenOnPullUp() {
        // Nine more posts by user 2 make 12 visible posts. Page 1 holds the 10 newest, starting
        // with the ninth new one. Page 2 holds the last 2, ending with post 1.
        for (int i = 1; i <= 9; i++) {
            AppDriver.post("/api/news/addNews", "userID", "2", "content", "巡检记录" + i, "image", "[]");
        }
        main = AppDriver.login("13800000001", "secret1");
        main.findViewById(R.id.ehsgroup).performClick();
        MyGroup myGroup = NewsTest.child(main, MyGroup.class);
        list = (ListView) myGroup.getView().findViewById(R.id.groupNewsLV);
        AppDriver.await("page 1", () -> list.getAdapter().getCount() == 10);
        assertTrue(text(row(0)).contains("[巡检记录9]"));
        NewsTest.pullUpAtTheEnd(myGroup, list);
        AppDriver.await("page 2", () -> list.getAdapter().getCount() == 12);
        assertTrue(text(row(11)).contains("[仓库巡检完成]"));
        // The third page comes back empty, so the toast shows and the count stays at 12.
        NewsTest.pullUpAtTheEnd(myGroup, list);
        AppDriver.await("end", () -> "数据已全部加载".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getCount());
    }

    // N5: like then unlike; the liked ids are kept in the app's file
    @Test
    public void likeAndUnlikeChangeTheCountAndTheLikedFile() throws Exception {
        openFeed();
        View first = row(0);
        // Row 0 is post 4. Liking it raises the count, adds 4 to the liked-ids file and sets the
        // server's likesNum to 1.
        first.findViewById(R.id.like).performClick();
        AppDriver.await("like", () -> "添加喜爱成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) first.findViewById(R.id.likenum)).getText().toString());
        assertTrue(((LikeNewsIDs) DataUtils.readFromDataFile("likeIds")).getLikeIds().contains(4));
        assertTrue(serverNews(4).contains("\"likesNum\":1"));

        // the detail shows the like from the file; its heart unlikes, then likes again
        first.performClick();
        MyGroupNewsDetailActivity detail = AppDriver.follow(main, MyGroupNewsDetailActivity.class);
        AppDriver.await("detail", () -> AppDriver.screenText(detail).contains("[消防演练照片]"));
        ImageView heart = (ImageView) detail.findViewById(R.id.likeBTN);
        // getCreatedFromResId ties the heart's drawable to the liked icon resource.
        assertEquals(R.drawable.icon_liked, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals("1", ((TextView) detail.findViewById(R.id.likenum)).getText().toString());
        heart.performClick();
        AppDriver.await("unlike in detail", () -> "取消喜爱成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", ((TextView) detail.findViewById(R.id.likenum)).getText().toString());
        assertEquals(R.drawable.icon_ehsgourp_like, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(serverNews(4).contains("\"likesNum\":0"));
        // The toast is reset so the next wait sees only a toast raised by the next click.
        ShadowToast.reset();
        AppDriver.idleFor(20);
        heart.performClick();
        AppDriver.await("like in detail", () -> "添加喜爱成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) detail.findViewById(R.id.likenum)).getText().toString());
        assertTrue(serverNews(4).contains("\"likesNum\":1"));

        AppDriver.idleFor(20);
        // The detail liked post 4 again, so the feed row's button now unlikes it. The row view
        // built before the detail opened is used again here.
        first.findViewById(R.id.like).performClick();
        AppDriver.await("unlike", () -> "取消喜爱成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", ((TextView) first.findViewById(R.id.likenum)).getText().toString());
        assertFalse(((LikeNewsIDs) DataUtils.readFromDataFile("likeIds")).getLikeIds().contains(4));
        assertTrue(serverNews(4).contains("\"likesNum\":0"));
    }

    // N6: comment on a friend's post (a blank one is refused), then reply to a comment on mine
    @Test
    public void commentAndReplyFromTheFeed() {
        openFeed();
        // The comment dialog on the friend's post refuses text that is only spaces and stays open.
        row(0).findViewById(R.id.comment_imv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_et)).setText("   ");
        dialog.findViewById(R.id.send_btn).performClick();
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.comment_et)).setText("演练很规范");
        dialog.findViewById(R.id.send_btn).performClick();
        AppDriver.await("comment", () -> "添加评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The wait is for the comment list inside row 0 to reload with one entry. The row's
        // comment count then reads 1.
        AppDriver.await("reload", () -> comments(row(0)).getAdapter().getCount() == 1);
        assertEquals("[用户0001] [：] [演练很规范] ", text(comment(row(0), 0)));
        assertEquals("[用户0002] [消防演练照片] [0] [1] ", text(row(0)));

        // Tapping user 2's comment on post 3 opens a reply dialog aimed at user 2. Empty text is
        // refused there too.
        comment(row(1), 0).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        assertEquals("回复给:用户0002", ((EditText) reply.findViewById(R.id.comment_et)).getHint().toString());
        reply.findViewById(R.id.send_btn).performClick();
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.comment_et)).setText("谢谢");
        reply.findViewById(R.id.send_btn).performClick();
        // The reply becomes the second comment on post 3, shown as user 1 replying to user 2.
        AppDriver.await("reply", () -> comments(row(1)).getAdapter().getCount() == 2);
        assertEquals("[用户0001] [回复] [用户0002] [：] [谢谢] ", text(comment(row(1), 1)));
    }

    // N7: delete my own post after confirming
    @Test
    public void deleteMyPostAfterConfirming() {
        openFeed();
        // Row 1 is user 1's own post 3, the only row whose delete button shows.
        row(1).findViewById(R.id.delBTN).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(confirm.getWindow().getDecorView()).contains("[确认删除?]"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.await("deleted", () -> list.getAdapter().getCount() == 2);
        assertEquals("[用户0002] [消防演练照片] [0] [0] ", text(row(0)));
        assertEquals("[用户0002] [仓库巡检完成] [0] [0] ", text(row(1)));
        // a comment answer for the deleted post that arrives after the reload is ignored
        boolean[] answered = {false};
        list.getAdapter().registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        NewsTest.child(main, MyGroup.class).presenter.loadNewsCommentsByNewsID(3);
        AppDriver.await("late answer", () -> answered[0]);
        assertEquals(2, list.getAdapter().getCount());
    }

    /** Registers users 1 (13800000001, secret1) and 2 (13800000002), and makes them friends. */
    public static void twoFriends() {
        AppDriver.registerUser("13800000001", "secret1");
        AppDriver.registerUser("13800000002", "secret2");
        AppDriver.befriend(1, 2);
    }

    /** The post as the server holds it now. */
    public static String serverNews(int newsId) {
        // The post is read as user 1, and only the envelope's payload is returned.
        return AppDriver.data(AppDriver.post("/api/news/getNewsByNewsID", "userID", "1", "newID", String.valueOf(newsId)));
    }

    /** User 1's reminder flag as the server holds it now. */
    public static String serverNotice() {
        return AppDriver.data(AppDriver.post("/api/news/getNotice", "userID", "1"));
    }

    /**
     * Each call builds a new row from the adapter's current data, with no recycled view. It is not
     * the on-screen row, but its click handlers are the adapter's.
     */
    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static ListView comments(View row) {
        return (ListView) row.findViewById(R.id.comments);
    }

    private static View comment(View row, int position) {
        // The comment list inside the row is looked up again, and the comment view is built new
        // from its adapter.
        return comments(row).getAdapter().getView(position, null, comments(row));
    }

    /** The visible texts of a view, in layout order, dates left out. */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        // Only visible TextViews with text count, and the time view is skipped, so each row reads
        // like "[用户0001] [删除] [我的第一条动态] [0] [1] ".
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && view.getId() != R.id.time) {
            CharSequence t = ((TextView) view).getText();
            if (t.length() > 0) {
                sb.append('[').append(t).append("] ");
            }
        }
        // ListViews are not entered, so a post's comments stay out of its row text and are read
        // with comment() instead.
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
