/*
 * Robolectric tests that drive the post-publishing screen against the local server that AppDriver
 * starts before each test and stops after it. The first test writes two PNG files to the public
 * pictures directory and reaches the publish screen through the main screen's group fragment. It
 * picks both photos through the chooser dialog with pickPhoto, checks the too-short and too-long
 * rejections, then follows the new post into the feed and its detail screen. The second test stops
 * the server before sending and checks that the screen stays open with a dialog and the typed text
 * intact. pickPhoto relies on find, a depth-first search of a view tree for the first view of a
 * given class.
 */
package com.sybevio.ehs.views.activities.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ListView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.fragments.ehsgroup.EhsGroupFragment;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.MyGroup;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.NewsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ReleaseNewsActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // N10: text of 2..140 characters with two photos picked in the chooser; the feed then shows the post
    @Test
    public void publishAPostWithTwoPhotos() throws Exception {
        // Two blank PNGs, 64x48 and 48x64, are written to the public pictures directory, and
        // pickPhoto later picks them by file name; mkdirs covers a directory that does not exist
        // yet.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "site1.png"));
        ImageIO.write(new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "site2.png"));
        // The same phone number and password are used to register and then log in, and login hands
        // back the main screen the rest of the test drives.
        AppDriver.registerUser("13800000001", "secret1");
        MainActivity main = AppDriver.login("13800000001", "secret1");
        // Tapping the group tab attaches EhsGroupFragment; the loop keeps the last such fragment,
        // and the left view of its nav bar opens the publish screen.
        main.findViewById(R.id.ehsgroup).performClick();
        EhsGroupFragment ehsGroup = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EhsGroupFragment) {
                ehsGroup = (EhsGroupFragment) f;
            }
        }
        ehsGroup.getNaviBar().getLeftView().performClick();
        ReleaseNewsActivity release = AppDriver.follow(main, ReleaseNewsActivity.class);
        assertTrue(AppDriver.screenText(release).contains("[发帖]"));

        // After each pick the test waits for a toast ending in the upload success text, and the
        // toast shadow is reset in between so the second wait cannot be met by the first photo's
        // toast.
        pickPhoto(release, "site1.png");
        AppDriver.await("photo 1", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("上传成功！"));
        ShadowToast.reset();
        pickPhoto(release, "site2.png");
        AppDriver.await("photo 2", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("上传成功！"));
        // Two finished uploads leave two items in the adapter of the images RecyclerView.
        assertEquals(2, ((android.support.v7.widget.RecyclerView) release.findViewById(R.id.images)).getAdapter().getItemCount());

        EditText content = (EditText) release.findViewById(R.id.content);
        View send = release.getNavigationBarView().getRightView();
        // One character is below the 2-character minimum named above, and the first rejection is
        // read from the latest toast.
        content.setText("好");
        send.performClick();
        assertEquals("内容太短,请重发", ShadowToast.getTextOfLatestToast());
        // new String(new char[141]) holds 141 NUL characters; replacing each one gives 141 copies
        // of one character, one above the 140 maximum.
        content.setText(new String(new char[141]).replace('\0', '字'));
        send.performClick();
        assertEquals("内容太长，请删减", ShadowToast.getTextOfLatestToast());
        // A text within range is sent, and the publish screen finishing marks the post as
        // published.
        content.setText("车间通风改造完工，附现场照片");
        send.performClick();
        AppDriver.await("published", release::isFinishing);

        // The publish screen's result is handed back to main by hand through its shadow, after
        // which the group fragment's ViewPager must be on page index 1.
        shadowOf(main).receiveResult(release.getIntent(), Activity.RESULT_CANCELED, null);
        assertEquals(1, ((android.support.v4.view.ViewPager) ehsGroup.getView().findViewById(R.id.viewpager)).getCurrentItem());
        // The feed list of the MyGroup tab fragment is expected to reach exactly one row once the
        // new post has loaded.
        ListView feed = (ListView) NewsTest.child(main, MyGroup.class).getView().findViewById(R.id.groupNewsLV);
        AppDriver.await("feed", () -> feed.getAdapter().getCount() == 1);
        // The row is built from the adapter with no recycled view, and its GridLayout holds one
        // child per photo, so two children are expected.
        View row = feed.getAdapter().getView(0, null, feed);
        assertEquals(2, ((GridLayout) row.findViewById(R.id.images)).getChildCount());

        // N4: the detail header shows the photos too
        row.performClick();
        // The detail screen's header grid fills in after the screen opens, so the test waits for
        // two children before checking the post text.
        MyGroupNewsDetailActivity detail = AppDriver.follow(main, MyGroupNewsDetailActivity.class);
        AppDriver.await("detail", () -> ((GridLayout) detail.findViewById(R.id.images)).getChildCount() == 2);
        assertTrue(AppDriver.screenText(detail).contains("[车间通风改造完工，附现场照片]"));
    }

    // N10: a post that can't be sent leaves the screen open, says so, and the text stays
    @Test
    public void aPostThatFailsKeepsTheScreenAndSaysSo() {
        AppDriver.registerUser("13800000001", "secret1");
        MainActivity main = AppDriver.login("13800000001", "secret1");
        main.findViewById(R.id.ehsgroup).performClick();
        // Same path to the publish screen as the first test, except that it clicks the left nav
        // view of every group fragment it finds.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EhsGroupFragment) {
                ((EhsGroupFragment) f).getNaviBar().getLeftView().performClick();
            }
        }
        ReleaseNewsActivity release = AppDriver.follow(main, ReleaseNewsActivity.class);
        ((EditText) release.findViewById(R.id.content)).setText("车间通风改造完工");
        // Stopping the server after the text is typed but before the send makes the send fail; the
        // test then expects a showing dialog, an unfinished activity and the text unchanged.
        AppDriver.stopServer();
        release.getNavigationBarView().getRightView().performClick();
        AppDriver.await("failure shown", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(release.isFinishing());
        assertEquals("车间通风改造完工", ((EditText) release.findViewById(R.id.content)).getText().toString());
    }

    /** Opens the chooser, ticks the given picture and taps its done button. */
    private static void pickPhoto(ReleaseNewsActivity release, String name) {
        // Idling before and after the click lets the chooser dialog appear, so it is the latest
        // dialog when it is read.
        AppDriver.idleFor(20);
        release.findViewById(R.id.selectImgBTN).performClick();
        AppDriver.idleFor(20);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The list and the done button are searched for under the list's parent rather than the
        // whole decor view, which narrows the Button search to the chooser's own controls.
        ViewGroup root = (ViewGroup) find(chooser.getWindow().getDecorView(), ListView.class).getParent();
        ListView list = find(root, ListView.class);
        // Every row is set checked or unchecked, so only the row whose item equals the file name
        // stays ticked and any tick left from an earlier pick is cleared.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            list.setItemChecked(i, name.equals(list.getAdapter().getItem(i)));
        }
        // The first Button found under the list's parent is taken as the chooser's done button.
        find(root, Button.class).performClick();
    }

    /**
     * Pre-order depth-first search: the view itself is tested before its children, children are
     * visited in index order, and null comes back when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
