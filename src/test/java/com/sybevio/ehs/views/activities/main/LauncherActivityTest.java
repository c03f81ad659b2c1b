/*
 * Robolectric tests of where the launch screen leads. With no saved login it waits about a second
 * and then opens the login screen. A saved login, made by logging in and leaving main with two
 * back presses, sends it straight to main with a welcome toast. If the server refuses the saved
 * login after a password change, it shows a dialog and goes to login only once that dialog is
 * confirmed. The server field is kept so a test can read the SMS code the backend issued.
 */
package com.sybevio.ehs.views.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.account.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Held from setUp so a test can ask the backend for the SMS code it sent to a phone.
     */
    private backend.BackendServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    @Test
    public void withoutSavedLoginTheLaunchScreenOpensLoginAfterOneSecond() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // At 500 ms nothing may have started and the launcher must still be open.
        AppDriver.idleFor(500);
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        assertFalse(launcher.isFinishing());

        // 500 + 600 = 1100 ms, past the one-second delay, so by now the launcher has finished and
        // started login.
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

    // A1: a saved login (the user logged in, then left with back pressed twice) skips the login screen
    @Test
    public void withSavedLoginTheLaunchScreenGoesStraightToMain() {
        AppDriver.registerUser("13800000001", "secret1");
        // Leaving closes main while keeping the login saved, which the launcher then finds.
        leave(AppDriver.login("13800000001", "secret1"));

        final LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Waits until the launcher starts its next screen, since it only decides after starting
        // up.
        AppDriver.await("next screen", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals("欢迎回来~13800000001", ShadowToast.getTextOfLatestToast());
        assertTrue(launcher.isFinishing());
        MainActivity main = AppDriver.follow(launcher, MainActivity.class);
        assertTrue(AppDriver.screenText(main).contains("工作台"));
    }

    // A1: a saved login whose token the server no longer knows ends, after a dialog, on the login screen
    @Test
    public void savedLoginRejectedByTheServerLeadsToLoginAfterTheDialog() {
        AppDriver.registerUser("13800000001", "secret1");
        leave(AppDriver.login("13800000001", "secret1"));
        // smsSend must come first so smsCodeFor has a code to pass to changePassword.
        AppDriver.post("/api/user/smsSend", "phone", "13800000001");
        AppDriver.post("/api/user/changePassword", "phone", "13800000001",
                "code", server.smsCodeFor("13800000001"), "password", "secret2");

        final LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppDriver.await("dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("网络问题,请重新登陆", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Nothing may start while the dialog is up; the move to login waits for the button.
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The launcher finishes only after the positive button is clicked, hence the wait.
        AppDriver.await("launch screen closed", launcher::isFinishing);
        AppDriver.follow(launcher, LoginActivity.class);
    }

    /** Back pressed twice on the main screen, as a user leaves the app. */
    private static void leave(final MainActivity main) {
        // Two presses in quick succession, within the two-second window MainActivityTest checks,
        // so the second one leaves.
        main.onBackPressed();
        main.onBackPressed();
        AppDriver.await("main screen closed", main::isFinishing);
    }
}
