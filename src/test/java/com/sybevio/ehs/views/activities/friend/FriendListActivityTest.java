package com.sybevio.ehs.views.activities.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class FriendListActivityTest {
    // Registered in this order, so their user ids are 1, 2 and 3.
    private static final String ME = "13800000001", BOB = "13800000002", CAROL = "13800000003";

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
        befriend(2, "1");
        befriend(3, "1");
        AppDriver.post("/api/friends/addGroup", "userID", "1", "groupName", "同事");
        AppDriver.post("/api/friends/editFriendGroupByFriendID", "userID", "1", "friendUserID", "3", "groupID", groupId("1", "同事"));
        AppDriver.post("/api/friends/editFriendByFriendId", "userID", "1", "friendUserID", "2", "aliasName", "老鲍");

        FriendListActivity list = openFriendList();
        ExpandableListView lv = list.findViewById(R.id.myfriendsLV);
        assertEquals(2, lv.getExpandableListAdapter().getGroupCount());
        String screen = AppDriver.screenText(list);
        assertTrue(screen, screen.contains("[我的好友] [(1)] [老鲍]"));
        assertTrue(screen, screen.contains("[同事] [(1)] [用户0003]"));

        row(lv, "用户0003").performClick();
        FriendDetailActivity detail = AppDriver.follow(list, FriendDetailActivity.class);
        assertEquals("用户0003", text(detail, R.id.nickNameTV));
        assertEquals("同事", text(detail, R.id.groupTV));
        assertEquals(CAROL, text(detail, R.id.phoneTV));
    }

    private FriendListActivity openFriendList() {
        MainActivity main = AppDriver.login(ME, "secret1");
        main.findViewById(R.id.my_friend).performClick();
        final FriendListActivity list = AppDriver.follow(main, FriendListActivity.class);
        AppDriver.await("friend list", () -> list.friendInfos != null);
        AppDriver.idleFor(500);
        return list;
    }

    /** The visible row of the list that shows this text. */
    private static View row(ExpandableListView lv, String shown) {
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

    /** The other user asks to be a friend of {@code to}, who accepts. */
    private static void befriend(int from, String to) {
        AppDriver.post("/api/friends/addFriendByUserId", "userID", String.valueOf(from), "friendUserID", to);
        AppDriver.post("/api/friends/appendAddMe", "userID", to, "friendUserID", String.valueOf(from));
    }

    private static String groupId(String user, String name) {
        for (JsonElement g : data(AppDriver.post("/api/friends/getGroupsByUserId", "userID", user)).getAsJsonArray("group")) {
            if (g.getAsJsonObject().get("groupName").getAsString().equals(name)) {
                return g.getAsJsonObject().get("groupID").getAsString();
            }
        }
        throw new AssertionError("no group " + name);
    }

    private static JsonObject data(String envelope) {
        String b64 = new JsonParser().parse(envelope).getAsJsonObject().get("data").getAsString();
        return new JsonParser().parse(new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
