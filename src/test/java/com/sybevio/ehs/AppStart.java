/*
 * Starts the replacement backend, runs LauncherActivity through Robolectric's setup lifecycle and
 * prints its text. It then idles the looper for 1.5 seconds and, if the launcher has started
 * another activity by then, follows to that activity and prints it too. The server is stopped in
 * the finally block however the run ends.
 */
package com.sybevio.ehs;

import android.app.Activity;

import com.sybevio.ehs.views.activities.main.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The README's start command: runs the backend's replacement and LauncherActivity under
 * Robolectric, and prints each screen the app reaches. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        AppDriver.startServer();
        try {
            Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            print(screen);
            AppDriver.idleFor(1500);
            // The next screen is known only by the class name in the started intent, so it is
            // resolved by reflection. When nothing was started within the idle time, only the
            // first screen is printed.
            if (Shadows.shadowOf(screen).peekNextStartedActivity() != null) {
                String next = Shadows.shadowOf(screen).peekNextStartedActivity().getComponent().getClassName();
                print(AppDriver.follow(screen, classFor(next)));
            }
        } finally {
            AppDriver.stopServer();
        }
    }

    /**
     * The cast is unchecked because the name comes from an activity intent's component. A class
     * that cannot be found becomes an AssertionError, so the run fails instead of printing
     * nothing.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classFor(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity screen) {
        System.out.println("SCREEN " + screen.getClass().getSimpleName() + ": " + AppDriver.screenText(screen));
    }
}
