package com.jalrevo.live.custom.time_picker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the date pickers and for the "once a day" checks: "yyyy-MM-dd", or
 * "yyyy-MM-dd HH:mm" when the precise time is wanted, in the phone's time zone.
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * A timestamp (ms) as text: long2Str(t, false) gives e.g. "2024-05-01", long2Str(t, true)
     * "2024-05-01 08:30".
     */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return long2Str(timestamp, getFormatPattern(isPreciseTime));
    }

    private static String long2Str(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * The reverse of long2Str: the timestamp (ms) of the text, or 0 when it does not parse.
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        return str2Long(dateStr, getFormatPattern(isPreciseTime));
    }

    private static long str2Long(String dateStr, String pattern) {
        if (dateStr == null) {
            return 0;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            return format.parse(dateStr).getTime();
        } catch (ParseException | RuntimeException ignored) {
            return 0;
        }
    }

    private static String getFormatPattern(boolean showSpecificTime) {
        return showSpecificTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD;
    }
}
