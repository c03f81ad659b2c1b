package com.sybevio.ehs.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AlarmSenderTest {
    private static final long HOUR = 3600 * 1000L, DAY = 24 * HOUR;

    // S1: each repeat type steps a past time forward by whole periods until it is after now
    @Test
    public void repeatTypesStepThePastTimeToTheFirstOneAfterNow() {
        long now = System.currentTimeMillis();
        long hourAgo = now - HOUR;
        assertEquals(plus(hourAgo, Calendar.DAY_OF_YEAR, 1), alarmTime(plus(hourAgo, Calendar.DAY_OF_YEAR, -2), 0, 1));
        assertEquals(plus(hourAgo, Calendar.MONTH, 1), alarmTime(hourAgo, 2, 2));
        assertEquals(plus(hourAgo, Calendar.MONTH, 3), alarmTime(hourAgo, 3, 3));
        assertEquals(plus(hourAgo, Calendar.YEAR, 1), alarmTime(hourAgo, 4, 4));
        // No repeat keeps the time as given, past or not; a future time is never moved.
        assertEquals(hourAgo, alarmTime(hourAgo, -1, 5));
        assertEquals(now + DAY, alarmTime(now + DAY, 0, 6));
        // Weekly steps go on past a year's end: 28 December 2025 lies in the first week of 2026.
        Calendar yearEnd = Calendar.getInstance();
        yearEnd.set(2025, Calendar.DECEMBER, 28, 10, 0, 0);
        yearEnd.set(Calendar.MILLISECOND, 0);
        long expected = yearEnd.getTimeInMillis();
        while (expected <= now) {
            expected = plus(expected, Calendar.WEEK_OF_YEAR, 1);
        }
        assertEquals(expected, alarmTime(yearEnd.getTimeInMillis(), 1, 7));

        // One stored entry a task: setting task 1 again replaces its entry.
        alarmTime(hourAgo, 1, 1);
        Set<String> stored = RuntimeEnvironment.getApplication().getSharedPreferences(AlarmSender.SP_NAME_TASK_ALARM, Context.MODE_PRIVATE)
                .getStringSet(AlarmSender.SP_KEY_TASK_ALARM, Collections.<String>emptySet());
        assertEquals(7, stored.size());
        assertEquals(true, new HashSet<>(stored).contains("1|" + plus(hourAgo, Calendar.WEEK_OF_YEAR, 1) + "|1"));
    }

    // S1: a month, quarter or year that lacks the first day takes its last day, and the next one the first day again
    @Test
    public void longerRepeatsKeepTheDayOfTheFirstTime() {
        Calendar first = Calendar.getInstance();
        first.set(2023, Calendar.JANUARY, 31, 10, 0, 0);
        for (int repeatType = 2; repeatType <= 3; repeatType++) {
            Calendar alarm = Calendar.getInstance();
            alarm.setTimeInMillis(alarmTime(first.getTimeInMillis(), repeatType, repeatType));
            assertEquals(Math.min(31, alarm.getActualMaximum(Calendar.DAY_OF_MONTH)), alarm.get(Calendar.DAY_OF_MONTH));
        }
        first.set(2020, Calendar.FEBRUARY, 29);
        Calendar alarm = Calendar.getInstance();
        alarm.setTimeInMillis(alarmTime(first.getTimeInMillis(), 4, 4));
        assertEquals(Calendar.FEBRUARY, alarm.get(Calendar.MONTH));
    }

    private static long alarmTime(long firstTime, int repeatType, int taskId) {
        Context context = RuntimeEnvironment.getApplication();
        AlarmSender.getInstance().setRepeatAlarm(context, firstTime, repeatType, taskId);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == taskId) {
                return alarm.triggerAtTime;
            }
        }
        throw new AssertionError("no alarm for task " + taskId);
    }

    private static long plus(long time, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(field, amount);
        return calendar.getTimeInMillis();
    }
}
