package com.jalrevo.live.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Checks a mainland Chinese resident ID number (公民身份号码, GB 11643-1999) the way the real-name
 * screens need: 18 characters, 17 digits then a digit or X (x is taken as X); the first two digits
 * a province-level region code (including 71 Taiwan, 81 Hong Kong, 82 Macau and 83 for the
 * residence permits of Taiwan residents); the birth date in characters 7-14 a real day
 * (yyyyMMdd, leap years counted) from 1900-01-01 up to today; and the last character the ISO
 * 7064 MOD 11-2 check character of the first 17 digits. The old 15-digit cards (withdrawn in
 * 2013) are not accepted.
 */
public class IdcardUtils {

    /**
     * Weights of the first 17 digits, 2^(17-i) mod 11.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * The check character for each remainder 0..10 of the weighted sum mod 11.
     */
    private static final char[] CHECK_CHARS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private static final int[] PROVINCE_CODES = {
            11, 12, 13, 14, 15,
            21, 22, 23,
            31, 32, 33, 34, 35, 36, 37,
            41, 42, 43, 44, 45, 46,
            50, 51, 52, 53, 54,
            61, 62, 63, 64, 65,
            71, 81, 82, 83,
    };

    /**
     * True when idCard (surrounding blanks ignored) is a valid 18-character ID number; null,
     * empty, wrong length, a non-digit, an unknown region, an impossible or future birth date and
     * a wrong check character all give false. ParseException is declared for the callers, who
     * treat it like false; this check itself answers false instead of throwing.
     */
    public static boolean IDCardValidate(String idCard) throws ParseException {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.length() != 18) {
            return false;
        }
        for (int i = 0; i < 17; i++) {
            if (!isAsciiDigit(id.charAt(i))) {
                return false;
            }
        }
        char last = id.charAt(17);
        if (!isAsciiDigit(last) && last != 'X') {
            return false;
        }
        if (!isProvinceCode(Integer.parseInt(id.substring(0, 2)))) {
            return false;
        }
        if (!isBirthDate(id.substring(6, 14))) {
            return false;
        }
        return checkChar(id.substring(0, 17)) == last;
    }

    /**
     * The check character (0-9 or X) for the first 17 digits of an ID number.
     */
    public static char checkChar(String first17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CHARS[sum % 11];
    }

    /**
     * True for a real day yyyyMMdd from 1900-01-01 to today.
     */
    static boolean isBirthDate(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        GregorianCalendar calendar = new GregorianCalendar(year, month - 1, 1);
        if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return !calendar.getTime().after(new Date());
    }

    /**
     * The birth date of a valid ID number, as a Date; ParseException for an invalid number.
     */
    public static Date getBirthday(String idCard) throws ParseException {
        if (!IDCardValidate(idCard)) {
            throw new ParseException("not a valid ID number", 0);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        return format.parse(idCard.trim().substring(6, 14));
    }

    /**
     * 1 for a man (odd 17th digit), 2 for a woman (even), as the backend counts gender; 0 for an
     * invalid number.
     */
    public static int getGender(String idCard) {
        try {
            if (!IDCardValidate(idCard)) {
                return 0;
            }
        } catch (ParseException e) {
            return 0;
        }
        return (idCard.trim().charAt(16) - '0') % 2 == 1 ? 1 : 2;
    }

    private static boolean isProvinceCode(int code) {
        for (int c : PROVINCE_CODES) {
            if (c == code) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAsciiDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
