package com.sybevio.ehs.views.activities.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.sybevio.data.exception.AccountException;
import com.sybevio.data.exception.NetException;
import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.account.LoginActivity;
import com.sybevio.ehs.views.activities.account.PersonalInfoActivity;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.fragments.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SessionHandlingTest {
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

    // S7, S3: the password is reset elsewhere, which ends the session on the server (301)
    @Test
    public void expiredSessionShowsTheExpiryMessageAndLogoutStillWorks() {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        AppDriver.post("/api/user/smsSend", "phone", "13800000001");
        AppDriver.post("/api/user/changePassword", "phone", "13800000001", "code", server.smsCodeFor("13800000001"), "password", "secret2");

        main.findViewById(R.id.profile).performClick();
        AppDriver.idleFor(0);
        ProfileFragment profile = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                profile = (ProfileFragment) f;
            }
        }
        final TextView name = (TextView) profile.getView().findViewById(R.id.text_name);
        AppDriver.await("cached name", () -> name.getText().toString().equals("用户0001"));
        profile.getView().findViewById(R.id.view_person_info).performClick();
        AppDriver.idleFor(0);
        PersonalInfoActivity info = AppDriver.follow(main, PersonalInfoActivity.class);
        AppDriver.await("expiry toast", () -> "信息刷取失败登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        info.finish();

        profile.getView().findViewById(R.id.view_login_out).performClick();
        AppDriver.idleFor(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.await("logged out", main::isFinishing);
        assertTrue(server.pushIdsFor("13800000001").isEmpty());
        AppDriver.follow(main, LoginActivity.class);
    }

    // S7: how the screens route the codes they are handed (3101 is not one the server sends)
    @Test
    public void notLoggedInOpensLoginAndNetworkErrorsAreToasted() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(screen.praseException(new AccountException("登录已过期，请重新登录", 301)));
        assertNull(shadowOf(screen).getNextStartedActivity());

        assertTrue(screen.praseException(new AccountException("未登录", 3101)));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        assertFalse(screen.praseException(new NetException(NetException.CODE_IOException)));
        assertEquals("ErrorCode:3204", ShadowToast.getTextOfLatestToast());
    }
}
