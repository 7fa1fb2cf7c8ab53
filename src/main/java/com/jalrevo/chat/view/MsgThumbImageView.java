/*
 * Shows a message thumbnail clipped to the shape of an optional mask drawable. loadAsResource and
 * loadAsPath first set the mask through setBlendDrawable, then load the image with Glide. onDraw
 * paints the mask into an offscreen layer and the image into a second layer whose paint uses
 * SRC_IN. Image pixels therefore survive only where the mask has alpha. Without a mask, the view
 * draws like an ordinary ImageView.
 */
package com.jalrevo.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.jalrevo.chat.R;
import com.jalrevo.chat.util.ImageUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CenterCropRoundCornerTransform;
import com.jalrevo.common.utils.glide.GlideUtil;

import java.io.File;

/**
 * 消息缩略图，可按遮罩图形裁剪显示
 */
public class MsgThumbImageView extends AppCompatImageView {

    /**
     * One Paint is shared by every instance; SRC_IN keeps source pixels only where the
     * destination, here the mask, is non-transparent.
     */
    private static final Paint paintMask = createMaskPaint();
    private Drawable mask;

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private static Paint createMaskPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        return paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mask != null) {
            int width = getWidth();
            int height = getHeight();
            // The first layer receives the mask shape.
            canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG
            );
            if (mask != null) {
                mask.setBounds(0, 0, width, height);
                mask.draw(canvas);
            }

            // The second layer collects the image and is composited onto the mask layer with
            // paintMask when it is restored.
            canvas.saveLayer(0, 0, width, height, paintMask, Canvas.ALL_SAVE_FLAG
            );
            super.onDraw(canvas);

            // The inner restore applies SRC_IN against the mask; the outer restore draws the
            // clipped result onto the view's canvas. The two restores must match the two saveLayer
            // calls.
            canvas.restore();
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }


    public void loadAsResource(final int resID, final int maskId) {
        setBlendDrawable(maskId);
        // The mask is set even when the load is skipped because the activity is destroyed. Glide
        // is bound to the application context, not the view's context.
        if (!GlideUtil.isActivityDestory(getContext())) {
            Glide.with(getContext().getApplicationContext()).load(resID).into(this);
        }
    }


    public void loadAsPath(final String url, final int resetWidth, final int resetHeight, final int maskId, String suffix) {
        // An empty path or a destroyed activity falls back to the placeholder icon. In the
        // destroyed case, loadAsResource's own check then skips that load too.
        if (TextUtils.isEmpty(url) || GlideUtil.isActivityDestory(getContext())) {
            loadAsResource(R.mipmap.icon_empty_iv, maskId);
            return;
        }

        setBlendDrawable(maskId);

        // All four corners are rounded by 5 dp after a center crop.
        CenterCropRoundCornerTransform cropRoundCornerTransform = new CenterCropRoundCornerTransform(
                UiUtil.dip2Pixel(5)
        );
        cropRoundCornerTransform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions();
        options.fitCenter()
                .transform(cropRoundCornerTransform)
                .override(resetWidth, resetHeight);

        RequestBuilder<?> requestBuilder;
        // The suffix decides the decoding: a GIF suffix loads animated frames, and anything else
        // loads a single bitmap. The url is read as a local file path.
        if (ImageUtil.isGif(suffix)) {
            requestBuilder = Glide.with(getContext().getApplicationContext()).asGif();
        } else {
            requestBuilder = Glide.with(getContext().getApplicationContext()).asBitmap();
        }
        requestBuilder.apply(options)
                .load(new File(url))
                .into(this);
    }

    private void setBlendDrawable(int maskId) {
        // A maskId of 0 clears the mask, so onDraw takes the plain drawing path.
        Drawable m = (maskId != 0) ? getResources().getDrawable(maskId) : null;
        if (m != mask) {
            mask = m;
        }
    }

    @Override
    public boolean isOpaque() {
        // Reported as non-opaque because areas outside the mask are left transparent.
        return false;
    }
}
