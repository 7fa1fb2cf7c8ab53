/*
 * Hosts H5 pages in an Activity's WebView. The constructor turns on JavaScript, registers a
 * PayInterFace bridge under JS_TAG and installs the page and chrome clients; setBaseUrl then loads
 * pages with the shared extraHeaders. The WebViewClient keeps web schemes inside the view, hands
 * other schemes to external apps, and drives the progress dialog and title through the abstract
 * hooks that subclasses implement. nativeFun parses a JSON command on the calling thread and posts
 * it to uiHandler, which dispatches on its type on the main looper. isLoadSuccess is shared by the
 * client callbacks, clean and showProgress, and keeps the dialog off until a real page has
 * finished.
 */
package com.jalrevo.live.view.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.unit.HttpUtils;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.utils.CopyUtil;
import com.jalrevo.live.utils.Utils;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("All")
public abstract class H5ManagerPay {
    public static final String TAG = "H5ManagerPay";
    /**
     * clean loads this page to blank the view; onPageFinished and isEmptyUrl compare against it so
     * that a blank page never counts as loaded content.
     */
    public static final String EMPTY_URL = "about:blank";
    /**
     * The constructor exposes the bridge under this name, so page scripts reach it as a global
     * object called Android.
     */
    public static final String JS_TAG = "Android";
    private final String PARAMS = "params";
    private final String appId = "YOUR_WECHAT_APP_ID";
    /**
     * Static, so every instance shares and mutates one map; each constructor call puts the Referer
     * entry again, and both setBaseUrl branches send it.
     */
    public static Map<String, String> extraHeaders = new HashMap<>();

    private final WebView webView;
    private ProgressDialog progressDialog;
    private final Activity activity;
    /**
     * Stays false until a page other than EMPTY_URL finishes; clean resets it, and showProgress
     * does nothing while it is false.
     */
    private boolean isLoadSuccess;


    /**
     * Bound to the main looper so that routing, dialogs and SDK calls run on the UI thread,
     * because JavascriptInterface methods such as nativeFun are invoked off the main thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Expects msg.obj to hold the NativeFunData that nativeFun put there; a message with
            // no obj is ignored.
            NativeFunData nativeFunData = (NativeFunData) msg.obj;
            if (nativeFunData == null) return;
            KLog.e("------------------>" + nativeFunData.type);
            // Each type is compared as constant.equals(type), so a null type matches no branch.
            // Types without a branch, such as shareMoment or saveImage, are dropped silently.
            if (NativeFunData.back.equals(nativeFunData.type)) {
                goBack();
            } else if (NativeFunData.wxPay.equals(nativeFunData.type)) {
                // The payload is overwritten with its URL-encoded form before it becomes the "url"
                // parameter of the wx_pay route; the route branch below does the same for the web
                // screen.
                nativeFunData.data = Utils.toURLEncoder(nativeFunData.data);

                Map<String, Object> params = new HashMap<>();
                params.put("url", nativeFunData.data);

                RouterUtil.route(ActivityType.wx_pay, params);
            } else if (NativeFunData.route.equals(nativeFunData.type)) {
                nativeFunData.data = Utils.toURLEncoder(nativeFunData.data);
                Map<String, Object> params = new HashMap<>();
                params.put("url", nativeFunData.data);

                RouterUtil.route(ActivityType.web, params);
            } else if (NativeFunData.copyToWechat.equals(nativeFunData.type)) {
                // The text is copied to the clipboard before Utils.startWx is called, which is the
                // order the copyToWechat command describes.
                CopyUtil.copy(nativeFunData.data);
                Utils.startWx();
            } else if (NativeFunData.backAll.equals(nativeFunData.type)) {
                goBackAll();
            } else if (NativeFunData.realName.equals(nativeFunData.type)) {
                RouterUtil.route(ActivityType.user_auth);
            } else if (NativeFunData.sybWxMini.equals(nativeFunData.type)) {
                // A new API instance is created for every such message. The payload becomes the
                // mini program page path, query included, and miniprogramType 0 is the SDK's
                // release type.
                IWXAPI api = WXAPIFactory.createWXAPI(XgApplication.getApplication(), appId);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = nativeFunData.data;  // 拉起小程序页面的可带参路径
                req.miniprogramType = 0; // 可选打开 开发版，体验版和正式版

                api.sendReq(req);
            }
        }
    };

    /**
     * Called on the main thread by uiHandler for the back command.
     */
    public abstract void goBack();

    /**
     * Called on the main thread by uiHandler for the backAll command.
     */
    public abstract void goBackAll();

    /**
     * Configures the passed WebView before storing it. The webViewClient and chromeClient fields
     * it installs are already set, because Java runs field initialisers before the constructor
     * body.
     */
    @SuppressLint("JavascriptInterface")
    public H5ManagerPay(Activity activity, Window window, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);


        // The bridge object is a separate PayInterFace, so a page calling Android.nativeFun
        // reaches PayInterFace.nativeFun rather than this class's nativeFun.
        webView.addJavascriptInterface(new PayInterFace(activity,webView), JS_TAG);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Mixed-content mode exists from API 21. Because the test is strictly greater, API 21
        // itself keeps the WebView default.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        extraHeaders.put("Referer", "http://vod.example");

        this.webView = webView;

        this.activity = activity;
    }

    // 网页加载客户端
    private final WebViewClient webViewClient = new WebViewClient() {
        private final boolean firstLoad = true;

        @Override
        public void onPageStarted(WebView view, final String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // showProgress ignores this call until isLoadSuccess is set, so the first page loads
            // without a dialog and later navigations show one.
            showProgress(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            KLog.e(TAG + "onPageFinished -> " + url);
            // The blank page that clean loads must not mark success; otherwise the next load after
            // a reset would show the dialog.
            if (!EMPTY_URL.equals(url)) {
                isLoadSuccess = true;
            }
            showProgress(false);
            // Called for every finished URL, EMPTY_URL included, so subclasses must filter out the
            // blank page themselves.
            onLoadSuccess(url);

            String title = view.getTitle();

            // setTitle is never called with an empty or missing document title.
            if (!StringUtils.isEmptyStr(title)) {
                setTitle(title);
            }


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, @NonNull String url) {
            // http, https and any scheme starting with "ftp" keep the default in-WebView handling.
            // The ftp test has no colon, so "ftps:" also stays; every other scheme is treated as
            // an app link.
            if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("ftp")) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                try {
                    // 非网页协议交给外部应用处理
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // NEW_TASK lets the target start in its own task; SINGLE_TOP reuses an
                    // instance that is already on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    activity.startActivity(intent);
                    // For alipays: links the hosting activity is finished 500 ms after the
                    // external app is launched, so this page is gone when the user comes back.
                    if (url.startsWith("alipays:")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.finish();
                            }
                        }, 500);
                    }
                } catch (Exception e) {
                    // startActivity throws when no app handles the scheme; the error is logged and
                    // a toast says no matching app is installed.
                    KLog.e(TAG + "open external app failed -> " + e.getMessage());
                    Toast.makeText(activity, "未安装对应应用", Toast.LENGTH_SHORT).show();
                }
                // Returns true on failure as well, so the WebView never tries to load a non-web
                // URL itself.
                return true;
            }
        }

    };

    public void setBaseUrl(final String baseUrl) {
        // Defaults to signing, so the URL gets the token, version and channel query parameters.
        setBaseUrl(baseUrl, true);
    }

    public void setBaseUrl(String baseUrl, boolean needSign) {
        if (needSign) {
            // Both paths send extraHeaders; only this one appends query parameters, through
            // jointAccessTokenAndVersion.
            webView.loadUrl(jointAccessTokenAndVersion(baseUrl), extraHeaders);
        } else {
            webView.loadUrl(baseUrl, extraHeaders);
        }
    }

    public boolean isEmptyUrl() {
        // Returns false when there is no WebView, and true when nothing has loaded yet (getUrl is
        // null) or the blank page is showing.
        if (webView == null) return false;
        return webView.getUrl() == null || EMPTY_URL.equals(webView.getUrl());
    }

    public void clean() {
        KLog.e(TAG + "clean");
        // Resetting before the blank load means its onPageFinished leaves the flag false, so the
        // next real page shows no dialog until it finishes.
        isLoadSuccess = false;
        if (webView != null) {
            webView.loadUrl(EMPTY_URL);
        }
    }

    private static final String PREFIX = "javascript:";

    /**
     * Posts to the WebView and evaluates "javascript:" + method + "(" + parameter + ")". The
     * parameter goes in verbatim, so callers must quote strings themselves: method onShow with
     * parameter 'a' runs onShow('a'), and a null parameter runs onShow().
     */
    public void invokeJSMethod(final String method, final String parameter) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(PREFIX);
                stringBuffer.append(method);
                stringBuffer.append("(");
                if (parameter != null) {
                    stringBuffer.append(parameter);
                }
                stringBuffer.append(")");
                webView.evaluateJavascript(stringBuffer.toString(), webCallback);
            }
        });
    }

    /**
     * Evaluates method as a complete script without wrapping it; empty scripts and scripts
     * containing "voice" are run but not logged.
     */
    public void invokeH5GameJSMethod(final String method) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(method) && !method.contains("voice")) {
                    KLog.e(TAG + ">>>invokeH5GameJSMethod ->" + method);
                }
                webView.evaluateJavascript(method, webCallback);
            }
        });
    }

    @NonNull
    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            KLog.e(TAG, "onReceivedTitle = " + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            KLog.e(TAG, "onProgressChanged -> " + newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Returning true tells the WebView that the alert is handled here. The dialog cannot
            // be cancelled, so the button is the only path that calls result.confirm.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return true;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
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
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return true;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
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
            return true;
        }
    };
    @NonNull
    private final ValueCallback<String> webCallback = new ValueCallback<String>() {
        @Override
        public void onReceiveValue(String value) {
            KLog.e(TAG, "webCallback onReceiveValue ->" + value);
        }
    };

    @JavascriptInterface
    public void nativeFun(String data2) {
        KLog.e(TAG + "nativeFun0 -> " + data2);

        byte[] ss = URLUtil.decode(data2.getBytes());
        String s = new String(ss);
        Map map = new Gson().fromJson(s, Map.class);
        NativeFunData nativeFunData = new Gson().fromJson(new Gson().toJson(map), NativeFunData.class);

        if (nativeFunData == null) return;

        Message message = new Message();
        message.obj = nativeFunData;
        uiHandler.sendMessage(message);
    }

    public abstract void finishWeb();

    public abstract void onLoadSuccess(String url);

    public void onDestroy() {
        // Dismisses the dialog before destroying the WebView, then finishes the activity if it is
        // not already destroyed; the WebView must not be used afterwards.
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

    private void showProgress(boolean show) {
        // The dialog is created on first use and only toggled when its state differs, so repeated
        // page starts or finishes never stack dialogs.
        if (webView == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // 有页面加载成功后才显示
        if (!isLoadSuccess) {
            return;
        }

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

    public abstract void setTitle(String title);

    /**
     * Appends token, versionName and channelNo, starting with & if the URL already has a "?" and
     * with ? otherwise. For example "a/b" becomes "a/b?token=T&versionName=V&channelNo=C" and
     * "a?x=1" becomes "a?x=1&token=T&...". The values go in unencoded, and an empty or null url
     * returns null.
     */
    private static String jointAccessTokenAndVersion(String url) {
        if (StringUtils.isEmptyStr(url)) {
            return null;
        }
        if (url.contains("?")) {
            url = url + "&token=" + MemoryModel.getInstance().getToken() +
                    "&versionName=" + HttpUtils.getInstance().appVersion +
                    "&channelNo=" + HttpUtils.getInstance().channel;
        } else {
            url = url + "?token=" + MemoryModel.getInstance().getToken() +
                    "&versionName=" + HttpUtils.getInstance().appVersion +
                    "&channelNo=" + HttpUtils.getInstance().channel;
        }
        return url;
    }

}
