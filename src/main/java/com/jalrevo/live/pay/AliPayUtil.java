/*
 * Runs an Alipay payment off the main thread and reports the outcome on the main thread as a toast
 * plus an optional callback. pay wraps the blocking PayTask.pay call in an Observable that emits
 * the raw result string, then parses it with PayResult and branches on its status. Status "9000"
 * shows success and calls success(). Status "8000" only shows a pending toast and calls neither
 * callback method. Any other status shows failure and calls error().
 */
package com.jalrevo.live.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.live.PayResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AliPayUtil {
    public static void pay(final Activity activity, final String payInfo, PayCallback payCallback) {
        Observable<String> aliPay = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //构造PayTask 对象
                PayTask payTask = new PayTask(activity);
                //调用支付接口
                String result = payTask.pay(payInfo, true);
                // Only one value is emitted, so the consumer runs exactly once per successful
                // PayTask call.
                emitter.onNext(result);
            }
        });


        // subscribeOn(io) keeps the blocking pay call off the UI thread, and observeOn(mainThread)
        // lets the consumer show toasts and touch the caller's UI.
        aliPay.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        PayResult payResult = new PayResult(result);
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为“9000”则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            CustomedToast.success("支付成功");
                            if (payCallback != null) {
                                payCallback.success();
                            }
                        } else {
                            // “8000”代表支付结果确认中
                            if (TextUtils.equals(resultStatus, "8000")) {
                                CustomedToast.info("支付结果确认中");
                            } else {
                                // 其他值判断为支付失败
                                CustomedToast.error("支付失败");
                                if (payCallback != null) {
                                    payCallback.error();
                                }
                            }
                        }
                    }
                });
    }


    /**
     * For a pending "8000" result neither method is called, so callers must not rely on always
     * receiving one of them.
     */
    public interface PayCallback {
        void success();

        void error();
    }
}
