package com.sybevio.ehs.views.activities.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.account.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    @Test
    public void withoutSavedLoginTheLaunchScreenOpensLoginAfterOneSecond() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppDriver.idleFor(500);
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        assertFalse(launcher.isFinishing());

        AppDriver.idleFor(600);
        assertTrue(launcher.isFinishing());
        LoginActivity login = AppDriver.follow(launcher, LoginActivity.class);
        String screen = AppDriver.screenText(login);
        assertTrue(screen, screen.contains("登录"));
        assertTrue(login.findViewById(R.id.edittextplus_user).isShown());
        assertTrue(login.findViewById(R.id.edittextplus_psd).isShown());
        assertTrue(login.findViewById(R.id.btn_loginnow).isShown());
        assertTrue(login.findViewById(R.id.view_register).isShown());
        assertTrue(login.findViewById(R.id.view_forgetpassword).isShown());
    }
}
