/*
 * Turns epoch-second timestamps into date-time text, returning a fixed placeholder when anything
 * fails, and maps repeat-reminder codes to Chinese labels.
 */
package com.sybevio.data.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String getFormatDate(long time){
        String resp = "<时间格式有误>";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Input is seconds, scaled to milliseconds; e.g. 86400 becomes 86,400,000 ms, one day
            // after the epoch, printed in the JVM's default time zone.
            resp = sdf.format(new Date(time * 1000));
        }
        catch (Exception ex){
            resp = "<时间格式有误>";
        }

        return resp;
    }

    public static String getFormatDate(String time){
        String resp = "<时间格式有误>";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Null or non-numeric text makes parseLong throw, so such input yields the placeholder
            // instead of an exception.
            long longtime = Long.parseLong(time);
            resp = sdf.format(new Date(longtime * 1000));
        }
        catch (Exception ex){
            resp = "<时间格式有误>";
        }

        return resp;
    }

    public static String getRepeatStringByIndex(int index) {
        String type = "";
        // Codes -1 through 4 each map to a label, e.g. 2 gives "每月"; any other code gives "无此类型".
        switch (index) {
            case -1:
                type = "不提醒";
                break;
            case 0:
                type = "每天";
                break;
            case 1:
                type = "每周";
                break;
            case 2:
                type = "每月";
                break;
            case 3:
                type = "每季度";
                break;
            case 4:
                type = "每年";
                break;
            default:
                type = "无此类型";
                break;
        }
        return type;
    }
}
