/*
 * Static fields allow one registration at a time, which register replaces; a reading above 2.5
 * times Earth gravity, about 24.5 m/s², opens a dialog unless the last one is still showing, so a
 * long shake opens only one.
 */
package com.pgyersdk.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.EditText;

/**
 * Stand-in for the unserved Pgyer SDK's shake-to-feedback manager. register listens to the
 * accelerometer for the screen in front; a shake opens a small feedback dialog whose text is
 * printed (there is no Pgyer host). unregister stops listening.
 */
public class PgyFeedbackShakeManager {
    private static final double SHAKE = 2.5 * SensorManager.GRAVITY_EARTH;

    private static SensorManager sensors;
    private static SensorEventListener listener;
    private static AlertDialog dialog;

    public static void register(final Activity activity) {
        unregister();
        SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            return;
        }
        listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float x = event.values[0], y = event.values[1], z = event.values[2];
                if (Math.sqrt(x * x + y * y + z * z) > SHAKE && (dialog == null || !dialog.isShowing())) {
                    dialog = feedbackDialog(activity);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensors = manager;
        manager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public static void unregister() {
        if (sensors != null) {
            sensors.unregisterListener(listener);
        }
        sensors = null;
        listener = null;
    }

    private static AlertDialog feedbackDialog(Activity activity) {
        final EditText text = new EditText(activity);
        text.setHint("请描述您遇到的问题");
        return new AlertDialog.Builder(activity).setTitle("意见反馈").setView(text)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        System.out.println("Feedback: " + text.getText());
                    }
                })
                .show();
    }
}
