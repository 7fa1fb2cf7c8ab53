/*
 * Turns a text string into a QR code bitmap with ZXing. Optional encoding hints are gathered
 * first. QRCodeWriter then builds a bit matrix at the requested size, and each cell of the
 * requested area is copied into an ARGB pixel array using the caller's two colours. Empty content,
 * a non-positive width or height, and a WriterException from encoding each yield null instead of a
 * bitmap.
 */
package com.jalrevo.live.utils

import android.graphics.Bitmap
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

class ZxingUtils {
    companion object {
        /**
         * 生成二维码图片
         * @param content 二维码内容
         * @param width 图片宽
         * @param height 图片高
         * @param character_set 编码方式
         * @param error_correction 容错率
         * @param margin 留白区域大小
         * @param color_black 黑色色块
         * @param color_white 白色色块
         * @return 二维码图片，失败时为null
         */
        fun createQRCodeBitmap(content: String?, width: Int, height: Int,
                               character_set: String?, error_correction: String?, margin: String?,
                               color_black: Int, color_white: Int
        ): Bitmap? {
            //字符串内容判空
            if (TextUtils.isEmpty(content)) {
                return null
            }
            //宽和高>0
            if (width <= 0 || height <= 0) {
                // Zero and negative sizes return null before reaching the encoder.
                return null
            }
            // Only WriterException is caught, so any other exception from encoding or bitmap
            // creation propagates to the caller.
            try {
                /** 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象  */
                val hints = Hashtable<EncodeHintType, String?>()
                //字符转码格式设置
                if (!TextUtils.isEmpty(character_set)) {
                    // Each hint is added only when its argument is non-empty, so a null or empty
                    // value leaves ZXing's default for that setting in place.
                    hints[EncodeHintType.CHARACTER_SET] = character_set
                }
                //容错率设置
                if (!TextUtils.isEmpty(error_correction)) {
                    hints[EncodeHintType.ERROR_CORRECTION] = error_correction
                }
                //空白边距设置
                if (!TextUtils.isEmpty(margin)) {
                    hints[EncodeHintType.MARGIN] = margin
                }
                /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象  */
                val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
                /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值  */
                val pixels = IntArray(width * height)
                // Pixels are stored row by row. Cell (x, y) goes to index y * width + x, so with
                // width 200 the cell at x=5, y=2 lands at index 405.
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        //bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                        if (bitMatrix[x, y]) {
                            pixels[y * width + x] = color_black //黑色色块像素设置
                        }else {
                            pixels[y * width + x] = color_white // 白色色块像素设置
                        }
                    }
                }
                /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象  */
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The stride equals width because the pixel array has no padding between rows.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                return bitmap
            } catch (e: WriterException) {
                e.printStackTrace()
            }
            // Reached only after a caught WriterException.
            return null
        }
    }
}
