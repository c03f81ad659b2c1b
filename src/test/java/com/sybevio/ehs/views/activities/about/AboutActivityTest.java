/*
 * Checks the about screen, reached from the profile tab of a logged-in session. It must show the
 * version the replacement server reports, and its update control must open a store page with
 * ACTION_VIEW. Each test starts a server and registers one account, and the server is stopped
 * after each test.
 */
package com.sybevio.ehs.views.activities.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.fragments.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // P7 (the server has 1.1.40, the app is 1.1.39)
    @Test
    public void aboutShowsTheServersVersionAndOffersTheUpdate() {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        main.findViewById(R.id.profile).performClick();
        AppDriver.idleFor(0);
        // The profile tab's fragment is found by type among main's fragments. Clicking its about
        // entry makes main start AboutActivity, which follow then opens.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                f.getView().findViewById(R.id.about).performClick();
                AppDriver.idleFor(0);
            }
        }
        final AboutActivity about = AppDriver.follow(main, AboutActivity.class);
        final TextView version = (TextView) about.findViewById(R.id.netVersionNameTextView);
        // The version label is filled asynchronously, so the test polls until it starts with the
        // expected text instead of reading it once. The toast is checked only after that wait has
        // passed.
        AppDriver.await("version", () -> version.getText().toString().startsWith("最新版本号 1.1.40"));
        assertEquals("有新版本可以更新", ShadowToast.getTextOfLatestToast());

        about.findViewById(R.id.updateTextView).performClick();
        AppDriver.idleFor(0);
        Intent market = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.sybevio.ehs", market.getDataString());
    }
}
