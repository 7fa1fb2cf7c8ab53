/*
 * Derives an age in whole years from a birth date, and a zodiac sign (name and drawable) from a
 * date. The sign lookup uses three parallel 12-entry arrays indexed by the same zero-based month
 * number. constellationEdgeDay holds the first day on which each sign starts in that month. A date
 * earlier than that edge belongs to the previous index.
 */
package com.jalrevo.live.utils;

import com.jalrevo.live.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间操作
 */

public class TimeUtils {

    public final static String[] constellationArray = new String[]{
            "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"
    };

    public final static int[] constellationArrayImg = new int[]{
            R.drawable.icon_water_xz, R.drawable.icon_pisces_xz, R.drawable.icon_aries_xz, R.drawable.icon_taurus_xz, R.drawable.icon_gemini_xz,
            R.drawable.icon_cancer_xz, R.drawable.icon_lion_xz, R.drawable.icon_virgin_xz, R.drawable.icon_scales_xz, R.drawable.icon_scorpio_xz, R.drawable.icon_shooter_xz, R.drawable.icon_capricorn_xz
    };

    /**
     * Index i is the day in Calendar month i (zero-based) on which constellationArray[i] begins;
     * for example, index 0 says the first sign starts on the 20th of the first month.
     */
    public final static int[] constellationEdgeDay = new int[]{20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};

    /**
     * 根据生日算年龄
     */
    public static int getAgeByBirthday(Date birthDay) {
        Calendar cal = Calendar.getInstance();

        // A birthday later than now is rejected with an exception rather than returning a negative
        // age.
        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        // The year difference is reduced by one when this year's birthday is still ahead. Example:
        // same month, today day 10, birthday day 15, difference 24, result 23.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }

        return age;
    }

    /**
     * 根据时间算星座
     */
    public static ConstellData date2Constellation(long date) {
        Calendar time = Calendar.getInstance();
        try {
            time.setTime(new Date(date));
            // The millisecond value becomes a Calendar in the default time zone; any exception is
            // printed and null is returned.
            return date2Constellation(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据时间算星座
     */
    public static ConstellData date2Constellation(Calendar time) {
        int month = time.get(Calendar.MONTH);
        int day = time.get(Calendar.DAY_OF_MONTH);
        // Example: day 25 of month index 1 is not before edge 19, so index 1 stays; day 10 of
        // month index 0 is before 20, so the index drops to -1.
        if (day < constellationEdgeDay[month]) {
            month = month - 1;
        }
        ConstellData constellData = new ConstellData();
        if (month >= 0) {
            constellData.name = constellationArray[month];
            constellData.img = constellationArrayImg[month];
        } else {
            // Index -1, meaning the early part of the first month, wraps to the last entry, the
            // sign that spans the year boundary.
            constellData.name = constellationArray[11];
            constellData.img = constellationArrayImg[11];
        }
        return constellData;
    }

}
