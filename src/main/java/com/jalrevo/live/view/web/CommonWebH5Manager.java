/*
 * Passes H5Manager's page events on to a CommonWebH5Callback. Load success, title and finish go
 * straight to the callback. Back requests step through the WebView's history first and close the
 * page through onActivityDestroy once there is nothing left to go back to. The WebView passed in
 * is kept for that history check.
 */
package com.jalrevo.live.view.web;

import android.app.Activity;
import android.view.Window;
import android.webkit.WebView;

public class CommonWebH5Manager extends H5Manager {

    public static final String TAG = WebActivity.class.getSimpleName();
    private final WebView webView;
    public CommonWebH5Callback callback;

    public CommonWebH5Manager(Activity mActivity, Window window, WebView mAgentWeb, CommonWebH5Callback callback) {
        super(mActivity, window, mAgentWeb);
        this.callback = callback;
        this.webView = mAgentWeb;
    }

    @Override
    public void onLoadSuccess(String url) {
        callback.onLoadSuccess(url);
    }

    @Override
    public void setTitle(String title) {
        callback.callbackTitle(title);
    }

    @Override
    public void goBackAll() {
        // When there is no callback, back actions are ignored.
        if (callback != null) {
            callback.onActivityDestroy();
        }
    }

    @Override
    public void goBack() {
        if (callback == null) {
            return;
        }
        //返回的话判断是否可以返回，可以返回-》执行返回，否则执行关闭页面
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            callback.onActivityDestroy();
        }
    }

    @Override
    public void finishWeb() {
        callback.finishWeb();
    }
}
