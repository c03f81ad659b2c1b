/*
 * Tests of attaching regulation text to a task. In the first flow the editor opens a law search,
 * the first hit opens the law screen, and copied clipboard text builds up an HTML preview in a
 * WebView. That preview is then submitted as an attachment and shows up in the editor's law list.
 * Another test seeds a task that already has two attachments, previews one of them and deletes the
 * other through a context menu. A third checks that the law screen closes when the task id is
 * missing or nothing has been copied. The search field is set by openLaw, so it holds a screen
 * only in a test that has called openLaw first, and the first test uses it to pass results back up
 * the screen chain.
 */
package com.sybevio.ehs.views.activities.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.law.SearchLawActivity;
import com.sybevio.ehs.views.component.EditTextPlus;
import com.sybevio.ehs.views.fragments.law.LawFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LawAttachActivityTest {
    /**
     * Set by openLaw and read by the first test when the law screen's result goes back to the
     * search screen.
     */
    private SearchLawActivity search;

    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // T7
    @Test
    public void copiedRegulationTextIsPreviewedAndLinkedToTheTask() {
        AppDriver.registerUser("13800000001", "secret1");
        EditTaskActivity edit = EditTaskActivityTest.openNewTask(AppDriver.login("13800000001", "secret1"));
        LawAttachActivity attach = openLaw(edit, "中华人民共和国消防法");
        assertEquals("中华人民共和国消防法", ((TextView) attach.findViewById(R.id.title)).getText().toString());

        // Each copy puts an HTML clip on the clipboard, and each preview tap appends the clip to
        // the text gathered so far, so the WebView shows both articles in copy order.
        copy(attach, "第二条 消防工作贯彻预防为主、防消结合的方针。");
        attach.findViewById(R.id.previewBtn).performClick();
        AppDriver.idleFor(10);
        copy(attach, "第十六条 单位应当落实消防安全责任制。");
        attach.findViewById(R.id.previewBtn).performClick();
        // The preview is loaded through loadDataWithBaseURL, and the shadow keeps the last data it
        // was given.
        String preview = shadowOf((WebView) attach.findViewById(R.id.preview)).getLastLoadDataWithBaseURL().data;
        // The expected prefix shows how each copied HTML piece is added: a "<br>" followed by the
        // clip's HTML form.
        assertTrue(preview, preview.startsWith("<br><p>第二条 消防工作贯彻预防为主、防消结合的方针。</p><br><p>第十六条"));
        // a copy without HTML is added as escaped text
        String plain = "第十七条 机关应当履行消防安全职责。";
        ((ClipboardManager) attach.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("law", plain));
        // The plain-text clip has no HTML form. The check below expects it to be appended
        // HTML-escaped, after the closing "</p><br>" of the earlier pieces.
        AppDriver.idleFor(10);
        attach.findViewById(R.id.previewBtn).performClick();
        preview = shadowOf((WebView) attach.findViewById(R.id.preview)).getLastLoadDataWithBaseURL().data;
        assertTrue(preview, preview.endsWith("</p><br>" + Html.escapeHtml(plain)));

        // Submitting closes the law screen once the server has stored the attachment.
        clickNavRight(attach);
        AppDriver.await("submitted", attach::isFinishing);
        // The server's copy of the attachment must begin with the text gathered in the preview,
        // not with only the last clip.
        String linked = AppDriver.data(AppDriver.post("/api/attachment/getAttachmentByTaskID", "taskID", "1"));
        assertTrue(linked, linked.contains("\"content\":\"<br><p>第二条"));
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        // Results travel back one screen at a time. The law screen's result closes the search
        // screen, and the search screen's result makes the editor reload its law list.
        EditTaskActivityTest.returnResult(search, attach);
        assertTrue(search.isFinishing());
        EditTaskActivityTest.returnResult(edit, search);

        ListView laws = (ListView) edit.findViewById(R.id.lawAttachsLV);
        AppDriver.await("law list", () -> laws.getAdapter().getCount() == 1);
        assertEquals("中华人民共和国消防法", rowTitle(laws, 0));
    }

    // T8
    @Test
    public void linkedRegulationIsPreviewedAndRemoved() {
        AppDriver.registerUser("13800000001", "secret1");
        // Task 1 is seeded with two attachments, and the editor lists them in the order they were
        // added.
        AppDriver.post("/api/task/addTask", "userID", "1", "title", "仓库检查", "level", "2");
        AppDriver.post("/api/attachment/addAttachment", "taskID", "1", "title", "危险化学品安全管理条例", "content", "<p>第二十条 储存设施应当定期检测。</p>");
        AppDriver.post("/api/attachment/addAttachment", "taskID", "1", "title", "中华人民共和国安全生产法", "content", "<p>第四条 生产经营单位必须遵守本法。</p>");
        AppDriver.login("13800000001", "secret1");
        // The editor opened with an existing task id loads that task and its attachments instead
        // of starting a new task.
        EditTaskActivity edit = Robolectric.buildActivity(EditTaskActivity.class,
                EditTaskActivity.getCallingIntent(androidx(), "1")).setup().get();
        ListView laws = (ListView) edit.findViewById(R.id.lawAttachsLV);
        AppDriver.await("law list", () -> laws.getAdapter().getCount() == 2);

        // Row 1 is the second attachment, so the preview that opens must show the
        // safety-production law and its article.
        laws.getAdapter().getView(1, null, laws).performClick();
        TaskLawPreviewActivity preview = AppDriver.follow(edit, TaskLawPreviewActivity.class);
        String screen = AppDriver.screenText(preview);
        assertTrue(screen, screen.contains("中华人民共和国安全生产法"));
        assertTrue(shadowOf(find(preview.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data
                .contains("第四条 生产经营单位必须遵守本法。"));

        // Long-pressing row 0 and picking delete removes the first attachment, leaving the second
        // one as the only row.
        laws.getAdapter().getView(0, null, laws).performLongClick();
        menu(edit, "删除该法律");
        AppDriver.await("removed", () -> laws.getAdapter().getCount() == 1);
        assertEquals("中华人民共和国安全生产法", rowTitle(laws, 0));
    }

    // T7: the law screen closes on a missing id or an empty clipboard
    @Test
    public void lawScreenClosesWithoutItsIdsOrWithNothingCopied() {
        AppDriver.registerUser("13800000001", "secret1");
        AppDriver.login("13800000001", "secret1");
        // This intent carries a law id but no task id.
        Intent noTask = new Intent(androidx(), LawAttachActivity.class).putExtra("LAWID", 3);
        LawAttachActivity missing = Robolectric.buildActivity(LawAttachActivity.class, noTask).setup().get();
        assertTrue(missing.isFinishing());
        assertEquals("加载失败!", ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent(androidx(), LawAttachActivity.class).putExtra("LAWID", 3).putExtra("TASK_ID", 1);
        LawAttachActivity attach = Robolectric.buildActivity(LawAttachActivity.class, intent).setup().get();
        AppDriver.await("law", () -> ((TextView) attach.findViewById(R.id.title)).getText().length() > 0);
        // The toast is reset so that the check below can only be met by a toast from the preview
        // tap. Nothing has been put on the clipboard in this test.
        ShadowToast.reset();
        attach.findViewById(R.id.previewBtn).performClick();
        assertTrue(attach.isFinishing());
        assertEquals("加载失败!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the Robolectric application context, which these intents are built with.
     */
    private static Context androidx() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** From the editor: the law button, a title search, then the first result. */
    private LawAttachActivity openLaw(EditTaskActivity edit, String keyword) {
        edit.findViewById(R.id.lawAttachBTN).performClick();
        search = AppDriver.follow(edit, SearchLawActivity.class);
        ((EditTextPlus) search.findViewById(R.id.searchET)).setText(keyword);
        search.findViewById(R.id.searchBTN).performClick();
        LawFragment fragment = null;
        // The search results live in a LawFragment of the search screen. If there are several, the
        // last one found is used.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof LawFragment) {
                fragment = (LawFragment) f;
            }
        }
        final LawFragment laws = fragment;
        // The keyword has to match exactly one law, and only then is row 0 tapped.
        AppDriver.await("search results", () -> laws.getLawListAdapter().getCount() == 1);
        laws.getLawListAdapter().getView(0, null, null).performClick();
        LawAttachActivity attach = AppDriver.follow(search, LawAttachActivity.class);
        AppDriver.await("law", () -> ((TextView) attach.findViewById(R.id.title)).getText().length() > 0);
        return attach;
    }

    /**
     * The clip's plain form is the text itself and its HTML form is the text wrapped in a
     * paragraph. The preview uses the HTML form, as the expected "<br><p>…" shows.
     */
    private static void copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newHtmlText("law", text, "<p>" + text + "</p>"));
    }

    /**
     * The code relies on the navigation container's first child being a row whose last child is
     * the right-hand button.
     */
    private static void clickNavRight(LawAttachActivity attach) {
        View bar = attach.findViewById(R.id.navi_container);
        ViewGroup row = (ViewGroup) ((ViewGroup) bar).getChildAt(0);
        row.getChildAt(row.getChildCount() - 1).performClick();
    }

    /**
     * The row view is built anew from the adapter on each call, so it reflects the adapter's
     * current data and not what is on screen.
     */
    private static String rowTitle(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.lawTitleTV)).getText().toString();
    }

    /**
     * The method searches the whole window for shown ListViews with the menu's list id, keeps the
     * last one found in depth-first order, and taps the row whose text equals the item. Rows are
     * read as TextViews, and an AssertionError reports an item that is not there.
     */
    private static void menu(android.app.Activity activity, String item) {
        ListView menu = null;
        for (ListView l : all(activity.getWindow().getDecorView(), ListView.class, new java.util.ArrayList<ListView>())) {
            if (l.getId() == R.id.listview && l.isShown()) {
                menu = l;
            }
        }
        ListAdapter adapter = menu.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, menu);
            if (((TextView) row).getText().toString().equals(item)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    /**
     * Returns the first view of the type in depth-first order, or null when the tree has none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        java.util.List<T> found = all(root, type, new java.util.ArrayList<T>());
        return found.isEmpty() ? null : found.get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> java.util.List<T> all(View root, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(root)) {
            out.add((T) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }
}
