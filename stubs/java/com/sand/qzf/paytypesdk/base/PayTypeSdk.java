package com.sand.qzf.paytypesdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Sand pay's SDK (not served here; a payment service that can't be had here): every
 * cashier payment is answered on the main thread as cancelled (status "ERROR", its message in the
 * app's language), never as paid, unless a test has set the next answer with setNextResult.
 */
public class PayTypeSdk {
    private static final PayTypeSdk INSTANCE = new PayTypeSdk();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Resp nextResult;

    public static PayTypeSdk getInstance() {
        return INSTANCE;
    }

    public void cashierPay(Activity activity, String data, final CallBack callBack) {
        Resp resp = nextResult;
        nextResult = null;
        if (resp == null) {
            resp = new Resp();
            resp.status = "ERROR";
            resp.errMsg = "支付已取消：杉德支付暂不可用";
        }
        final Resp result = resp;
        handler.post(() -> callBack.onResult(result));
    }

    /** For tests only: the answer the next cashierPay gives, instead of cancelled. */
    public void setNextResult(Resp resp) {
        nextResult = resp;
    }
}
