/*
 * Robolectric tests that drive the main screen's profile tab against a local backend, which is
 * started and given one registered user before each test and stopped after it. Each test logs in
 * through AppDriver, taps the profile tab and finds the ProfileFragment among the activity's
 * fragments, then reads its views or taps its buttons. One helper changes the avatar by calling
 * the server's HTTP API directly with its own token, so the app sees the new image only when it
 * fetches it. The logout tests check the server's push registration ids and where a fresh launcher
 * routes afterwards.
 */
package com.sybevio.ehs.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.account.LoginActivity;
import com.sybevio.ehs.views.activities.account.PersonalInfoActivity;
import com.sybevio.ehs.views.activities.main.LauncherActivity;
import com.sybevio.ehs.views.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Collections;

import javax.imageio.ImageIO;

import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    /**
     * Kept so the tests can build URLs from its port and read the push ids and SMS codes it holds.
     */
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

    /**
     * The idle after the click lets the tab switch finish before the fragment list is scanned. The
     * first ProfileFragment found is returned, and an AssertionError replaces a null result, so a
     * missing tab fails here and not later.
     */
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

    /** Sets the user's avatar on the server, as another device of the user would. */
    private void setAvatarElsewhere(int width, int height) throws Exception {
        // A separate password login gets an access token for the helper's own upload;
        // AppDriver.data pulls the payload out of the envelope that holds access_token.
        String envelope = AppDriver.post("/api/user/login", "grant_type", "password", "client_id", "YOUR_CLIENT_ID",
                "client_secret", "YOUR_CLIENT_SECRET", "username", "13800000001", "password", "secret1");
        String token = new JsonParser().parse(AppDriver.data(envelope)).getAsJsonObject().get("access_token").getAsString();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank RGB image of the requested size, encoded as PNG. The width is what the avatar
        // test matches later: 52 by 40 gives a bitmap 52 pixels wide.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("fileToUpload", "me.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))
                .addFormDataPart("userID", "13800000001").addFormDataPart("access_token", token).build();
        // The upload goes straight to the server's port as a multipart form, and its response is
        // closed unread.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/user/setPhoto")
                .post(body).build()).execute().close();
    }

    // P1
    @Test
    public void profileTabShowsTheNameAndAvatarFromTheServer() throws Exception {
        // The avatar is set before login, so the app can only show it by fetching it from the
        // server.
        setAvatarElsewhere(52, 40);
        MainActivity main = AppDriver.login("13800000001", "secret1");
        ProfileFragment profile = openProfileTab(main);
        final TextView name = (TextView) profile.getView().findViewById(R.id.text_name);
        final ImageView head = (ImageView) profile.getView().findViewById(R.id.img_head);
        // The wait is for any text at all, and only then is the exact name asserted, so a slow
        // load does not fail the assert.
        AppDriver.await("name", () -> name.getText().length() > 0);
        assertEquals("用户0001", name.getText().toString());
        // A width of 52 ties the shown bitmap to the 52 by 40 image uploaded above and not to some
        // other drawable.
        AppDriver.await("avatar", () -> head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == 52);
    }

    /**
     * The idle lets the confirm dialog show, and the positive button of the latest dialog then
     * confirms the logout.
     */
    private static void logOut(ProfileFragment profile) {
        profile.getView().findViewById(R.id.view_login_out).performClick();
        AppDriver.idleFor(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    // P6, S3
    @Test
    public void logoutRemovesThePushIdClearsTheLoginAndOpensLogin() {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        // This is the registration id this device would send. The wait proves that login delivered
        // it to the server before logout is tested.
        final String rid = JPushInterface.getRegistrationID(main);
        AppDriver.await("push id sent at login", () -> server.pushIdsFor("13800000001").contains(rid));

        logOut(openProfileTab(main));
        AppDriver.await("login screen", main::isFinishing);
        // After logout the server holds no push id at all for this phone number.
        assertEquals(Collections.emptySet(), server.pushIdsFor("13800000001"));
        AppDriver.follow(main, LoginActivity.class);

        // A fresh launcher is built after logout. It must route to login, which shows the login
        // was also cleared on the device and not just on the server.
        final LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Each check idles the app 100 ms and passes once the launcher has started some activity.
        AppDriver.await("next launch", () -> {
            AppDriver.idleFor(100);
            return shadowOf(launcher).peekNextStartedActivity() != null;
        });
        AppDriver.follow(launcher, LoginActivity.class);
    }

    // S7, S3: the password is reset elsewhere, which ends the session on the server (301)
    @Test
    public void expiredSessionShowsTheExpiryMessageAndLogoutStillWorks() {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        // The code is read from the server's store instead of a phone, and the password is reset
        // to secret2.
        AppDriver.post("/api/user/smsSend", "phone", "13800000001");
        AppDriver.post("/api/user/changePassword", "phone", "13800000001", "code", server.smsCodeFor("13800000001"), "password", "secret2");

        ProfileFragment profile = openProfileTab(main);
        final TextView name = (TextView) profile.getView().findViewById(R.id.text_name);
        // Even though the session is over, the name still shows, and the test waits for this
        // cached value.
        AppDriver.await("cached name", () -> name.getText().toString().equals("用户0001"));
        // Opening personal info and finishing it brings the profile back. The test then expects
        // its refresh to fail with the expiry toast.
        profile.getView().findViewById(R.id.view_person_info).performClick();
        AppDriver.idleFor(0);
        AppDriver.follow(main, PersonalInfoActivity.class).finish();
        AppDriver.await("expiry toast", () -> "信息刷取失败登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));

        // Logout must still clear the server's push ids when the session has already expired.
        logOut(profile);
        AppDriver.await("logged out", main::isFinishing);
        assertEquals(Collections.emptySet(), server.pushIdsFor("13800000001"));
        AppDriver.follow(main, LoginActivity.class);
    }
}
