/*
 * Reads the task id, repeat type and first alarm time from the broadcast's extras, shows a
 * notification titled and worded from the message and content extras, and sets the next alarm for
 * repeating types.
 */
package com.sybevio.ehs.alarm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.sybevio.ehs.views.activities.task.TaskDetailActivity;

/**
 * Receives the task alarm set by AlarmSender: shows a reminder that opens the task, then sets the
 * next alarm for repeating reminders.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing id falls back to 0. The id is used as the PendingIntent request code and as
        // the notification id, so a later alarm for the same task replaces its earlier
        // notification, and FLAG_UPDATE_CURRENT refreshes the intent's extras.
        int taskId = intent.getIntExtra(AlarmConstants.TASK_ID, 0);
        // A missing repeat type falls back to -1, which is outside 0 to 4, so no next alarm is
        // set.
        int repeatType = intent.getIntExtra(AlarmConstants.TASK_REPEAT_TYPE, -1);
        long firstTime = intent.getLongExtra(AlarmConstants.TASK_FIRST_TIME, 0);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The tap opens TaskDetailActivity for this task, passing the id converted to a String.
        PendingIntent contentIntent = PendingIntent.getActivity(context, taskId,
                TaskDetailActivity.getCallingIntent(context, String.valueOf(taskId)), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(intent.getStringExtra(AlarmConstants.MESSAGE))
                .setContentText(intent.getStringExtra(AlarmConstants.CONTENT))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        // The notification is shown before the next alarm is set, so it appears even if
        // setRepeatAlarm throws.
        manager.notify(taskId, builder.build());

        // Types 0-4 (day, week, month, quarter, year) repeat; AlarmSender moves firstTime past now.
        if (repeatType >= 0 && repeatType <= 4) {
            // Passes the original firstTime instead of now, so each repeat is scheduled from the
            // same base time.
            AlarmSender.getInstance().setRepeatAlarm(context, firstTime, repeatType, taskId);
        }
    }
}
