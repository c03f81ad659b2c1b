/*
 * Robolectric tests that save a task with a daily reminder through the real editor screen and then
 * check the alarm the app schedules for it. Each test starts the local backend through AppDriver
 * before it runs and stops it afterwards, so every test begins with empty data and its task gets
 * id 1. The first test fires the alarm and follows it to the notification and the screen that
 * notification opens. The second test removes the alarm, sends the boot-completed broadcast, and
 * expects the stored reminder to be scheduled again at the same time.
 */
package com.sybevio.ehs.views.activities.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.alarm.AlarmReceiver;
import com.sybevio.ehs.views.component.EditTextPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditTaskAlarmTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    // S1
    @Test
    public void savedTaskRemindsAtTheNextRepeatAndTheReminderOpensTheTask() {
        long picked = saveTaskRemindingDaily();
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The picked time is now minus 1.5 days, so picked + 1 day is still half a day in the past
        // and picked + 2 days, half a day ahead, is the first daily repeat after now.
        assertEquals(picked + 2 * DAY, alarm.triggerAtTime);

        // Firing the alarm delivers its PendingIntent, and idling lets the receiver post the
        // notification before the notification list is read.
        alarms.fireAlarm(alarm);
        AppDriver.idleFor(10);
        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("任务提醒", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("点击查看任务详情", shadowOf(shown.get(0)).getContentText().toString());
        // The notification's content intent must open the task detail screen with the task id as
        // the string "1". The alarm intent in the reboot test carries the same id as an int under
        // "taskId".
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(TaskDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("taskid"));
        // The daily reminder is set again (for the first day after now; the clock here stays before the fired time).
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    // S2
    @Test
    public void rebootSetsTheStoredReminderAgain() {
        long picked = saveTaskRemindingDaily();
        Context context = RuntimeEnvironment.getApplication();
        // A reboot drops every alarm.
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(manager);
        // Cancelling with the scheduled alarm's own PendingIntent removes it, so an alarm that
        // shows up later can only come from the boot handling.
        manager.cancel(alarms.peekNextScheduledAlarm().operation);
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppDriver.idleFor(10);
        // Unlike peek, get takes the alarm off the shadow's list. It is read here only after the
        // broadcast has had time to reschedule.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(picked + 2 * DAY, alarm.triggerAtTime);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // The default of 0 makes a missing or misnamed extra fail the check instead of matching.
        assertEquals(1, fired.getIntExtra("taskId", 0));
    }

    /** Creates a task, picks a remind time a day and a half ago, repeats it daily and saves; returns that time. */
    private static long saveTaskRemindingDaily() {
        AppDriver.registerUser("13800000001", "secret1");
        EditTaskActivity edit = EditTaskActivityTest.openNewTask(AppDriver.login("13800000001", "secret1"));
        ((EditTextPlus) edit.findViewById(R.id.text_request_title)).setText("每日晨检");
        ((ViewGroup) edit.findViewById(R.id.ratingbar_request_level)).getChildAt(1).performClick();
        // The reminder is set 1.5 days in the past so that the next repeat falls half a day ahead,
        // as the tests expect.
        Calendar remind = Calendar.getInstance();
        remind.setTimeInMillis(System.currentTimeMillis() - DAY - DAY / 2);
        // Seconds and milliseconds are zeroed because the picker sets only whole minutes, so the
        // returned time matches what the app stores.
        remind.set(Calendar.SECOND, 0);
        remind.set(Calendar.MILLISECOND, 0);
        edit.findViewById(R.id.view_remind_time).performClick();
        // Calendar.MONTH is zero-based and is passed through unchanged, so pickTime takes the same
        // convention.
        EditTaskActivityTest.pickTime(remind.get(Calendar.YEAR), remind.get(Calendar.MONTH), remind.get(Calendar.DAY_OF_MONTH),
                remind.get(Calendar.HOUR_OF_DAY), remind.get(Calendar.MINUTE));
        edit.findViewById(R.id.view_selected_repeat_time).performClick();
        // The repeat screen is reached as a started activity, and its result is handed back to the
        // editor by returnResult.
        SelectRepeatTimeActivity repeat = AppDriver.follow(edit, SelectRepeatTimeActivity.class);
        repeat.findViewById(R.id.view_day).performClick();
        EditTaskActivityTest.returnResult(edit, repeat);
        // The right-hand button of the navigation bar saves the task.
        edit.naviBarBuilder.getRightView().performClick();
        // The save finishes only when the confirmation dialog shows its text, and that dialog has
        // to be dismissed before the alarm can be checked.
        AppDriver.await("saved", () -> EditTaskActivityTest.dialogText().contains("任务已提交！"));
        EditTaskActivityTest.clickDialogButton();
        return remind.getTimeInMillis();
    }
}
