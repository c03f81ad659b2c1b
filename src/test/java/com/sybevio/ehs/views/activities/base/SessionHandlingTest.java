/*
 * Checks how a screen's praseException routes the error it is handed. An AccountException with
 * code 301 returns false and starts nothing, one with code 3101 returns true and starts
 * LoginActivity, and a NetException for an I/O failure returns false and shows a toast with its
 * code. One LoginActivity built by Robolectric handles all three calls.
 */
package com.sybevio.ehs.views.activities.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sybevio.data.exception.AccountException;
import com.sybevio.data.exception.NetException;
import com.sybevio.ehs.views.activities.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SessionHandlingTest {
    // S7: how a screen routes the codes it is handed (the server sends no 3101; a 301 from the
    // server is shown through the profile screens, see ProfileFragmentTest)
    @Test
    public void notLoggedInOpensLoginAndNetworkErrorsAreToasted() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(screen.praseException(new AccountException("登录已过期，请重新登录", 301)));
        // This is checked before the 3101 call, and getNextStartedActivity removes what it
        // returns, so the activity found next can only come from that call.
        assertNull(shadowOf(screen).getNextStartedActivity());

        assertTrue(screen.praseException(new AccountException("未登录", 3101)));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        assertFalse(screen.praseException(new NetException(NetException.CODE_IOException)));
        assertEquals("ErrorCode:3204", ShadowToast.getTextOfLatestToast());
    }
}
