/*
 * Turns time and amount strings into text built from image spans. longToTime splits a count of
 * seconds into hours, minutes and seconds, pads each through timeToString and hands the "hh:mm:ss"
 * text to timeToDrawable, which swaps every character for a digit or colon drawable.
 * stringToDrawable keeps the original characters and lays an image span over each one, chosen from
 * digit, point, "w" and fallback drawables. Both drawable builders load resources from the top
 * activity of ActivitiesManager and return null when there is none.
 */
package com.jalrevo.live.view.room.util;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.data.TextData;
import com.jalrevo.common.utils.ImageTextData;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.spannable.ImageSpanCenter;
import com.jalrevo.live.R;

import java.util.ArrayList;
import java.util.List;

public class NumberToImageUtils {

    /**
     * Takes a duration in seconds: for example 3725 gives hour 1, remainder 125, min 2 and sec 5,
     * so the text is 01:02:05. Hours are not capped, so 360000 seconds gives 100:00:00.
     */
    public static SpannableStringBuilder longToTime(long time){
        long hour = time / 3600;
        // Seconds left after whole hours are removed, used only to derive the minutes.
        long cishu = time - hour * 60 * 60;
        long min = cishu / 60;
        long sec = time - hour * 3600 - min * 60;

        StringBuilder timeStr = new StringBuilder();
        timeToString(hour , timeStr);
        timeStr.append(":");
        timeToString(min , timeStr);
        timeStr.append(":");
        timeToString(sec , timeStr);
        return  timeToDrawable(timeStr.toString());

    }

    /**
     * Appends the value with a leading zero when it is below 10, so 5 becomes 05 and 12 stays 12,
     * keeping each field two characters wide for values from 0 to 99.
     */
    public static void timeToString( long time , StringBuilder str){
        if(time < 10){
            str.append("0"+time);
        }else {
            str.append(time);
        }
    }

    /***
     * 将时间字符串中的数字和冒号替换为图片
     *
     * @param sb 时间字符串
     * @return 图片文字，没有当前页面时为 null
     */

    public static SpannableStringBuilder timeToDrawable (String sb) {
        // Without a top activity no resources can be loaded, so the caller gets null instead of
        // text.
        AppCompatActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity == null) {
            return null;
        }
        // Every digit image is 7 by 9 dp; only the colon uses its own 2 by 6 dp size.
        int width = UiUtil.dip2Pixel( 7);
        int height = UiUtil.dip2Pixel( 9);
        List<TextData> results = new ArrayList<>();
        for (int i = 0; i < sb.length(); i++) {
            // Subtracting '0' maps a digit character to its value 0 to 9; any other character
            // falls to the default branch and is drawn as a colon.
            switch (sb.charAt(i) - '0') {
                case 0: // 0
                    results.add(new TextData(new ImageTextData(activity.getResources().getDrawable(R.drawable.icon_surplus_0), width, height)));
                    break;
                case 1: // 1
                    results.add(new TextData(new ImageTextData(activity.getResources().getDrawable(R.drawable.icon_surplus_1), width, height)));
                    break;
                case 2: // 2
                    results.add(new TextData(new ImageTextData(activity.getResources().getDrawable(R.drawable.icon_surplus_2), width, height)));
                    break;
                case 3: // 3
                    results.add(new TextData(new ImageTextData(activity.getResources().getDrawable(R.drawable.icon_surplus_3), width, height)));
                    break;
                case 4: // 4
                    results.add(new TextData(new ImageTextData(activity.getResources().getDrawable(R.drawable.icon_surplus_4), width, height)));
                    break;
                case 5: // 5
                    results.add(new TextData(new ImageTextData(activity.getResources().getDrawable(R.drawable.icon_surplus_5), width, height)));
                    break;
                case 6: // 6
                    results.add(new TextData(new ImageTextData(activity.getResources().getDrawable(R.drawable.icon_surplus_6), width, height)));
                    break;
                case 7: // 7
                    results.add(new TextData(new ImageTextData(activity.getResources().getDrawable(R.drawable.icon_surplus_7), width, height)));
                    break;
                case 8: // 8
                    results.add(new TextData(new ImageTextData(activity.getResources().getDrawable(R.drawable.icon_surplus_8), width, height)));
                    break;
                case 9: // 9
                    results.add(new TextData(new ImageTextData(activity.getResources().getDrawable(R.drawable.icon_surplus_9), width, height)));
                    break;
                default:
                    results.add(new TextData(new ImageTextData(activity.getResources().getDrawable(R.drawable.icon_surplus_colon), UiUtil.dip2Pixel( 2), UiUtil.dip2Pixel( 6))));
                    break;
            }
        }
        // The list holds one entry per input character in order, so the image sequence matches the
        // string.
        return TextUtil.buildMultiText2(results);
    }


    /***
     * 将金额字符串中的字符替换为图片
     *
     * @param sb 金额字符串
     * @return 图片文字，没有当前页面时为 null
     */

    public static SpannableStringBuilder stringToDrawable (String sb) {
        AppCompatActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity == null) {
            return null;
        }
        // The builder starts with the original text so each span can cover exactly one character
        // at index i.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sb);
        char[] value = sb.toCharArray();
        for (int i = 0; i < value.length; i++) {
            String keyName;
            Drawable drawable = null;
            // Upper and lower case W share one image; any character other than a digit, a point or
            // W is drawn with the fallback y image.
            switch (value[i]) {
                case 'W':
                case 'w':
                    keyName = "w";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_w);
                    break;
                case '.':
                    keyName = "point";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_point);
                    break;
                case '0': // 0
                    keyName = "number";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_0);
                    break;
                case '1': // 1
                    keyName = "number";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_1);
                    break;
                case '2': // 2
                    keyName = "number";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_2);
                    break;
                case '3': // 3
                    keyName = "number";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_3);
                    break;
                case '4': // 4
                    keyName = "number";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_4);
                    break;
                case '5': // 5
                    keyName = "number";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_5);
                    break;
                case '6': // 6
                    keyName = "number";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_6);
                    break;
                case '7': // 7
                    keyName = "number";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_7);
                    break;
                case '8': // 8
                    keyName = "number";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_8);
                    break;
                case '9': // 9
                    keyName = "number";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_9);
                    break;
                default:
                    keyName = "y";
                    drawable = activity.getResources().getDrawable(R.drawable.icon_money_y);
                    break;
            }

            ImageSpan span;
            // keyName picks the size and alignment: a point is 2 by 2 dp on the baseline, w and y
            // are 7 by 7 dp centered, and digits are 5 by 7 dp centered. For example "1.5w" gets
            // spans 5, 2, 5 and 7 dp wide.
            if (keyName.equals("point")) {
                drawable.setBounds(0, 0, UiUtil.dip2Pixel( 2), UiUtil.dip2Pixel( 2));
                span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            } else if (keyName.equals("w") || keyName.equals("y")) {
                drawable.setBounds(0, 0, UiUtil.dip2Pixel( 7), UiUtil.dip2Pixel( 7));
                span = new ImageSpanCenter(drawable, ImageSpan.ALIGN_CENTER);
            } else {
                drawable.setBounds(0, 0, UiUtil.dip2Pixel( 5), UiUtil.dip2Pixel( 7));
                span = new ImageSpanCenter(drawable, ImageSpan.ALIGN_CENTER);
            }
            // Each span covers the single character at i, so the text keeps its length and only
            // its rendering changes.
            spannableStringBuilder.setSpan(span, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }
}
