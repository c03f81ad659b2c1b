package com.sybevio.ehs.views.activities.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.EditTextPlus;
import com.sybevio.ehs.views.fragments.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EmailValidActivityTest {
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

    private static PersonalInfoActivity openPersonalInfo(MainActivity main) {
        main.findViewById(R.id.profile).performClick();
        AppDriver.idleFor(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                f.getView().findViewById(R.id.view_person_info).performClick();
                AppDriver.idleFor(0);
            }
        }
        final PersonalInfoActivity info = AppDriver.follow(main, PersonalInfoActivity.class);
        AppDriver.await("personal info", () -> mail(info).length() > 0);
        return info;
    }

    private static String mail(Activity info) {
        return ((TextView) info.findViewById(R.id.text_mail)).getText().toString();
    }

    private static void awaitToast(String text) {
        AppDriver.await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // P4 (first with a wrong code, which the server refuses)
    @Test
    public void emailIsVerifiedWithTheCodeTheMailBrought() {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        PersonalInfoActivity info = openPersonalInfo(main);
        assertEquals("未绑定邮箱", mail(info));
        info.findViewById(R.id.view_bind_email).performClick();
        AppDriver.idleFor(0);
        final EmailValidActivity email = AppDriver.follow(info, EmailValidActivity.class);

        ((EditTextPlus) email.findViewById(R.id.emailET)).setText("wang@example.com");
        email.findViewById(R.id.sendBTN).performClick();
        AppDriver.await("code mailed", () -> server.emailCodeFor(1, "wang@example.com") != null);
        String code = server.emailCodeFor(1, "wang@example.com");

        ((EditTextPlus) email.findViewById(R.id.validCodeET)).setText(code.equals("000000") ? "111111" : "000000");
        email.getNavigationBarView().getRightView().performClick();
        awaitToast("验证码错误或已过期");
        assertEquals(false, email.isFinishing());

        ((EditTextPlus) email.findViewById(R.id.validCodeET)).setText(code);
        email.getNavigationBarView().getRightView().performClick();
        awaitToast("验证成功");
        AppDriver.await("closed", email::isFinishing);

        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppDriver.await("email shown", () -> mail(info).equals("wang@example.com"));
    }
}
