package com.jalrevo.common.utils.glide;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 高斯模糊工具类
 */
public class BlurBitmapUtil {

    private static BlurBitmapUtil sInstance;

    public static BlurBitmapUtil instance() {
        if (sInstance == null) {
            synchronized (BlurBitmapUtil.class) {
                if (sInstance == null)
                    sInstance = new BlurBitmapUtil();
            }
        }
        return sInstance;
    }

    /**
     * 模糊处理
     * @param context
     * @param bitmap
     * @param radius      模糊半径
     * @param targetWidth  目标宽度
     * @param targetHeight 目标高度
     * @return 模糊后的图片
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int targetWidth, int targetHeight) {
        // The source is scaled to the target size before blurring, so the blur runs on the output
        // size. Passing false turns off bilinear filtering.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, false);
        // A second bitmap of the same size receives the result, so the input and output
        // allocations stay separate.
        Bitmap outBitmap = Bitmap.createBitmap(inputBitmap);
        // Create a RenderScript context.  This is the context for the rest of the RenderScript operations.
        RenderScript rs = RenderScript.create(context);
        // U8_4 means four 8-bit channels per pixel, which matches ARGB_8888 bitmaps.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // Create an Allocation.  This is a piece of special RenderScript memory used for the basic RenderScript computation type.  This is the input.
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        // This is the output.
        Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);
        // let us do some filtering and get the output.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // ScriptIntrinsicBlur only accepts a radius above 0 and up to 25.
            theIntrinsic.setRadius(radius);
        }
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // The blurred pixels are copied back into outBitmap, which is the bitmap returned.
        tmpOut.copyTo(outBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return outBitmap;
    }

}
