package com.jalrevo.common.arouter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalrevo.common.utils.StringUtils;
import com.socks.library.KLog;

import java.util.Map;

public class RouterUtil {

    public final static String TAG = "RouterUtil";

    /**
     * 是否初始化
     */
    public static boolean isInit = false;

    /**
     * 需要拍照权限
     */
    public static final String NEED_CAMERA = "needCamera";

    /**
     * 需要录音权限
     */
    public static final String NEED_RECORD = "needRecord";


    public static final String SCHEME = "arouter://";

    public static final String HOST = "xg/";

    /**
     * 无参路由
     *
     * @param activityType
     */
    public static void route(@NonNull ActivityType activityType) {
        // Passing null params means no query string is appended.
        route(activityType, null);
    }

    /**
     * 有参路由
     *
     * @param activityType
     * @param params
     */
    public static void route(@NonNull ActivityType activityType, Map<String, Object> params) {
        route(getRouterUrl(activityType, params));
    }

    /**
     * 有参路由
     *
     * @param activityType
     * @param params
     */
    public static void routeForResult(@NonNull ActivityType activityType, Map<String, Object> params, Activity mContext, Integer requestCode) {
        if (!isInit) {
            KLog.e("aroute not init----->");
            return;
        }

        Uri uri = Uri.parse(getRouterUrl(activityType, params));
        KLog.e(TAG, uri.toString());
        // The result is delivered to mContext's onActivityResult under requestCode; unlike
        // route(String), exceptions here are not caught.
        ARouter.getInstance().build(uri).navigation(mContext, requestCode);
    }

    public static void route(String url) {
        if (!isInit) {
            KLog.e("aroute not init----->");
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);
        KLog.e(TAG, uri.toString());
        try {
            // Any navigation exception is only logged, so a bad route fails without reaching the
            // caller.
            ARouter.getInstance().build(uri).navigation();
        } catch (Exception e) {
            KLog.e(TAG, "router exception");
        }
    }

    /**
     * 获取路由路径
     *
     * @param activityType
     * @param params
     * @return
     */
    public static String getRouterUrl(@NonNull ActivityType activityType, Map<String, Object> params) {
        // A null type yields a null URL, which route(String) drops at its empty check.
        if (activityType == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer(SCHEME);
        buffer.append(HOST);
        if (!StringUtils.isEmptyStr(activityType.getGroup())) {
            buffer.append(activityType.getGroup()).append("/");
        }
        buffer.append("activity/").append(activityType.name());
        if (params != null) {
            buffer.append("?");
            // The first key follows '?' directly and later keys get '&'; values pass through
            // String.valueOf and Uri.encode, so a null value becomes "null", and an empty map
            // leaves a trailing '?'.
            for (String key : params.keySet())
                if (buffer.toString().endsWith("?"))
                    buffer.append(key).append("=").append(Uri.encode(String.valueOf(params.get(key))));
                else
                    buffer.append("&").append(key).append("=").append(Uri.encode(String.valueOf(params.get(key))));
        }
        return buffer.toString();
    }
}
