/*
 * Adapts each BaseData response to an RxJava Observer. onNext sends code 0 to onSuccess and
 * anything else, including null, to onFailed, which passes non-null failures to the shared
 * BaseApiCallback listener. onError turns transport exceptions into coded ApiExceptions, hands
 * them through onHttpError to the same listener, then tears the Retrofit client down with destory.
 * Both paths end in onRequestCompleted, which hides the HUD. Subclasses override the empty hooks.
 */
package com.jalrevo.http.api.callback;

import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.http.api.exception.ApiException;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.http.http.HttpRetrofitClient;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 类 描 述：网络请求Observer包装
 */
public class ApiCallback implements Observer<BaseData> {

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(BaseData value) {
        // A null response fails this check, and onFailed then returns without notifying anyone.
        if (value != null && value.code == 0) {
            onSuccess(value);
        } else {
            onFailed(value);
        }
        // Runs after either branch, so the HUD is hidden even when onSuccess or onFailed does
        // nothing.
        onRequestCompleted();
    }

    /**
     * Untyped overload that casts and forwards; a non-BaseData argument throws ClassCastException.
     */
    public void onSuccess(Object value) {
        onSuccess((BaseData) value);
    }

    public void onSuccess(BaseData value) {}

    public void onRequestCompleted() {
        IOSHudAlert.getInstance().hide();
    }

    public void onRequestLoginPermissionError(ApiException value) {}

    public void onFailed(BaseData value) {
        //请求成功但是失败的提示和处理
        if (value == null) return;

        BaseApiCallback.getInstance().onErrer(value);
    }

    @Override
    public void onError(Throwable e) {
        KLog.e("onError:", e.getMessage());
        //对于网络异常情况的处理,可根据具体业务进一步拆分
        if (e instanceof SocketTimeoutException) {
            onHttpError(new ApiException(1004, "连接超时,"+ "请检查您的网络"));
        } else if (e instanceof ConnectException) {
            onHttpError(new ApiException(1005, "无法连接,"+ "请检查您的网络"));
        } else if (e instanceof UnknownHostException) {
            onHttpError(new ApiException(1006, "无法连接,"+ "请检查您的网络"));
        }else if (e instanceof HttpException) {
            // The HTTP status becomes the error code directly, e.g. a 404 reply gives ApiException
            // code 404.
            onHttpError(new ApiException(((HttpException) e).code(), e.getMessage()));
        } else if (e instanceof SecurityException) {
            onHttpError(new ApiException(1003, e.getMessage()));
        } else {
            onHttpError(new ApiException(1000, e.getMessage()));
        }

        // Runs after onHttpError has already hidden the HUD and notified the listener.
        HttpRetrofitClient.getInstance().destory();
    }

    public void onHttpError(ApiException value) {
        KLog.e("onHttpError -> " + value.getErrorCode());
        BaseApiCallback.getInstance().onHttpError(value);
        onRequestCompleted();
    }

    @Deprecated
    @Override
    public void onComplete() {}
}
