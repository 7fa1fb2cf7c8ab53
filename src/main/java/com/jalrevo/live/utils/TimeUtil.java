/*
 * Converts times and durations into display strings, measured against a server-calibrated clock.
 * proofTime records a server timestamp together with the device's elapsed-realtime reading.
 * getServerTime later adds the elapsed time since that reading, and intervalTime builds on it to
 * say how long ago something happened. timeConversion and roomTimeConversion turn a count of
 * seconds into zero-padded "mm:ss" or "hh:mm:ss" text. The static initializer seeds the clock pair
 * with the device time, so getServerTime works before any server calibration.
 */
package com.jalrevo.live.utils;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    /**
     * serverTime and localTime form one anchor pair and are always set together by proofTime; the
     * current server time is serverTime plus whatever elapsedRealtime has advanced past localTime.
     */
    private static long serverTime;
    private static long localTime;
    private final static long ONE_MINUTE_MIL_SECONDS = 60 * 1000;    //一分钟的毫秒数
    private final static long ONE_HOUR_MIL_SECONDS = 60 * 60 * 1000;//一小时的毫秒数
    public final static long ONE_DAY_MIL_SECONDS = 24 * 60 * 60 * 1000;//一天的毫秒数
    private final static long ONE_DAY_SECONDS = 24 * 60 * 60;//一天的秒数
    public final static long ONE_WEEK_MIL_SECONDS = 7 * 24 * 60 * 60 * 1000;//一周的毫秒数
    private final static long ONE_SECONDS_MIL_SECONDS = 1000;
    public final static long TEN_SECONDS = 12000;

    public static String DATE_FORMAT = "yyyy-MM-dd";
    public static String SIMPLE_TIME_FORMAT = "HH:mm";
    public static String SECOND_FORMAT = "mm:ss";
    public static String CORNER_TIME_FORMAT = "MM-dd HH:mm";
    public static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    static {
        // Until a server value arrives, getServerTime simply follows the device wall clock from
        // this moment on.
        proofTime(System.currentTimeMillis()); // 初始化
    }

    /**
     * 用服务器时间校准本地时间
     */
    public static void proofTime(long serverTime) {
        TimeUtil.serverTime = serverTime;
        // elapsedRealtime is monotonic and unaffected by the user changing the system clock, so
        // the offset computed from it stays valid after such changes.
        localTime = SystemClock.elapsedRealtime();
    }

    /**
     * 获取新的服务器时间
     */
    public static long getServerTime() {
        // Example: calibrated to 1,000,000 when elapsedRealtime read 5,000; at elapsedRealtime
        // 65,000 this returns 1,060,000.
        return serverTime + (SystemClock.elapsedRealtime() - localTime);
    }

    public static String intervalTime(long time) {
        String intervalTime;
        long beginTime;
        // Age of the timestamp in milliseconds; a timestamp in the future gives a negative value,
        // which falls into the first branch.
        beginTime = getServerTime() - time;
        long nd = 1000 * 24 * 60 * 60;
        long nh = 1000 * 60 * 60;
        long nm = 1000 * 60;
        long ns = 1000;

        // Under one second, or negative, the text is "刚刚".
        if (beginTime < ns) {
            intervalTime = "刚刚";
        } else if (beginTime < nh) {
            long min = beginTime / nm;
            // Between 1 and 59 seconds the whole-minute count is 0, so this also yields "刚刚"; 90
            // seconds gives "1分钟前".
            if (min < 1) {
                intervalTime = "刚刚";
            } else {
                intervalTime = min + "分钟前";
            }
        } else if (beginTime < nd) {
            // Integer division truncates, so 3 h 59 min gives "3小时前".
            long h = beginTime / nh;
            intervalTime = h + "小时前";
        } else {
            // From one day old onward, the absolute month and day of the original timestamp are
            // shown instead of a relative text.
            intervalTime = new SimpleDateFormat("MM-dd").format(new Date(time));
        }
        return intervalTime;
    }


    public static String timeConversion(int duration) {
        String displayTime;
        int min;
        int sec;
        if (duration <= 0) {
            displayTime = "00:00";
        } else {
            int hour = duration;
            int hour1 = hour % 3600;
            // Hours are folded into the minute field, so minutes may exceed 59. Example: 3725 s
            // gives hour 1 and remainder 125, so min 2 and sec 5, then min 62, giving "62:05".
            if (duration > 3600) {
                hour = hour / 3600;
                if (hour1 != 0) {
                    if (hour1 >= 60) {
                        min = hour1 / 60;
                        sec = hour1 % 60;
                        if (sec == 0) {
                            sec = 0;
                        }
                    } else {
                        sec = hour1;
                        min = 0;
                    }
                } else {
                    sec = 0;
                    min = 0;
                }
                min += hour * 60;
            } else {
                // Exactly 3600 s takes this branch and gives min 60, sec 0, which is "60:00", the
                // same as the hour path.
                min = duration / 60;
                sec = duration % 60;
                if (sec == 0) {
                    sec = 0;
                }
            }
            // Only values below 10 are padded, so three-digit minute counts print as they are, for
            // example "120:00".
            displayTime = (min < 10 ? ("0" + min) : min) + ":" + (sec < 10 ? ("0" + sec) : sec);
        }
        return displayTime;
    }


    /**
     * 直播间时间转换（有小时）
     */
    public static String roomTimeConversion(long duration) {
        String displayTime;
        long min;
        long sec;
        long hour = 0;
        if (duration <= 0) {
            displayTime = "00:00:00";
        } else {
            long hour1 = duration % 3600;
            // Unlike timeConversion, hours stay separate. Example: 3725 s gives "01:02:05"; 125 s
            // leaves hour at 0 and gives "00:02:05".
            if (duration >= 3600) {
                hour = duration / 3600;
                if (hour1 != 0) {
                    if (hour1 >= 60) {
                        min = hour1 / 60;
                        sec = hour1 % 60;
                        if (sec == 0) {
                            sec = 0;
                        }
                    } else {
                        min = 0;
                        sec = hour1;
                    }
                } else {
                    sec = 0;
                    min = 0;
                }
            } else {
                min = duration / 60;
                sec = duration % 60;
                if (sec == 0) {
                    sec = 0;
                }
            }
            // Hours of 100 or more print with three digits.
            displayTime = (hour < 10 ? ("0" + hour) : hour) + ":" + (min < 10 ? ("0" + min) : min) + ":" + (sec < 10 ? ("0" + sec) : sec);
        }
        return displayTime;
    }
}
