/*
 * Schedules task reminders through AlarmManager and keeps one record per task in
 * SharedPreferences. setRepeatAlarm enables the boot receiver and builds a broadcast PendingIntent
 * keyed by task id. It moves the first time forward by the repeat period until it lies after now,
 * sets the alarm, and replaces the task's entry in the stored string set. AlarmBootReceiver reads
 * that set after a reboot and calls setRepeatAlarm again for each entry. Because of this, the
 * entry format written by getAlarmDetail must match the one parsed there.
 */
package com.sybevio.ehs.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * @description: 闹钟发送类，管理闹钟，并在SharedPreferences中记录闹钟信息
 */
public class AlarmSender {

    public static final String SP_NAME_TASK_ALARM="TaskAlarm";
    public static final String SP_KEY_TASK_ALARM="task_alarm_key";

    /**
     * Holder idiom: the nested class, and with it the single instance, is initialized only on the
     * first getInstance call. Class initialization runs once even if several threads call
     * getInstance at the same time.
     */
    private static class AlarmSenderHolder{
        private static AlarmSender alarmSender = new AlarmSender();
    }

    public static AlarmSender getInstance(){
        return AlarmSenderHolder.alarmSender;
    }

    /*
    将首次时间按重复类型(0天/1周/2月/3季度/4年)推到当前时间之后设定闹钟，
    并把闹钟信息记录到SP中，以便开机后重新设定
    */
    public void setRepeatAlarm(Context context, long firstTime, int repeatType, int taskId) {

        // Because every call enables the boot receiver, the stored set is replayed after a restart
        // as soon as any alarm has been scheduled.
        enableBootReceiver(context);

        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AlarmConstants.TASK_ID, taskId);
        intent.putExtra(AlarmConstants.TASK_REPEAT_TYPE, repeatType);
        intent.putExtra(AlarmConstants.TASK_FIRST_TIME, firstTime);
        intent.putExtra(AlarmConstants.CONTENT,"点击查看任务详情");

        intent.putExtra(AlarmConstants.MESSAGE,"任务提醒");
        intent.setAction(AlarmConstants.ACTION_NAME);
        intent.setAction(AlarmConstants.ACTION_NAME);

        // The task id is the request code, so a later call for the same task matches the earlier
        // PendingIntent, since extras are not part of that match. FLAG_UPDATE_CURRENT puts in the
        // new extras, and AlarmManager.set replaces the earlier alarm for that PendingIntent
        // instead of adding a second one.
        PendingIntent pi = PendingIntent.getBroadcast(context, taskId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar setCalendar= Calendar.getInstance();
        Calendar nowCalendar=Calendar.getInstance();

        setCalendar.setTimeInMillis(firstTime);
        nowCalendar.setTime(new Date());

        // Each case starts from firstTime and steps forward by whole periods until the time is
        // strictly after now, so a time already in the future is kept as it is. Type 0 steps by a
        // day, 1 by a week, 2 by a month, 3 by three months and 4 by a year. Any other value keeps
        // firstTime unchanged, even when it lies in the past.
        switch (repeatType) {
            case 0:
                while (!setCalendar.after(nowCalendar)) {
                    // Setting DAY_OF_YEAR to one past its current value relies on the lenient
                    // Calendar to carry over the year end, so day 365 of a non-leap year becomes
                    // day 1 of the next year.
                    setCalendar.set(Calendar.DAY_OF_YEAR,setCalendar.get(Calendar.DAY_OF_YEAR) + 1);
                }
                break;
            case 1:
                while (!setCalendar.after(nowCalendar)) {
                    // add, not set: the last days of December fall in week 1 of the next year.
                    setCalendar.add(Calendar.WEEK_OF_YEAR, 1);
                }
                break;
            case 2:
                Log.i("2333", "1|" + setCalendar.getTime() + "\n" + "2|" + nowCalendar.getTime());
                stepFromFirstTime(setCalendar, nowCalendar, firstTime, Calendar.MONTH, 1);
                Log.i("2333", "3|" + setCalendar.getTime());
                break;
            case 3:
                stepFromFirstTime(setCalendar, nowCalendar, firstTime, Calendar.MONTH, 3);
                break;
            case 4:
                stepFromFirstTime(setCalendar, nowCalendar, firstTime, Calendar.YEAR, 1);
                break;
            default:
                break;
        }

        // The stored entry uses this advanced time rather than the caller's firstTime, so a replay
        // after reboot starts from the last scheduled occurrence.
        long setFirstTime=setCalendar.getTimeInMillis();
        manager.set(AlarmManager.RTC_WAKEUP, setFirstTime, pi);

        //取出SP并记录修改后的闹钟信息
        SharedPreferences sp=context.getSharedPreferences(SP_NAME_TASK_ALARM,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        Set<String> alarmList=sp.getStringSet(SP_KEY_TASK_ALARM,null);
        if(alarmList==null){
            alarmList=new HashSet<>();
        } else {
            //SP返回的Set不可直接修改，复制一份再修改
            alarmList=new HashSet<>(alarmList);
        }
        //删除相同taskId的旧闹钟信息
        Iterator<String> alarm_iterator = alarmList.iterator();
        // Removing every entry with a matching id, then adding one entry, leaves at most one entry
        // per task. An entry without a bar, or with a non-numeric id, makes this loop throw before
        // anything is saved.
        while (alarm_iterator.hasNext()) {
            String alarm = alarm_iterator.next();
            String alarmTaskId = alarm.substring(0, alarm.indexOf("|"));
            if (taskId == Integer.valueOf(alarmTaskId)) {
                alarm_iterator.remove();
            }
        }
        //add新闹钟
        String alarmDetail = getAlarmDetail(taskId, setCalendar.getTimeInMillis(), repeatType);
        if(!TextUtils.isEmpty(alarmDetail)){
            alarmList.add(alarmDetail);
        }

        String log = "";
        for (String alarm : alarmList) {
            log = log + alarm + "\n";
        }
        Log.i("2333", log);

        // apply writes to disk in the background, while the in-memory preferences return the new
        // set straight away.
        editor.putStringSet(SP_KEY_TASK_ALARM, alarmList);
        editor.apply();
    }

    /**
     * Moves setCalendar to firstTime plus the fewest whole periods that land after now. Each step
     * counts from firstTime, so a day that a shorter month lacks (the 31st, 29 February) does not
     * shift the later alarms.
     */
    private static void stepFromFirstTime(Calendar setCalendar, Calendar nowCalendar, long firstTime, int field, int amount) {
        // The loop body runs only while the candidate time is not after now, so a future firstTime
        // leaves setCalendar as it is. Example with a monthly step: firstTime on the 15th and now
        // 40 days later. Step 1 gives the 15th of the next month, which is not yet after now. Step
        // 2 gives the 15th two months on, which ends the loop.
        for (int steps = 1; !setCalendar.after(nowCalendar); steps++) {
            setCalendar.setTimeInMillis(firstTime);
            setCalendar.add(field, steps * amount);
        }
    }

    /**
     * Builds the stored entry; for example, 5, 86400000 and 1 give "5|86400000|1", the exact shape
     * that AlarmBootReceiver splits on its first two bars.
     */
    private String getAlarmDetail(int taskId, long timeInMillis, int repeatType) {
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append(taskId);
        stringBuilder.append("|");
        stringBuilder.append(timeInMillis);
        stringBuilder.append("|");
        stringBuilder.append(repeatType);
        return stringBuilder.toString();
    }

    /** 私有方法 **/

    private void enableBootReceiver(Context context) {
        // Turns on AlarmBootReceiver at runtime; DONT_KILL_APP asks the system not to stop the app
        // because of this change to a component's state.
        ComponentName receiver = new ComponentName(context, AlarmBootReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

}
