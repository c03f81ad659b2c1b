package com.sybevio.ehs.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.account.LoginActivity;
import com.sybevio.ehs.views.activities.main.LauncherActivity;
import com.sybevio.ehs.views.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    private static ProfileFragment openProfileTab(MainActivity main) {
        main.findViewById(R.id.profile).performClick();
        AppDriver.idleFor(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                return (ProfileFragment) f;
            }
        }
        throw new AssertionError("no profile tab");
    }

    // P1
    @Test
    public void profileTabShowsTheNameFromTheServer() {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        ProfileFragment profile = openProfileTab(main);
        final TextView name = (TextView) profile.getView().findViewById(R.id.text_name);
        AppDriver.await("name", () -> name.getText().length() > 0);
        assertEquals("用户0001", name.getText().toString());
    }

    // P6, S3
    @Test
    public void logoutRemovesThePushIdClearsTheLoginAndOpensLogin() {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        final String rid = JPushInterface.getRegistrationID(main);
        AppDriver.await("push id sent at login", () -> server.pushIdsFor("13800000001").contains(rid));

        ProfileFragment profile = openProfileTab(main);
        profile.getView().findViewById(R.id.view_login_out).performClick();
        AppDriver.idleFor(0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.await("login screen", () -> main.isFinishing());
        assertEquals(Collections.emptySet(), server.pushIdsFor("13800000001"));
        AppDriver.follow(main, LoginActivity.class);

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppDriver.idleFor(1100);
        AppDriver.follow(launcher, LoginActivity.class);
    }
}
