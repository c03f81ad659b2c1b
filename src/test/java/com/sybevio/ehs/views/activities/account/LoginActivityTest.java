/*
 * Drives the login screen the way a user reaches it. LauncherActivity is built, the looper is
 * idled past its start delay, and the activity it starts is followed to LoginActivity. Tests fill
 * the two EditTextPlus fields and tap the login button after letting earlier work settle. They
 * then read the inline tooltip each field shows when a check fails, the toast, and which activity
 * was started. A replacement server is started before and stopped after every test.
 */
package com.sybevio.ehs.views.activities.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.LauncherActivity;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.EditTextPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // A2: account and password, first with the password left out, then in full, lead to the main tabs
    @Test
    public void loggingInWithAccountAndPasswordOpensTheMainTabs() {
        AppDriver.registerUser("13800000001", "secret1");
        LoginActivity login = openLogin();
        type(login, "13800000001", "");
        tapLogin(login);
        // With an empty password, the tooltip shows on the password field and no activity is
        // queued, so this first tap never reaches the main screen.
        assertEquals("请输入密码", tooltip(login, R.id.edittextplus_psd));
        assertNull(shadowOf(login).peekNextStartedActivity());

        type(login, "13800000001", "secret1");
        tapLogin(login);
        // A successful login completes asynchronously, so the test polls until the next activity
        // is queued. Only then does it check the welcome toast and that LoginActivity finishes
        // itself.
        AppDriver.await("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("欢迎~13800000001", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        MainActivity main = AppDriver.follow(login, MainActivity.class);
        String screen = AppDriver.screenText(main);
        assertTrue(screen, screen.contains("工作台") && screen.contains("EHS圈"));
    }

    // A2: the code's own checks come first (account, then password); the server's refusal shows on the password field
    @Test
    public void loginShowsTheCodesTooltipsAndTheServersMessage() {
        AppDriver.registerUser("13800000001", "secret1");
        LoginActivity login = openLogin();
        type(login, "", "secret1");
        tapLogin(login);
        assertEquals("请输入账户", tooltip(login, R.id.edittextplus_user));
        // Only the account field shows a tooltip here: the empty account stops the checks, so the
        // password field stays without one even though a password was typed.
        assertNull(tooltip(login, R.id.edittextplus_psd));

        type(login, "13800000001", "wrong99");
        tapLogin(login);
        // The wrong password passes the local checks and is refused by the server, so its tooltip
        // appears only after the response. The test waits for it instead of asserting right after
        // the tap.
        AppDriver.await("refusal", () -> tooltip(login, R.id.edittextplus_psd) != null);
        assertEquals("密码错误", tooltip(login, R.id.edittextplus_psd));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    private static LoginActivity openLogin() {
        // setup runs the launcher through create, start and resume. The 1100 ms of idle time lets
        // its delayed start of the next activity fire before follow looks for it.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppDriver.idleFor(1100);
        return AppDriver.follow(launcher, LoginActivity.class);
    }

    /** Taps the login button once the previous tap has settled (its listener ignores taps until then). */
    private static void tapLogin(LoginActivity login) {
        AppDriver.idleFor(0);
        login.findViewById(R.id.btn_loginnow).performClick();
    }

    private static void type(LoginActivity login, String account, String password) {
        ((EditTextPlus) login.findViewById(R.id.edittextplus_user)).setText(account);
        ((EditTextPlus) login.findViewById(R.id.edittextplus_psd)).setText(password);
    }

    /** The tooltip the field shows, or null when none is shown. */
    private static String tooltip(LoginActivity login, int fieldId) {
        View field = login.findViewById(fieldId);
        // The text view is read only when the tooltip layout is VISIBLE, so a hidden layout yields
        // null whatever text it still holds.
        if (field.findViewById(R.id.layout_tooltip_view).getVisibility() != View.VISIBLE) {
            return null;
        }
        return ((TextView) field.findViewById(R.id.text_tooltip)).getText().toString();
    }
}
