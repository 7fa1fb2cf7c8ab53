/*
 * Loads images into ImageViews with Glide. parseUrl rewrites addresses on the "images.example/"
 * host into resize and format queries. loadImage first checks that the view's Activity is alive
 * and fills in a missing size from the view. It then picks either a blur-plus-rounding chain or
 * options chosen by CornerType. loadHttpPictures crops and rounds the main image, and
 * loadTransform gives the thumbnail and error requests the same crop and rounding.
 */
package com.jalrevo.common.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrevo.common.R;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class GlideUtil {

    public static final String TAG = "GlideUtil";

    
    private static final int BLUR = 25;
    /**
     * 图片填充方式
     */
    public static final int MODE_CROP = 1;
    /**
     * The mode number is written into the query as the "imageView2/<mode>" segment.
     */
    public static final int MODE_DIS_CROP = 2;


    /**
     * 视频地址域名
     */
    public static final String SUB_URL = "video-cdn.example";
    /**
     * SUB_URL补完整的地址
     */
    public static final String COMPLETE_URL = "http://video-cdn.example/";

    /**
     * 处理图片的分辨率等
     *
     * @param url    图片地址
     * @param width  图片宽度
     * @param height 图片高度
     * @param mode   图片模式:MODE_CROP 或 MODE_DIS_CROP
     * @return 处理后的图片地址
     */
    public static String parseUrl(String url, int width, int height, int mode) {
        String uri = "";
        if (TextUtils.isEmpty(url)) {
            uri = "";
        } else {
            if (!url.contains("images.example/")) {
                uri = url;
            } else {
                //已带参数的地址不再处理
                if (url.contains("?")) {
                    uri = url;
                } else {
                    // The suffix checks are case-sensitive, so ".JPG" or ".png" fall through to
                    // the webp branch. Only ".gif" gets a bare "sharpen/" with no format change.
                    if (url.endsWith(".gif")) {
                        uri = url + "?imageView2/" + mode + "/w/" + width + "/h/" + height + "/sharpen/";
                    } else {
                        if (url.endsWith(".jpg")) {
                            uri = url + "?imageView2/" + mode + "/w/" + width + "/h/" + height + "/sharpen/1/quality/100!/interlace/1|imageslim";
                        } else {
                            uri = url + "?imageView2/" + mode + "/w/" + width + "/h/" + height + "/format/webp/sharpen/1";
                        }
                    }
                }
            }
        }
        return uri;
    }

    public static void loadImage(String url, int radius, CornerType cornerType, boolean blur, int width, int height, int mode, ImageView imageView, @DrawableRes int placeHolder) {
        try {
            // A view whose context chain reaches no live Activity is skipped, including views
            // built with the Application context.
            if (imageView == null || isActivityDestory(imageView.getContext())){
                return;
            }
            // A zero width or height is replaced by the view's current size. Before layout that
            // size is itself 0, giving "/w/0/h/0".
            String path = parseUrl(url, width == 0 ? imageView.getWidth() : width, height == 0 ? imageView.getHeight() : height, mode);
            KLog.e(TAG + " path11111 = " + path);
            // Each branch adds at most one options entry, and the entries are merged into the
            // request in list order.
            List<RequestOptions> mSubRequstOptions = new ArrayList<>();
            if (blur) {
                //模糊化
                CenterCropRoundCornerTransform centerCropRoundCornerTransform = new CenterCropRoundCornerTransform(radius);
                centerCropRoundCornerTransform.setNeedCorner(true, true, true, true);
                // The blur path ignores cornerType and placeHolder and always uses blur radius 25.
                // It blurs first and then crops and rounds all four corners with the given radius.
                MultiTransformation multi = new MultiTransformation(new GlideBlurformation(25), centerCropRoundCornerTransform);
                Glide.with(imageView).load(path).apply(RequestOptions.bitmapTransform(multi)).into(imageView);
                return;
            }
            // Any CornerType not handled below adds no options, so the image loads with no
            // placeholder and no transformation.
            if (cornerType == CornerType.NORMAL) {
                //没裁切角的处理
                mSubRequstOptions.add(new RequestOptions().placeholder(placeHolder == 0 ? R.color.transparent: placeHolder));
            } else if (cornerType == CornerType.CIRCLE) {
                //圆形的处理
                RequestOptions options = new RequestOptions();
                // The CIRCLE branch sets no placeholder, unlike NORMAL, ALL and topBoundedRect.
                options.circleCrop();
                mSubRequstOptions.add(options);
            } else if (cornerType == CornerType.ALL) {
                //就是4圆角效果
                CenterCropRoundCornerTransform centerCropRoundCornerTransform = new CenterCropRoundCornerTransform(radius);
                centerCropRoundCornerTransform.setNeedCorner(true, true, true, true);
                // A placeHolder of 0 falls back to the transparent colour resource.
                mSubRequstOptions.add(new RequestOptions().placeholder(placeHolder == 0 ? R.color.transparent: placeHolder).transform(centerCropRoundCornerTransform));
            } else if (cornerType == CornerType.topBoundedRect) {
                //上面圆角的处理
                CenterCropRoundCornerTransform centerCropRoundCornerTransform = new CenterCropRoundCornerTransform(radius);
                // Only the first two corner flags are set; the last two stay square.
                centerCropRoundCornerTransform.setNeedCorner(true, true, false, false);
                mSubRequstOptions.add(new RequestOptions().placeholder(placeHolder == 0 ? R.color.transparent : placeHolder).transform(centerCropRoundCornerTransform));
            }
            RequestBuilder<Drawable> req = Glide.with(imageView).load(path);
            for (int i = 0; i < mSubRequstOptions.size(); i++) {
                req.apply(mSubRequstOptions.get(i));
            }
            // Any exception while building or starting the request is swallowed, so the view keeps
            // whatever it showed before.
            req.into(imageView);
        } catch (Exception e) {
            // 加载失败时忽略
        }
    }

    public static void loadImage(String url, int radius, CornerType cornerType, boolean blur, int width, int height, int mode, ImageView imageView) {
        loadImage(url, radius, cornerType, blur, width, height, mode, imageView, 0);
    }

    /**
     * The walk unwraps ContextWrappers and returns false at the first Activity that is not
     * destroyed. A null context returns true. So does the Application context: it unwraps to a
     * base context that is not a wrapper, with no Activity found.
     */
    public static boolean isActivityDestory(Context context) {
        if (null != context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    // A destroyed Activity does not end the walk; its base context is checked
                    // next.
                    if (!activity.isDestroyed()) {
                        return false;
                    }
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return true;
    }

    /**
     * Loads the address as given, with no parseUrl rewrite, lifecycle check or options.
     */
    public static void loadImage(ImageView iv, String url) {
        Glide.with(iv).load(url).into(iv);
    }

    /**
     * The main image is centre-cropped and then rounded. The thumbnail and error requests come
     * from loadTransform, so the placeholder and error drawables get the same crop and corner
     * radius.
     */
    public static void loadHttpPictures(Context context, ImageView imageView, String url, @DrawableRes int placeholder_error_id, @DrawableRes int load_error_id, int roundingRadius) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder_error_id)
                        .error(load_error_id)
                        .centerCrop()
                        .transforms(new CenterCrop(), new RoundedCornersTransformation(roundingRadius, 0)))
                .thumbnail(loadTransform(imageView.getContext(), placeholder_error_id, roundingRadius))
                .error(loadTransform(imageView.getContext(), load_error_id, roundingRadius))
                .into(imageView);
    }

    /**
     * Returns an unstarted request for a drawable resource, meant to be nested as a thumbnail or
     * error request.
     */
    public static RequestBuilder<Drawable> loadTransform(Context context, @DrawableRes int id, int roundingRadius) {
        return Glide.with(context)
                .load(id)
                .apply(new RequestOptions()
                        .centerCrop()
                        .transforms(new CenterCrop(), new RoundedCornersTransformation(roundingRadius, 0)));
    }
}
