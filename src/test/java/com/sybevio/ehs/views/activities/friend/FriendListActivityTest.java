/*
 * Drives the friend screens end to end against a test server, with three users registered before
 * each test. Friendships, groups and aliases are seeded through server calls. User 1 then logs in,
 * opens the friend list from the main screen, and works through group management, friend detail
 * and group moves. The tests check what each list shows and, at times, what the server returns.
 * Screens are reached from one another with AppDriver.follow, and the list's controller is kept so
 * a later step can replay the list coming back to the front.
 */
package com.sybevio.ehs.views.activities.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.EditTextPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FriendListActivityTest {
    // Registered in this order, so their user ids are 1, 2 and 3.
    private static final String ME = "13800000001", BOB = "13800000002", CAROL = "13800000003";

    /**
     * Set by openFriendList and used by backToList, so each test must open the list first.
     */
    private ActivityController<FriendListActivity> listController;

    @Before
    public void setUp() {
        AppDriver.startServer();
        AppDriver.registerUser(ME, "secret1");
        AppDriver.registerUser(BOB, "secret2");
        AppDriver.registerUser(CAROL, "secret3");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // F1
    @Test
    public void friendListShowsFriendsUnderTheirGroupsAndATapOpensTheFriend() {
        // Users are referred to by id, and the ids follow the registration order in setUp.
        AppDriver.befriend(2, 1);
        AppDriver.befriend(3, 1);
        AppDriver.post("/api/friends/addGroup", "userID", "1", "groupName", "同事");
        // Moving user 3 needs the new group's server id, which groupId looks up by name, so the
        // group must be added first.
        AppDriver.post("/api/friends/editFriendGroupByFriendID", "userID", "1", "friendUserID", "3", "groupID", groupId("1", "同事"));
        AppDriver.post("/api/friends/editFriendByFriendId", "userID", "1", "friendUserID", "2", "aliasName", "老鲍");

        final FriendListActivity list = openFriendList();
        ExpandableListView lv = list.findViewById(R.id.myfriendsLV);
        // Two groups: the default one holding user 2, and 同事 holding user 3.
        assertEquals(2, lv.getExpandableListAdapter().getGroupCount());
        String screen = AppDriver.screenText(list);
        // User 2 appears under the alias 老鲍, and user 3 under the nickname 用户0003.
        assertTrue(screen, screen.contains("[我的好友] [(1)] [老鲍]"));
        assertTrue(screen, screen.contains("[同事] [(1)] [用户0003]"));
        // A tap on a group's header folds it, another unfolds it.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        // Folding the first group hides 老鲍, so the 同事 header comes straight after the first
        // header.
        AppDriver.await("folded", () -> AppDriver.screenText(list).contains("[我的好友] [(1)] [同事]"));
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        AppDriver.await("unfolded", () -> AppDriver.screenText(list).contains("[我的好友] [(1)] [老鲍] [同事]"));

        // row searches only the visible children, so this works only because the group was
        // unfolded again.
        row(list, "用户0003").performClick();
        FriendDetailActivity detail = AppDriver.follow(list, FriendDetailActivity.class);
        assertEquals("用户0003", text(detail, R.id.nickNameTV));
        assertEquals("同事", text(detail, R.id.groupTV));
        assertEquals(CAROL, text(detail, R.id.phoneTV));
    }

    // F2
    @Test
    public void groupsAreAddedRenamedAndDeletedFromTheGroupScreen() {
        AppDriver.befriend(2, 1);
        FriendListActivity list = openFriendList();
        // The groupManager view opens GroupManageActivity on top of the list, which stays open.
        list.findViewById(R.id.groupManager).performClick();
        final GroupManageActivity groups = AppDriver.follow(list, GroupManageActivity.class);
        awaitGroups(groups, "[我的好友]");

        // A name of only spaces must add nothing, since the next wait expects exactly one new
        // group.
        addGroup(groups, "  ");
        addGroup(groups, "同事");
        awaitGroups(groups, "[我的好友] [同事]");
        addGroup(groups, "家人");
        awaitGroups(groups, "[我的好友] [同事] [家人]");

        groupRow(groups, "同事").performLongClick();
        // Item 1 of the long-press menu renames the group; item 0, used below, deletes it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The spaces around the name are dropped, as the next wait expects 老同事 without them.
        typeAndConfirm(" 老同事 ");
        awaitGroups(groups, "[我的好友] [老同事] [家人]");

        groupRow(groups, "家人").performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        awaitGroups(groups, "[我的好友] [老同事]");

        // Back on the list, which reloads on any result: the new group heads an empty section.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The renamed group holds no friend, so its header shows the count (0).
        AppDriver.await("list reloaded", () -> AppDriver.screenText(list).contains("[老同事] [(0)]"));
        assertTrue(AppDriver.screenText(list).contains("[我的好友] [(1)] [用户0002]"));
    }

    // F5
    @Test
    public void friendDetailChangesTheAliasOnMySideAndDeletesTheFriendOnBothSides() {
        AppDriver.befriend(2, 1);
        AppDriver.befriend(3, 1);
        FriendListActivity list = openFriendList();

        row(list, "用户0002").performClick();
        FriendDetailActivity detail = AppDriver.follow(list, FriendDetailActivity.class);
        // A friend with no alias shows an empty alias field.
        assertEquals("", ((EditTextPlus) detail.findViewById(R.id.aliasNameET)).getText());
        ((EditTextPlus) detail.findViewById(R.id.aliasNameET)).setText("  小鲍 ");
        // The navigation bar's right view saves the alias.
        detail.getNavigationBarView().getRightView().performClick();
        awaitToastAndClose(detail, "修改成功");
        // The detail screen closed after its toast, so backToList replays the list coming back to
        // the front.
        backToList(list, "[我的好友] [(2)] [小鲍] [用户0003]");
        // The other side keeps its own (empty) alias for me.
        assertEquals("", friendsOf("2").get(0).getAsJsonObject().get("aliasName").getAsString());

        row(list, "用户0003").performClick();
        detail = AppDriver.follow(list, FriendDetailActivity.class);
        // On the friend detail screen, refuseBTN deletes the friend once the support-library
        // confirmation dialog is accepted.
        detail.findViewById(R.id.refuseBTN).performClick();
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除该好友吗？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToastAndClose(detail, "删除成功");
        backToList(list, "[我的好友] [(1)] [小鲍] ");
        assertFalse(AppDriver.screenText(list).contains("用户0003"));
        // User 3's own list is empty as well, so the deletion reached both sides.
        assertEquals(0, friendsOf("3").size());
    }

    // F6
    @Test
    public void aFriendIsMovedToAnotherGroupFromTheDetailScreen() {
        AppDriver.befriend(2, 1);
        AppDriver.post("/api/friends/addGroup", "userID", "1", "groupName", "同事");
        FriendListActivity list = openFriendList();

        row(list, "用户0002").performClick();
        FriendDetailActivity detail = AppDriver.follow(list, FriendDetailActivity.class);
        // A friend who was never moved shows the default group.
        assertEquals("我的好友", text(detail, R.id.groupTV));
        detail.findViewById(R.id.groupManage).performClick();
        // Opening group management closes the detail screen, and GroupManageActivity reopens it
        // with the chosen group.
        assertTrue(detail.isFinishing());
        GroupManageActivity groups = AppDriver.follow(detail, GroupManageActivity.class);
        awaitGroups(groups, "[我的好友] [同事]");

        // A plain tap on a group row picks that group, unlike the long press used for rename and
        // delete.
        groupRow(groups, "同事").performClick();
        assertTrue(groups.isFinishing());
        detail = AppDriver.follow(groups, FriendDetailActivity.class);
        assertEquals("同事", text(detail, R.id.groupTV));
        // The default group is left with (0), and user 2 now sits under 同事.
        backToList(list, "[我的好友] [(0)] [同事] [(1)] [用户0002]");
    }

    /**
     * Logs in as user 1, taps the friend entry on the main screen, and builds the list from the
     * intent the main screen started. It keeps the controller for backToList.
     */
    private FriendListActivity openFriendList() {
        MainActivity main = AppDriver.login(ME, "secret1");
        main.findViewById(R.id.my_friend).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FriendListActivity.class.getName(), intent.getComponent().getClassName());
        listController = Robolectric.buildActivity(FriendListActivity.class, intent).setup();
        final FriendListActivity list = listController.get();
        // It loads three times (onCreate, onStart, onResume), each load unfolding every group.
        final long loaded = System.currentTimeMillis() + 1500;
        AppDriver.await("friend list", () -> list.friendInfos != null && System.currentTimeMillis() > loaded);
        return list;
    }

    /** The user comes back to the list (it restarts and reloads) and sees this. */
    private void backToList(final FriendListActivity list, final String shown) {
        // This is the lifecycle an activity goes through when the screen above it closes, and it
        // makes the list reload.
        listController.pause().stop().restart().start().resume();
        AppDriver.await("list shows " + shown, () -> AppDriver.screenText(list).contains(shown));
    }

    private static void awaitToastAndClose(final Activity screen, final String toast) {
        AppDriver.await(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // Clearing the toasts keeps a later wait for the same text from passing on this old toast.
        ShadowToast.reset();
    }

    private static void addGroup(GroupManageActivity groups, String name) {
        groups.findViewById(R.id.addNewGroup).performClick();
        // The title is checked first, so the name is typed into the add-group dialog and not into
        // an older dialog.
        assertEquals("添加新分组", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        typeAndConfirm(name);
    }

    /** Types into the latest dialog's own text field and presses its positive button. */
    private static void typeAndConfirm(String text) {
        // The latest alert dialog is the one the click just before this call opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void awaitGroups(final GroupManageActivity groups, final String shown) {
        AppDriver.await("groups " + shown, () -> groupNames(groups).equals(shown));
    }

    /**
     * Joins the visible group names as [a] [b], with a single space between brackets and none
     * before the first; no rows give an empty string.
     */
    private static String groupNames(GroupManageActivity groups) {
        ListView lv = groups.findViewById(R.id.groups);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getChildCount(); i++) {
            sb.append(sb.length() > 0 ? " [" : "[").append(((TextView) lv.getChildAt(i).findViewById(R.id.groupName)).getText()).append(']');
        }
        return sb.toString();
    }

    private static View groupRow(GroupManageActivity groups, String name) {
        ListView lv = groups.findViewById(R.id.groups);
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (((TextView) lv.getChildAt(i).findViewById(R.id.groupName)).getText().toString().equals(name)) {
                return lv.getChildAt(i);
            }
        }
        throw new AssertionError("no group " + name);
    }

    /** The visible row of the list that shows this text. */
    private static View row(FriendListActivity list, String shown) {
        // Only children that are currently laid out are searched, and rows without a nickNameTV
        // view are skipped.
        ExpandableListView lv = list.findViewById(R.id.myfriendsLV);
        for (int i = 0; i < lv.getChildCount(); i++) {
            View child = lv.getChildAt(i);
            TextView name = child.findViewById(R.id.nickNameTV);
            if (name != null && name.getText().toString().equals(shown)) {
                return child;
            }
        }
        throw new AssertionError("no row " + shown);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonArray friendsOf(String user) {
        // Reads a user's friends straight from the server: AppDriver.data returns the response's
        // data as JSON text that holds a friends array.
        return JsonParser.parseString(AppDriver.data(AppDriver.post("/api/friends/getAllFriendsByUserId", "userID", user)))
                .getAsJsonObject().getAsJsonArray("friends");
    }

    private static String groupId(String user, String name) {
        // Returns the groupID, as text, of the first of the user's groups with this name; if no
        // group matches, the test fails.
        String groups = AppDriver.data(AppDriver.post("/api/friends/getGroupsByUserId", "userID", user));
        for (JsonElement g : JsonParser.parseString(groups).getAsJsonObject().getAsJsonArray("group")) {
            if (g.getAsJsonObject().get("groupName").getAsString().equals(name)) {
                return g.getAsJsonObject().get("groupID").getAsString();
            }
        }
        throw new AssertionError("no group " + name);
    }
}
