/*
 * Receives commands from page script through nativeFun and chooses an action by which command
 * words appear in the JSON once its data field is removed. Real-name, mini-program, route and
 * PayTypeSdk cashier commands are handled directly. Apart from realName, a message with no "data"
 * text finishes the activity. Any other message is treated as a WeChat payment: NoFirstPayAction
 * fetches the order parameters, and its callback sends them to WeChat as a PayReq. Failures are
 * shown in a toast, and both the raw message and the error are uploaded through LogCollectUtils.
 */
package com.jalrevo.live.view.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.luck.picture.lib.tools.ToastUtils;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.pay.NoFirstPayAction;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.utils.LogCollectUtils;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.chat.data.PayNewData;
import com.jalrevo.live.view.chat.data.PayNewResultData;
import com.sand.qzf.paytypesdk.base.CallBack;
import com.sand.qzf.paytypesdk.base.PayTypeSdk;
import com.sand.qzf.paytypesdk.base.Resp;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayInterFace {
    private Activity context;
    private WebView webView;
    private final String appId = "YOUR_WECHAT_APP_ID";
    private String type;


    public PayInterFace(Activity context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public void nativeFun(final String data) throws JSONException {
        KLog.e("----------------------->" + data + "-------------");
        // Matching runs on the JSON with its data removed, so a word inside the payload cannot
        // pick a branch. For example {"type":"route","data":"x"} gives the head {"type":"route"}.
        // contains still matches substrings in any remaining key or value.
        final String head = withoutData(data);
        if (head.contains("realName")) {
            RouterUtil.route(ActivityType.user_auth);
        } else if (!data.contains("data")) {
            context.finish();
        } else if (head.contains("sdPay")) {
            final NativeFunData nativeFunDatas = new Gson().fromJson(data, NativeFunData.class);
            // The data string goes unchanged to sdPay as the cashier payload.
            sdPay(nativeFunDatas.data);
        } else if (head.contains("sybWxMini")) {//小程序
            final NativeFunData nativeFunDatas = new Gson().fromJson(data, NativeFunData.class);
            IWXAPI api = WXAPIFactory.createWXAPI(XgApplication.getApplication(), appId);

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_PAY_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = nativeFunDatas.data;  // 拉起小程序页面的可带参路径
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版

            api.sendReq(req);
        } else if (head.contains("route")) {
            Map<String, Object> params = new HashMap<>();

            final NativeFunData nativeFunDatas = new Gson().fromJson(data, NativeFunData.class);
            // data is encoded and then decoded again for the "url" parameter; the decoded value is
            // what the web route receives.
            nativeFunDatas.data = Utils.toURLEncoder(nativeFunDatas.data);

            params.put("url", Utils.toURLDecoder(nativeFunDatas.data));
            RouterUtil.route(ActivityType.web, params);
        } else {
            // Every command not matched above, wxPay and newwxPay among them, is treated as a
            // WeChat payment.
            try {


                // A null app id is enough for the installed check; registerApp later uses the app
                // id the server returns.
                final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
                if (!msgApi.isWXAppInstalled()) {
                    CustomedToast.error("请先安装微信客户端");
                    return;
                }

                // Parses the whole message again as PayNewData. A missing data object or a null
                // userId throws inside this try and reaches the outer catch.
                final PayNewData nativeFunDatas = new Gson().fromJson(data, PayNewData.class);

                new NoFirstPayAction().enqune(nativeFunDatas.getData().getUserId().intValue(), nativeFunDatas.getData().getType(),
                        nativeFunDatas.getData().getOrganType(), nativeFunDatas.getData().getAmountCent(), nativeFunDatas.getData().getRealBalance(),
                        nativeFunDatas.getData().getPayId(), new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData o) {
                                super.onSuccess(o);
                                try {
                                    PayNewResultData payNewResultData = o.getData(PayNewResultData.class);
                                    msgApi.registerApp(payNewResultData.getAppId());

                                    PayReq req = new PayReq();
                                    req.appId = payNewResultData.getAppId();
                                    req.partnerId = payNewResultData.getPartnerId();
                                    req.prepayId = payNewResultData.getPrepayId();
                                    req.nonceStr = payNewResultData.getNonceStr();
                                    // The timestamp may arrive in floating form, such as "1.7E9"
                                    // or "1700000000.0". It is parsed as a double and rounded, so
                                    // both examples become "1700000000".
                                    req.timeStamp = String.valueOf(Math.round(Double.valueOf(payNewResultData.getTimeStamp())));
                                    // The fixed package value that the WeChat app-pay request
                                    // requires.
                                    req.packageValue = "Sign=WXPay";
                                    req.sign = payNewResultData.getSign();
                                    msgApi.sendReq(req);
                                } catch (Exception e) {
                                    // Failures while building or sending the request are shown in
                                    // a toast and uploaded together with the raw message, so the
                                    // failing input can be inspected.
                                    KLog.e("-------------------->" + e);
                                    CustomedToast.error("pay:" + e);
                                    e.printStackTrace();
                                    //上传日志
                                    LogCollectUtils.collect("PAY_WALLET", data);
                                    LogCollectUtils.collect("PAY_WALLET", e.toString());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures of the order request follow the same toast-and-upload
                                // path.
                                super.onError(e);
                                CustomedToast.error("pay:" + e);
                                //上传日志
                                LogCollectUtils.collect("PAY_WALLET", data);
                                LogCollectUtils.collect("PAY_WALLET", e.toString());
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                CustomedToast.error("pay:" + e);
                //上传日志
                LogCollectUtils.collect("PAY_WALLET", data);
                LogCollectUtils.collect("PAY_WALLET", e.toString());
            }

        }
    }

    /**
     * Returns the JSON text without its top-level data key. Input that is not a JSON object comes
     * back unchanged, so matching then falls back to the raw text.
     */
    private static String withoutData(String data) {
        try {
            JSONObject json = new JSONObject(data);
            json.remove("data");
            return json.toString();
        } catch (JSONException e) {
            return data;
        }
    }

    /**
     * Opens the PayTypeSdk cashier with the raw payload. FINISH only logs, because the result must
     * be queried from the server; SUCCESS shows a confirmation dialog; ERROR shows errMsg in a
     * toast. Any other status is ignored.
     */
    private void sdPay(String data) {
        PayTypeSdk.getInstance().cashierPay(context, data, new CallBack() {
            @Override
            public void onResult(Resp resp) {
                switch (resp.status) {
                    case "FINISH":
                        System.out.println("SDK->APP FINISH " + resp.funcCode);
                        System.out.println("需调用服务端接口查询支付结果");
                        break;
                    case "SUCCESS":
                        System.out.println("SDK->APP SUCCESS " + resp.funcCode);

                        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                        builder.setMessage("支付成功");
                        builder.setInverseBackgroundForced(true);
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        builder.create().show();
                        break;
                    case "ERROR":
                        System.out.println("SDK->APP ERROR " + resp.errMsg);
                        // exceptionMsg is printed only when present, while the toast always shows
                        // errMsg.
                        if (!TextUtils.isEmpty(resp.exceptionMsg)) {
                            System.out.println("异常信息：" + resp.exceptionMsg);
                        }
                        ToastUtils.s(context, resp.errMsg);
                        break;
                }
            }
        });
    }

}
