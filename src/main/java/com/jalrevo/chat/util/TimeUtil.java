package com.jalrevo.chat.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The time labels of the chat screen (NIM UIKit's wording). Not the same class as
 * com.jalrevo.live.utils.TimeUtil, which keeps the server clock.
 */
public class TimeUtil {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * A message time as the chat shows it, against the phone's clock now:
     * today "今天", yesterday "昨天", the day before "前天", earlier in this week (weeks start on
     * Sunday) the weekday ("星期三"), otherwise "yyyy-MM-dd"; then " HH:mm", e.g. "昨天 21:05".
     * abbreviate drops the clock for days before today and, for today, gives the time of day
     * instead: "凌晨 03:10" (0-5 h), "上午 09:30" (5-12 h), "下午 02:15" (12-18 h), "晚上 08:40".
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        return getTimeShowString(milliseconds, abbreviate, System.currentTimeMillis());
    }

    static String getTimeShowString(long milliseconds, boolean abbreviate, long now) {
        Date time = new Date(milliseconds);
        Calendar todayStart = Calendar.getInstance();
        todayStart.setTimeInMillis(now);
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        Date todayBegin = todayStart.getTime();
        Calendar day = (Calendar) todayStart.clone();
        day.add(Calendar.DAY_OF_MONTH, -1);
        Date yesterdayBegin = day.getTime();
        day.add(Calendar.DAY_OF_MONTH, -1);
        Date beforeYesterdayBegin = day.getTime();

        String dateString;
        if (!time.before(todayBegin)) {
            dateString = "今天";
        } else if (!time.before(yesterdayBegin)) {
            dateString = "昨天";
        } else if (!time.before(beforeYesterdayBegin)) {
            dateString = "前天";
        } else if (isSameWeek(time, new Date(now))) {
            dateString = getWeekOfDate(time);
        } else {
            dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time);
        }

        if (abbreviate) {
            return !time.before(todayBegin) ? getTodayTimeBucket(time) : dateString;
        }
        return dateString + " " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(time);
    }

    /**
     * "凌晨 KK:mm" (0-5 h), "上午 KK:mm" (5-12 h), "下午 hh:mm" (12-18 h) or "晚上 hh:mm".
     */
    public static String getTodayTimeBucket(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        SimpleDateFormat zeroTo11 = new SimpleDateFormat("KK:mm", Locale.getDefault());
        SimpleDateFormat oneTo12 = new SimpleDateFormat("hh:mm", Locale.getDefault());
        if (hour < 5) {
            return "凌晨 " + zeroTo11.format(date);
        } else if (hour < 12) {
            return "上午 " + zeroTo11.format(date);
        } else if (hour < 18) {
            return "下午 " + oneTo12.format(date);
        }
        return "晚上 " + oneTo12.format(date);
    }

    /**
     * "星期日" .. "星期六".
     */
    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * True when both dates fall in the same Sunday-to-Saturday week.
     */
    public static boolean isSameWeek(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setFirstDayOfWeek(Calendar.SUNDAY);
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setFirstDayOfWeek(Calendar.SUNDAY);
        cb.setTime(b);
        // start of each date's week
        ca.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - ca.get(Calendar.DAY_OF_WEEK));
        cb.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - cb.get(Calendar.DAY_OF_WEEK));
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
