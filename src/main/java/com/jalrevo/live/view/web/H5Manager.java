/*
 * Bridges an H5 page in a WebView and native Android code in both directions. The constructor
 * wires a main-looper Handler, a WebViewClient, a WebChromeClient and a result logger into the
 * given WebView, and exposes this object to page script under the name "Android". Page script
 * calls nativeFun with a URL-encoded JSON string. That string is decoded, parsed and posted to the
 * Handler, which routes, shares, copies, saves images or starts a WeChat payment on the main
 * thread. Native code calls into the page through the invoke methods, which post
 * evaluateJavascript onto the WebView's thread. Subclasses supply navigation, title and load
 * callbacks, while isLoadSuccess links the page callbacks, clean and the progress dialog.
 */
package com.jalrevo.live.view.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.http.unit.HttpUtils;
import com.jalrevo.live.api.pay.NoFirstPayAction;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.share.ShareModel;
import com.jalrevo.live.utils.CopyUtil;
import com.jalrevo.live.utils.ImageSaveHelper;
import com.jalrevo.live.utils.LogCollectUtils;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.chat.data.PayNewResultData;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * H5游戏里java和js互调页面管理器
 */
public abstract class H5Manager {

    public static final String TAG = "H5Manager";

    /**
     * Name under which this object is visible to page script, so the page calls
     * Android.nativeFun(...).
     */
    public static final String JS_TAG = "Android";

    /**
     * Blank page that clean loads to empty the view; isEmptyUrl treats it as empty, and finishing
     * it never sets isLoadSuccess.
     */
    public static final String EMPTY_URL = "about:blank";

    /**
     * Set when any non-blank page finishes and cleared only by clean; showProgress does nothing
     * while it is false, so the first load after construction or clean shows no dialog.
     */
    private boolean isLoadSuccess;

    /**
     * Scheme prefix put in front of the calls built by invokeJSMethod and invokeZDJSMethod.
     */
    private static final String PREFIX = "javascript:";

    private final String PARAMS = "params";

    /**
     * Bound to the main looper, since JavascriptInterface methods run off the UI thread; nativeFun
     * sends what=1 for general actions and what=2 for the new WeChat pay flow.
     */
    private final Handler uiHandler;

    private final WebViewClient webViewClient;

    @NonNull
    private final WebChromeClient chromeClient;

    @NonNull
    private final ValueCallback<String> webCallback;

    private final WebView webView;

    private final Activity activity;

    /**
     * Created lazily by showProgress and dismissed in onDestroy.
     */
    private ProgressDialog progressDialog;

    /**
     * Static, so every instance shares one map; each constructor puts the Referer entry, which
     * setBaseUrl sends but clean's blank load does not.
     */
    public static Map<String, String> extraHeaders = new HashMap<String, String>();

    /**
     * Builds the Handler and clients first, then applies settings: JavaScript, DOM storage,
     * network images, single-column layout, and mixed-content compatibility above API 21.
     */
    @SuppressLint("JavascriptInterface")
    public H5Manager(Activity activity, Window window, WebView webView) {
        uiHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case 1:
                        // A null payload is dropped silently; a type matching no branch is
                        // ignored.
                        NativeFunData data = (NativeFunData) msg.obj;
                        if (data == null) {
                            return;
                        }

                        if ("back".equals(data.type)) {
                            goBack();
                        } else if ("wxPay".equals(data.type)) {
                            // wxPay and route both URL-encode the payload and pass it as "url";
                            // they differ only in the target activity type.
                            data.data = Utils.toURLEncoder(data.data);
                            Map paramsMap = new HashMap();
                            paramsMap.put("url", data.data);
                            RouterUtil.route(ActivityType.wx_pay, paramsMap);
                        } else if ("route".equals(data.type)) {
                            Map param = new HashMap();
                            data.data = Utils.toURLEncoder(data.data);
                            param.put("url", data.data);
                            RouterUtil.route(ActivityType.web, param);
                        } else if ("copyToWechat".equals(data.type)) {
                            //复制到剪切板
                            CopyUtil.copy(data.data);
                            //进去微信app
                            Utils.startWx();
                        } else if ("backAll".equals(data.type)) {
                            goBackAll();
                        } else if ("realName".equals(data.type)) {
                            //进入实名认证
                            RouterUtil.route(ActivityType.user_auth);
                        } else if ("user".equals(data.type)) {
                            //查看用户详情
                            Map<String, Object> params = new ArrayMap<>();
                            // userId is passed through as the raw payload text.
                            params.put("userId", data.data);
                            RouterUtil.route(ActivityType.user_info, params);
                        } else if ("shareWechat".equals(data.type)) {
                            ShareModel.getInstance().shareWechatImg(data.data);
                        } else if ("shareMoment".equals(data.type)) {
                            ShareModel.getInstance().shareWxMomentImg(data.data);
                        } else if ("saveImage".equals(data.type)) {
                            // The application context is used here, so the save does not depend on
                            // this activity.
                            ImageSaveHelper.saveImageWithGlide(data.data, XgApplication.getApplication());
                        }
                        break;
                    case 2:
                        try {
                            // A wrong payload type throws ClassCastException, which the outer
                            // catch turns into a toast and a log entry.
                            final NativeFunData2 data2 = (NativeFunData2) msg.obj;
                            if (data2 == null) {
                                CustomedToast.error("pay:微信支付参数为null");

                                LogCollectUtils.collect("PAY_ROOM_TO_WALLET",JSON.toJSONString(msg.obj));
                                return;
                            }

                            // Created with no app id; registerApp is called later with the id from
                            // the server response.
                            final IWXAPI msgApi = WXAPIFactory.createWXAPI(XgApplication.getApplication(), null);

                            // Without WeChat installed the flow stops before any order is sent to
                            // the server.
                            if (!msgApi.isWXAppInstalled()) {
                                CustomedToast.error("请先安装微信客户端");
                                return;
                            }

                            NoFirstPayAction action = new NoFirstPayAction();
                            // Sends the order fields to the server; onSuccess receives the signed
                            // parameters that the SDK request needs.
                            action.enqune(data2.data.userId, data2.data.type, data2.data.organType, data2.data.amountCent, data2.data.realBalance, data2.data.payId, new ApiCallback() {
                                @Override
                                public void onSuccess(BaseData baseData) {
                                    super.onSuccess(baseData);
                                    try {
                                        PayNewResultData payNewResultData = baseData.getData(PayNewResultData.class);
                                        msgApi.registerApp(payNewResultData.getAppId());
                                        PayReq request = new PayReq();
                                        request.appId = payNewResultData.getAppId();
                                        request.partnerId = payNewResultData.getPartnerId();
                                        request.prepayId = payNewResultData.getPrepayId();
                                        request.nonceStr = payNewResultData.getNonceStr();
                                        // The timestamp is parsed as a double and rounded, so a
                                        // decimal or exponent string still yields an integer:
                                        // "1.7E9" becomes 1700000000.
                                        request.timeStamp = String.valueOf(Math.round(Double.valueOf(payNewResultData.getTimeStamp())));
                                        // Fixed package value that WeChat app payments expect.
                                        request.packageValue = "Sign=WXPay";
                                        request.sign = payNewResultData.getSign();
                                        msgApi.sendReq(request);

                                    } catch (Exception e) {
                                        // A missing field or a bad timestamp lands here; the raw
                                        // message payload and the error are both collected.
                                        KLog.e("-------------------->" + e);
                                        CustomedToast.error("pay:" + e);
                                        e.printStackTrace();

                                        LogCollectUtils.collect("PAY_ROOM_TO_WALLET", JSON.toJSONString(msg.obj));

                                        LogCollectUtils.collect("PAY_ROOM_TO_WALLET", e.toString());
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                    // Server or network failures show the exception message and
                                    // log the payload.
                                    KLog.e("-------------------------->" + e);
                                    CustomedToast.error(e.getMessage());

                                    LogCollectUtils.collect("PAY_ROOM_TO_WALLET", JSON.toJSONString(msg.obj));

                                    LogCollectUtils.collect("PAY_ROOM_TO_WALLET", e.toString());
                                }
                            });
                        } catch (Exception e) {
                            // Covers cast and SDK errors thrown before the request is sent.
                            e.printStackTrace();
                            KLog.e("-------------------------->" + e);
                            CustomedToast.error("pay:" + e);

                            LogCollectUtils.collect("PAY_ROOM_TO_WALLET", JSON.toJSONString(msg.obj));

                            LogCollectUtils.collect("PAY_ROOM_TO_WALLET", e.toString());
                        }

                        break;

                    default:
                        break;
                }
            }
        };

        // Drives the progress dialog and the subclass callbacks, and passes non-web links to other
        // apps.
        webViewClient = new WebViewClient() {
            private final boolean firstLoad = true;

            @Override
            public void onPageStarted(final WebView view, final String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                // Shows a dialog only once a real page has loaded before; see showProgress.
                showProgress(true);
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                KLog.e(TAG + "onPageFinished -> " + url);

                if (!EMPTY_URL.equals(url)) {
                    isLoadSuccess = true;
                }
                showProgress(false);

                // Called for every finished load, including the blank page from clean.
                onLoadSuccess(url);

                String title = view.getTitle();

                // An empty title leaves the current title unchanged.
                if (!StringUtils.isEmptyStr(title)) {
                    setTitle(title);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, @NonNull String url) {

                // Only these prefixes go to the default handling, which lets the WebView load
                // them.
                if (url.startsWith("http:") || url.startsWith("https:") ||
                        url.startsWith("ftp")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    // NEW_TASK and SINGLE_TOP start the target in its own task without stacking a
                    // copy on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    KLog.e(TAG + "open external app failed -> " + e.getMessage());
                    CustomedToast.error("未安装对应应用");
                }

                return true;
            }
        };

        // Replaces script dialogs with native ones and forwards file selection to webViewListener.
        chromeClient = new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Returning true marks the alert as handled here; the dialog cannot be cancelled,
                // so its button is the only thing that confirms the result.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                    builder.setTitle("提示");
                    builder.setMessage(message);
                    builder.setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });
                    builder.show();
                }
                return true;
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                KLog.e(TAG, "onReceivedTitle = " + title);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                // Positive confirms and negative cancels, so the page's confirm() gets true or
                // false.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                    builder.setTitle("提示");
                    builder.setMessage(message);
                    builder.setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    });
                    builder.show();
                }
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                KLog.e(TAG, "onProgressChanged -> " + newProgress);
            }

            // These carry no @Override; all three forward to webViewListener, dropping acceptType
            // and capture.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                webViewListener.openFileChooser(valueCallback);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                webViewListener.openFileChooser(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                webViewListener.openFileChooser(valueCallback);
            }

            // The listener's return value is passed on, and the listener then owns
            // filePathCallback.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return webViewListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        };

        // Logs the result of every evaluateJavascript call made by this class.
        webCallback = new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                KLog.e(TAG, "webCallback onReceiveValue ->" + value);
            }
        };

        webView.getSettings().setJavaScriptEnabled(true);
        // Only @JavascriptInterface methods are reachable from script, and nativeFun is the only
        // one here.
        webView.addJavascriptInterface(this, JS_TAG);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        extraHeaders.put("Referer", "http://media.example");

        // Fields are set last; the clients above capture the constructor's activity parameter,
        // while showProgress reads these fields.
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * Defaults to adding the token, version and channel to the URL.
     */
    public void setBaseUrl(String h5Url) {
        setBaseUrl(h5Url, true);
    }

    public void setBaseUrl(String h5Url, boolean isToken) {
        if (isToken) {
            // Query parameters are added by jointAccessTokenAndVersion; the false branch loads the
            // URL unchanged.
            webView.loadUrl(jointAccessTokenAndVersion(h5Url), extraHeaders);
        } else {
            webView.loadUrl(h5Url, extraHeaders);
        }
    }

    /**
     * 是否空界面
     */
    public boolean isEmptyUrl() {
        // With no WebView it reports false; otherwise a null URL or the blank page counts as
        // empty.
        if (webView == null) {
            return false;
        }

        return webView.getUrl() == null || EMPTY_URL.equals(webView.getUrl());
    }

    /**
     * 清空当前界面
     */
    public void clean() {
        KLog.e(TAG + "clean");
        // Cleared before the blank load so the next real page again starts without a dialog.
        isLoadSuccess = false;
        if (webView != null) {
            webView.loadUrl(H5Manager.EMPTY_URL);
        }
    }

    /**
     * 调用JS里的方法
     *
     * @param methodName method
     * @param args       params
     */
    public void invokeJSMethod(final String methodName, final String args) {

        // Posted to the WebView, so callers may use any thread.
        webView.post(new Runnable() {
            @Override
            public void run() {

                // For methodName "onPay" and args "1,'a'" this builds "javascript:onPay(1,'a')";
                // args is inserted as raw script and null gives an empty call.
                StringBuffer methodBuffer = new StringBuffer();
                methodBuffer.append(PREFIX);
                methodBuffer.append(methodName);
                methodBuffer.append("(");
                if (args != null) {
                    methodBuffer.append(args);
                }
                methodBuffer.append(")");

                webView.evaluateJavascript(methodBuffer.toString(), webCallback);
            }
        });

    }

    /**
     * Passes args as one string literal: "onPay" with "abc" gives "javascript:onPay('abc')"; args
     * goes between the quotes unescaped.
     */
    public void invokeZDJSMethod(final String methodName, final String args) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuffer methodBuffer = new StringBuffer();
                methodBuffer.append(PREFIX);
                methodBuffer.append(methodName);
                methodBuffer.append("(");
                if (args != null) {
                    methodBuffer.append("'");
                    methodBuffer.append(args);
                    methodBuffer.append("'");
                }
                methodBuffer.append(")");

                webView.evaluateJavascript(methodBuffer.toString(), webCallback);
            }
        });
    }

    /**
     * methodName is the whole script and is evaluated as given; calls containing "voice" are not
     * logged.
     */
    public void invokeH5GameJSMethod(final String methodName) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(methodName) && !methodName.contains("voice")) {
                    KLog.e(TAG + ">>>invokeH5GameJSMethod ->" + methodName);
                }
                webView.evaluateJavascript(methodName, webCallback);
            }
        });
    }

    /**
     * 供js调用的方法
     */
    @JavascriptInterface
    public void nativeFun(String str) {
        // Decodes the %XX escapes, then reads "type" with fastjson to pick one of two parse paths.
        try{
            KLog.e(TAG + "nativeFun0 -> " + str);
            byte[] temp = URLUtil.decode(str.getBytes());
            String decoded = new String(temp);
            String type = JSON.parseObject(decoded).getString("type");
            // Only the exact type "newwxPay" takes the pay path to what=2; every other type goes
            // through Gson to what=1.
            if(isNewWxPay(type)){
                NativeFunData2 data = JSON.parseObject(decoded,NativeFunData2.class);
                if(data==null){
                    CustomedToast.error("parse:支付参数为null");
                    return;
                }
                Message message = uiHandler.obtainMessage();
                message.what = 2;
                message.obj = data;
                uiHandler.sendMessage(message);
            }else{
                // Gson parses to a Map, writes it back to JSON and then builds NativeFunData from
                // that.
                Map params = new Gson().fromJson(decoded, Map.class);
                NativeFunData data = new Gson().fromJson(new Gson().toJson(params), NativeFunData.class);
                if (data == null) {
                    return;
                }
                Message message = new Message();

                message.what = 1;
                message.obj = data;
                uiHandler.sendMessage(message);
            }
        }catch (Exception e){
            // Any decode or parse failure, including a null argument, shows a toast and logs the
            // raw string.
            e.printStackTrace();
            KLog.e("parse-------------------->" + e);
            LogCollectUtils.collect("PAY_ROOM_TO_WALLET",JSON.toJSONString(str));
            LogCollectUtils.collect("PAY_PARSE",e.toString());
            CustomedToast.error("parse:" + e);
        }
    }

    /**
     * 销毁资源
     */
    public void onDestroy() {
        // Dismisses the dialog, destroys the WebView, then finishes the activity if it is still
        // alive, so calling this ends the hosting screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (webView != null) {
            webView.destroy();
        }

        if (activity != null && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * 当页面加载成功
     */
    public abstract void onLoadSuccess(String url);

    /**
     * 返回上一级
     */
    public abstract void goBack();


    /**
     * Called for the "backAll" action.
     */
    public abstract void goBackAll();

    public abstract void finishWeb();
    /**
     * 设置标题
     */
    public abstract void setTitle(String showText);

    /**
     * Exits early when the WebView or activity is missing or the activity is finishing; before the
     * first real page it neither shows nor hides the dialog, and afterwards it shows on page start
     * and hides on finish.
     */
    private void showProgress(boolean show) {
        if (webView == null || activity == null) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (isLoadSuccess) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
            }

            if (show && !progressDialog.isShowing()) {
                progressDialog.setMessage("请稍候...");
                progressDialog.show();
            }

            if (!show && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Returns null for an empty URL; otherwise it joins with "?" or "&" by whether a query exists:
     * "p" becomes "p?token=T&versionName=V&channelNo=C", and "p?x=1" becomes "p?x=1&token=T&...".
     * The values are appended without encoding.
     */
    private static String jointAccessTokenAndVersion(String h5Url) {
        if (StringUtils.isEmptyStr(h5Url)) {
            return null;
        }

        String parms = null;
        if (h5Url.contains("?")) {
            parms = h5Url + "&token=" + MemoryModel.getInstance().getToken() + "&versionName=" + HttpUtils.getInstance().appVersion + "&channelNo=" + HttpUtils.getInstance().channel;
        } else {
            parms = h5Url + "?token=" + MemoryModel.getInstance().getToken() + "&versionName=" + HttpUtils.getInstance().appVersion + "&channelNo=" + HttpUtils.getInstance().channel;
        }

        // the token is kept out of the log
        KLog.e(TAG, h5Url);
        return parms;
    }

    /**
     * Case-sensitive exact match against "newwxPay".
     */
    private boolean isNewWxPay(String type) {
        return !TextUtils.isEmpty(type) && "newwxPay".equals(type);
    }

    /**
     * Read only when a file-chooser callback fires, so set it before the page opens a file input.
     */
    public OnWebViewListener webViewListener;

    public void setOnWebViewListener(OnWebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }

    /**
     * Implemented by the host to pick files for the page and deliver them through the given
     * callback.
     */
    public interface OnWebViewListener {
        void openFileChooser(ValueCallback<Uri> valueCallback);

        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }
}
