/*
 * Checks that the shake listener is registered only while a screen is resumed. The launcher is
 * driven until it starts the login screen, a strong accelerometer reading then opens a feedback
 * dialog, and pausing and resuming the login screen removes and restores the single listener. The
 * test server is started before the test and stopped after it. A fake accelerometer is added to
 * the shadow sensor manager before any activity is built, so there is a sensor to register on.
 */
package com.sybevio.ehs.views.activities.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.views.activities.account.LoginActivity;
import com.sybevio.ehs.views.activities.main.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ShakeFeedbackTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // S8
    @Test
    public void shakeFeedbackListensWhileAScreenIsInFront() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);

        // The launcher is idled in 100 ms steps until it has queued its next activity. The intent
        // is only peeked, so it is still there for getNextStartedActivity below.
        final LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppDriver.await("login screen", () -> {
            AppDriver.idleFor(100);
            return shadowOf(launcher).peekNextStartedActivity() != null;
        });
        ActivityController<LoginActivity> login =
                Robolectric.buildActivity(LoginActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        // This counts listeners across the whole sensor manager, so any other screen registered at
        // this point would raise the count above one.
        assertEquals(1, shadowSensors.getListeners().size());

        // A reading of 28, 12 and 9 on the three axes goes to every registered listener and is
        // expected to count as a shake.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{28f, 12f, 9f}).build());
        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        feedback.dismiss();

        login.pause();
        assertTrue(shadowSensors.getListeners().isEmpty());
        login.resume();
        assertEquals(1, shadowSensors.getListeners().size());
    }
}
