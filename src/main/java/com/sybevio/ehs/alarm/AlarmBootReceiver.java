/*
 * Restores the stored task alarms after the device restarts, since alarms set through AlarmManager
 * are cleared on reboot. On the boot broadcast it reads each entry that AlarmSender saved and
 * splits it into task id, trigger time and repeat type. It then hands these back to
 * AlarmSender.setRepeatAlarm, which moves a past time forward, sets the alarm again and rewrites
 * the stored entry.
 */
package com.sybevio.ehs.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Set;

/**
 * @description: 广播接收器接收 开机重启 类型的广播
 */
public class AlarmBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {

            //接收到开机重启广播，取出本地Sp中存储的闹钟信息，重新设定闹钟
            SharedPreferences sp = context.getSharedPreferences(AlarmSender.SP_NAME_TASK_ALARM, Context.MODE_PRIVATE);

            // A null set means no alarm has ever been saved, so there is nothing to restore.
            Set<String> alarmSet = sp.getStringSet(AlarmSender.SP_KEY_TASK_ALARM, null);
            if (alarmSet != null) {
                //按照从SP里取出的闹钟信息，重新设定闹钟
                Iterator<String> alarm_iterator = alarmSet.iterator();
                while (alarm_iterator.hasNext()) {
                    String alarm = alarm_iterator.next();
                    // Entries have the form taskId|timeMillis|repeatType. For "5|86400000|1" the
                    // first bar is at index 1 and the second at index 10, which gives taskId "5",
                    // time "86400000" and repeat type "1". An entry with fewer than two bars makes
                    // substring throw.
                    int taskEndIndex = alarm.indexOf("|");
                    String alarmTaskId = alarm.substring(0, taskEndIndex);
                    int firstTimeEndIndex = alarm.indexOf("|", taskEndIndex + 1);
                    String alarmFirstTime = alarm.substring(taskEndIndex + 1, firstTimeEndIndex);
                    String alarmRepeatType = alarm.substring(firstTimeEndIndex + 1);
                    // setRepeatAlarm saves its changes into a fresh copy of the stored set, so the
                    // set this loop iterates is not changed underneath it.
                    AlarmSender.getInstance().setRepeatAlarm(context, Long.valueOf(alarmFirstTime),
                                        Integer.valueOf(alarmRepeatType), Integer.valueOf(alarmTaskId));
                }
            }
        }
    }
}
