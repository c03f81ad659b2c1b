/*
 * Covers account registration and password reset on RegisterActivity, both reached from
 * LoginActivity after the launcher hands over to it. Tests type into EditTextPlus fields and tap
 * controls through tap, so work already posted to the looper finishes first. Results are read as
 * field tooltips, toasts, dialogs or the tip bar at the top of the window. SMS codes are read from
 * the server field, and a wrong code is derived from the real one. After success, the new or
 * changed password is tried on the login screen.
 */
package com.sybevio.ehs.views.activities.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * Started for each test. smsCodeFor gives the code generated for a phone, or null when none
     * was requested.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // A3: licence read and agreed, SMS code sent, a five-digit code corrected, account made; it then logs in
    @Test
    public void registeringWithAnSmsCodeCreatesAnAccountThatLogsIn() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.view_register).performClick();
        RegisterActivity register = AppDriver.follow(login, RegisterActivity.class);
        assertTrue(AppDriver.screenText(register).contains("注册"));
        assertEquals("立即注册", ((Button) register.findViewById(R.id.btn_save)).getText().toString());

        // Opening the licence dialog and pressing its positive button ticks the agreement box. The
        // asset is also read to check that the page loaded into the WebView holds the expected
        // text.
        tap(register, R.id.register_license_show_text_view);
        Dialog licence = ShadowDialog.getLatestDialog();
        assertTrue(licence.isShowing());
        WebView page = (WebView) licence.findViewById(R.id.license_webview);
        assertEquals("file:///android_asset/license.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream in = register.getAssets().open("license.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("EHS使用协议"));
        }
        press(licence, DialogInterface.BUTTON_POSITIVE);
        assertTrue(((CheckBox) register.findViewById(R.id.register_license_check_box)).isChecked());

        sendCode(register, "13800000002");
        Button send = (Button) register.findViewById(R.id.btn_send_vcode);
        // Right after sending, the button is disabled. After two seconds of idle time, its label
        // shows the countdown prefix.
        assertFalse(send.isEnabled());
        AppDriver.idleFor(2000);
        assertTrue(send.getText().toString(), send.getText().toString().startsWith("等待("));

        String code = server.smsCodeFor("13800000002");
        // Dropping the first digit leaves five digits, which the local length check refuses with a
        // tooltip on the code field.
        fill(register, "13800000002", "newpass2", code.substring(1));
        tap(register, R.id.btn_save);
        assertEquals("六位哦", tooltip(register, R.id.edit_vcode));
        fill(register, "13800000002", "newpass2", code);
        tap(register, R.id.btn_save);
        // Success is announced in a dialog, and confirming it finishes the register screen. The
        // login screen below is then reused to log in.
        assertEquals("注册成功!", awaitDialogMessage());
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(register.isFinishing());

        assertEquals(MainActivity.class, logIn(login, "13800000002", "newpass2").getClass());
    }

    // A4: the forgotten-password page sets a new password with an SMS code; the old one no longer works
    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        AppDriver.registerUser("13800000001", "secret1");
        LoginActivity login = openLogin();
        login.findViewById(R.id.view_forgetpassword).performClick();
        RegisterActivity reset = AppDriver.follow(login, RegisterActivity.class);
        // The same RegisterActivity serves the reset flow, and its title and button text tell the
        // two modes apart.
        assertTrue(AppDriver.screenText(reset).contains("修改密码"));
        assertEquals("修改密码", ((Button) reset.findViewById(R.id.btn_save)).getText().toString());

        sendCode(reset, "13800000001");
        fill(reset, "13800000001", "secret2", server.smsCodeFor("13800000001"));
        tap(reset, R.id.btn_save);
        // Reset also needs the licence ticked. The first save is refused with a toast until the
        // dialog's positive button ticks the box.
        assertEquals("您还未同意EHS使用协议", ShadowToast.getTextOfLatestToast());
        tap(reset, R.id.register_license_show_text_view);
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        tap(reset, R.id.btn_save);
        assertEquals("修改成功!", awaitDialogMessage());
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(reset.isFinishing());

        ((EditTextPlus) login.findViewById(R.id.edittextplus_user)).setText("13800000001");
        ((EditTextPlus) login.findViewById(R.id.edittextplus_psd)).setText("secret1");
        // The old password must now be refused with the server's tooltip before the new one logs
        // in.
        tap(login, R.id.btn_loginnow);
        AppDriver.await("refusal", () -> "密码错误".equals(tooltip(login, R.id.edittextplus_psd)));
        assertEquals(MainActivity.class, logIn(login, "13800000001", "secret2").getClass());
    }

    // A3: the code's checks on phone, password and code, the licence tick both ways, and the server's refusals
    @Test
    public void registerChecksItsInputAndShowsTheServersRefusal() {
        AppDriver.registerUser("13800000001", "secret1");
        LoginActivity login = openLogin();
        login.findViewById(R.id.view_register).performClick();
        RegisterActivity register = AppDriver.follow(login, RegisterActivity.class);

        // An empty phone and a ten-digit phone both fail the local checks. No code is recorded on
        // the server, and the send button stays enabled.
        sendCode(register, "");
        assertEquals("请输入手机号码", tooltip(register, R.id.edit_phone));
        sendCode(register, "1380000000");
        assertEquals("请检查手机号码格式", tooltip(register, R.id.edit_phone));
        assertNull(server.smsCodeFor("1380000000"));
        assertTrue(register.findViewById(R.id.btn_send_vcode).isEnabled());

        // With every field valid but the licence unticked, the toast comes first. The negative
        // button then clears the tick, and the box is set directly so the field checks can run.
        fill(register, "13800000003", "pw3", "123456");
        tap(register, R.id.btn_save);
        assertEquals("您还未同意EHS使用协议", ShadowToast.getTextOfLatestToast());
        CheckBox box = (CheckBox) register.findViewById(R.id.register_license_check_box);
        tap(register, R.id.register_license_show_text_view);
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(box.isChecked());
        tap(register, R.id.register_license_show_text_view);
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(box.isChecked());
        box.setChecked(true);

        // Each case breaks one field at a time, so that field's own tooltip shows.
        fill(register, "", "pw3", "123456");
        tap(register, R.id.btn_save);
        assertEquals("请输入手机号码", tooltip(register, R.id.edit_phone));
        fill(register, "1380000000", "pw3", "123456");
        tap(register, R.id.btn_save);
        assertEquals("请检查手机号码格式", tooltip(register, R.id.edit_phone));
        fill(register, "13800000003", "", "123456");
        tap(register, R.id.btn_save);
        assertEquals("请输入密码", tooltip(register, R.id.edit_psd));
        fill(register, "13800000003", "pw3", "");
        tap(register, R.id.btn_save);
        assertEquals("请输入验证码", tooltip(register, R.id.edit_vcode));

        sendCode(register, "13800000003");
        String code = server.smsCodeFor("13800000003");
        // A fixed value differing from the real code guarantees the server's refusal. It appears
        // in the tip bar, not in a field tooltip.
        fill(register, "13800000003", "pw3", code.equals("000000") ? "000001" : "000000");
        tap(register, R.id.btn_save);
        AppDriver.await("refusal", () -> "验证码错误或已过期".equals(topTip(register)));
        AppDriver.idleFor(3500);
        // The real code with an already registered phone isolates the duplicate-account refusal,
        // and the screen stays open.
        fill(register, "13800000001", "pw3", code);
        tap(register, R.id.btn_save);
        AppDriver.await("refusal", () -> "该手机号已注册".equals(topTip(register)));
        assertFalse(register.isFinishing());
    }

    private static LoginActivity openLogin() {
        // setup runs the launcher to resumed, and 1100 ms of idle time lets its delayed start of
        // the next activity fire.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppDriver.idleFor(1100);
        return AppDriver.follow(launcher, LoginActivity.class);
    }

    private static MainActivity logIn(LoginActivity login, String phone, String password) {
        ((EditTextPlus) login.findViewById(R.id.edittextplus_user)).setText(phone);
        ((EditTextPlus) login.findViewById(R.id.edittextplus_psd)).setText(password);
        tap(login, R.id.btn_loginnow);
        // Login completes asynchronously, so the test polls until LoginActivity has queued the
        // next activity, then follows it to MainActivity.
        AppDriver.await("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return AppDriver.follow(login, MainActivity.class);
    }

    /** Taps a view once the previous tap has settled (the bound listeners ignore taps until then). */
    private static void tap(android.app.Activity activity, int id) {
        // Idling before the click lets earlier posted work finish, so the listener accepts the
        // tap. Idling after it lets the click's own posted work run.
        AppDriver.idleFor(0);
        activity.findViewById(id).performClick();
        AppDriver.idleFor(0);
    }

    private static void press(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        AppDriver.idleFor(0);
    }

    /** Types the phone, taps "send code" and, for a well-formed phone, waits for the dialog saying it was sent. */
    private static void sendCode(RegisterActivity register, String phone) {
        ((EditTextPlus) register.findViewById(R.id.edit_phone)).setText(phone);
        // The dialog showing before the tap is remembered, so the wait accepts only a newer
        // dialog, not a leftover one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(register, R.id.btn_send_vcode);
        // Only an 11-character phone is expected to pass the local checks. For shorter ones no
        // dialog is awaited, since none follows.
        if (phone.length() == 11) {
            assertEquals("验证码已发送", awaitDialogMessage(before));
            press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        }
    }

    private static void fill(RegisterActivity register, String phone, String password, String code) {
        ((EditTextPlus) register.findViewById(R.id.edit_phone)).setText(phone);
        ((EditTextPlus) register.findViewById(R.id.edit_psd)).setText(password);
        ((EditTextPlus) register.findViewById(R.id.edit_vcode)).setText(code);
    }

    private static String awaitDialogMessage() {
        return awaitDialogMessage(ShadowDialog.getLatestDialog());
    }

    private static String awaitDialogMessage(Dialog before) {
        // A dialog counts as new only if it is a different object from before and is showing. With
        // before null, any showing dialog matches.
        AppDriver.await("dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The tooltip the field shows, or null when none is shown. */
    private static String tooltip(android.app.Activity activity, int fieldId) {
        View field = activity.findViewById(fieldId);
        // The text view is read only when the tooltip layout is VISIBLE, so a hidden layout yields
        // null whatever text it holds.
        if (field.findViewById(R.id.layout_tooltip_view).getVisibility() != View.VISIBLE) {
            return null;
        }
        return ((TextView) field.findViewById(R.id.text_tooltip)).getText().toString();
    }

    /** The message of the tip bar at the top of the screen, or null when none is attached. */
    private static String topTip(android.app.Activity activity) {
        // The tip bar is looked up from the window's decor view, not the content view. If no view
        // has the id, null is returned.
        TextView tip = (TextView) activity.getWindow().getDecorView().findViewById(R.id.text_info);
        return tip == null ? null : tip.getText().toString();
    }
}
