/*
 * Pre-renders two sets of digit images into bitmaps once, when the class loads. Gift digits and
 * 'x' keep their own intrinsic sizes, while prize-pool digits are all drawn at the size of the 9
 * image. Callers fetch a bitmap for a digit with getSpanBit or getSpanWinBit and the row heights
 * with getHigth or getWinHigth. All state is static and shared.
 */
package com.jalrevo.live.custom.room_gift;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.live.R;

import java.util.HashMap;

public class NumberHelper {

    /**
     * Gift bitmaps keyed by '0' to '9' and 'x'.
     */
    private static HashMap<Character, Bitmap> map = new HashMap<>();

    /**
     * Prize-pool bitmaps keyed by '0' to '9'; there is no 'x' entry.
     */
    private static HashMap<Character, Bitmap> winMap = new HashMap<>();

    /**
     * Gift size comes from the '1' image and prize-pool size from the 9 image.
     */
    private static int width, height, winWidth, winHeight;

    static {
        Context context = BaseApplication.getInstance();
        Resources resources = context.getResources();
        Drawable drawablex = resources.getDrawable(R.drawable.icon_room_gift_x);
        Drawable drawable0 = resources.getDrawable(R.drawable.icon_room_gift_0);
        Drawable drawable1 = resources.getDrawable(R.drawable.icon_room_gift_1);
        Drawable drawable2 = resources.getDrawable(R.drawable.icon_room_gift_2);
        Drawable drawable3 = resources.getDrawable(R.drawable.icon_room_gift_3);
        Drawable drawable4 = resources.getDrawable(R.drawable.icon_room_gift_4);
        Drawable drawable5 = resources.getDrawable(R.drawable.icon_room_gift_5);
        Drawable drawable6 = resources.getDrawable(R.drawable.icon_room_gift_6);
        Drawable drawable7 = resources.getDrawable(R.drawable.icon_room_gift_7);
        Drawable drawable8 = resources.getDrawable(R.drawable.icon_room_gift_8);
        Drawable drawable9 = resources.getDrawable(R.drawable.icon_room_gift_9);

        Drawable win0 = resources.getDrawable(R.drawable.icon_prizepool_small_0);
        Drawable win1 = resources.getDrawable(R.drawable.icon_prizepool_small_1);
        Drawable win2 = resources.getDrawable(R.drawable.icon_prizepool_small_2);
        Drawable win3 = resources.getDrawable(R.drawable.icon_prizepool_small_3);
        Drawable win4 = resources.getDrawable(R.drawable.icon_prizepool_small_4);
        Drawable win5 = resources.getDrawable(R.drawable.icon_prizepool_small_5);
        Drawable win6 = resources.getDrawable(R.drawable.icon_prizepool_small_6);
        Drawable win7 = resources.getDrawable(R.drawable.icon_prizepool_small_7);
        Drawable win8 = resources.getDrawable(R.drawable.icon_prizepool_small_8);
        Drawable win9 = resources.getDrawable(R.drawable.icon_prizepool_small_9);

        putSpan('x', drawablex);
        putSpan('0', drawable0);
        putSpan('1', drawable1);
        putSpan('2', drawable2);
        putSpan('3', drawable3);
        putSpan('4', drawable4);
        putSpan('5', drawable5);
        putSpan('6', drawable6);
        putSpan('7', drawable7);
        putSpan('8', drawable8);
        putSpan('9', drawable9);
        width = drawable1.getIntrinsicWidth();
        height = drawable1.getIntrinsicHeight();
        // Must be set before the putWinSpan calls below, since drawableToWinBitmap reads winWidth
        // and winHeight, and a zero size would make createBitmap throw.
        winWidth = win9.getIntrinsicWidth();
        winHeight = win9.getIntrinsicHeight();
        putWinSpan('0', win0);
        putWinSpan('1', win1);
        putWinSpan('2', win2);
        putWinSpan('3', win3);
        putWinSpan('4', win4);
        putWinSpan('5', win5);
        putWinSpan('6', win6);
        putWinSpan('7', win7);
        putWinSpan('8', win8);
        putWinSpan('9', win9);

    }


    public static void putSpan(Character keyStr, @NonNull Drawable drawable) {
        map.put(keyStr, drawableToBitmap(drawable));
    }

    public static void putWinSpan(Character keyStr, @NonNull Drawable drawable) {
        winMap.put(keyStr, drawableToWinBitmap(drawable));
    }

    public static int getHigth() {
        return height;
    }

    public static int getWinHigth() {
        return winHeight;
    }

    public static Bitmap getSpanBit(int index) {
        // Only the first character of the decimal form is used: 7 gives '7', 12 gives '1', and -3
        // gives '-', which has no entry, so null is returned.
        Character chars = (index + "").charAt(0);
        return map.get(chars);
    }

    public static Bitmap getSpanWinBit(int index) {
        Character chars = (index + "").charAt(0);
        return winMap.get(chars);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Non-opaque images need ARGB_8888 to keep alpha; fully opaque ones use RGB_565 at half
        // the memory.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap, or the drawable would draw at whatever bounds it had
        // before.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Uses the shared prize-pool size rather than this drawable's own, so every prize-pool digit
     * comes out the same size and narrower ones are stretched to fit.
     */
    public static Bitmap drawableToWinBitmap(Drawable drawable) {
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(winWidth, winHeight, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, winWidth, winHeight);
        drawable.draw(canvas);
        return bitmap;
    }
}
