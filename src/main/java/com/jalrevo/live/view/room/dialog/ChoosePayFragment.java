/*
 * A full-width dialog for paying a first recharge with Alipay or WeChat Pay. Arguments supply the
 * amount shown and the user id. Tapping a method asks FirstRechargePayModel for an order, which
 * returns through setPayData and goes to AliPayUtil or the WeChat SDK according to its type. The
 * fragment listens on EventBus from onViewCreated to onDestroy and dismisses itself on a
 * first_recharge event.
 */
package com.jalrevo.live.view.room.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.pay.AliPayUtil;
import com.jalrevo.live.view.room.data.FirstRechargePayData;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class ChoosePayFragment extends BaseDialogFragment implements View.OnClickListener, FirstRechargePayModel.Callback {


    private ImageView closeIv;
    private ImageView chooseAlipayIv;
    private TextView moneyTv;
    private ImageView chooseWechatIv;
    private FirstRechargePayModel firstRechargePayModel;
    /**
     * Read from the arguments; a value of zero or less makes both payment taps do nothing.
     */
    private long userId;

    @Override
    public void onStart() {
        super.onStart();
        // Runs once the window exists and sets screen width with wrapped height, which replaces
        // the full-screen height set in initWindow. The null checks skip this when no dialog
        // window is present.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * requestWindowFeature has to come before content is set, which is why onCreateView calls this
     * first. It clears the background to transparent, sizes the window to the display, centres it
     * and lets an outside touch cancel it.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 全屏--代码设置宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        View view = inflater.inflate(R.layout.fragment_choose_pay, container,
                false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeIv = view.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(this);
        chooseAlipayIv = view.findViewById(R.id.choose_alipay_iv);
        chooseWechatIv = view.findViewById(R.id.choose_wechat_iv);
        chooseWechatIv.setOnClickListener(this);
        chooseAlipayIv.setOnClickListener(this);
        moneyTv = view.findViewById(R.id.money_tv);
        // Prefixes the amount with a minus sign, so a money value of "6" shows as "-6".
        moneyTv.setText("-" + getArguments().getString("money"));
        // getLong returns 0 when the key is absent, which the click checks treat as no user.
        userId = getArguments().getLong("userId");
        // Paired with the unregister in onDestroy, so events reach this dialog only while it
        // exists.
        EventBus.getDefault().register(this);
        initData();
    }

    public final void initData() {
        // The model reports back through setPayData, so the callback is wired here, before any tap
        // can request an order.
        firstRechargePayModel = new FirstRechargePayModel();
        firstRechargePayModel.setCallBack(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.choose_alipay_iv:
                KLog.e("------zhifubao");
                if (userId > 0) {
                    // The 5 is passed the same for both methods; the third argument picks the
                    // method, 1 here and 2 for WeChat.
                    firstRechargePayModel.getFirstRechargePayData(userId, 5, 1);
                }
                break;
            case R.id.choose_wechat_iv:
                KLog.e("------wechat");
                if (userId > 0) {
                    firstRechargePayModel.getFirstRechargePayData(userId, 5, 2);
                }
                break;
        }

    }

    @Override
    public void setPayData(FirstRechargePayData firstRechargePayData) {
        // Drops the order if the fragment is detached, since both payment paths need an Activity.
        if (firstRechargePayData != null && getActivity() != null) {
            // type decides the path, and a value other than alipay or wechatpay does nothing, with
            // no message shown.
            if ("alipay".equals(firstRechargePayData.type)) {//支付宝下单
                if (!StringUtils.isEmptyStr(firstRechargePayData.appPayString)) {
                    // The success and error callbacks are empty; closing comes from the
                    // first_recharge event handled below.
                    AliPayUtil.pay(getActivity(), firstRechargePayData.appPayString, new AliPayUtil.PayCallback() {
                        @Override
                        public void success() {

                        }

                        @Override
                        public void error() {

                        }
                    });
                } else {
                    // An alipay order without a pay string shows an error toast instead of opening
                    // Alipay.
                    CustomedToast.error("订单出错");
                }

            } else if ("wechatpay".equals(firstRechargePayData.type)) {//微信下单
                // A WeChat API object is created for each order and registered with that order's
                // appId before sending.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
                msgApi.registerApp(firstRechargePayData.appId);
                PayReq payReq = new PayReq();
                payReq.appId = firstRechargePayData.appId;
                payReq.partnerId = firstRechargePayData.partnerId;
                payReq.prepayId = firstRechargePayData.prepayId;
                payReq.nonceStr = firstRechargePayData.nonceStr;
                payReq.timeStamp = firstRechargePayData.timeStamp;
                // Fixed package value that WeChat Pay app requests use; every other field is
                // copied unchanged from the order.
                payReq.packageValue = "Sign=WXPay";
                payReq.sign = firstRechargePayData.sign;
                KLog.e("----request" + payReq.toString());
                // sendReq only hands the request to WeChat; no payment result comes back here.
                msgApi.sendReq(payReq);
            }
        }

    }

    @Subscribe
    public void onEventMainThread(CommonEvent event) {
        if (event == null) {
            return;
        }
        switch (event.type) {
            // Closes on any first_recharge event, whichever screen started the payment; other
            // event types are ignored.
            case first_recharge://充值成功关闭
                dismiss();
                break;
        }
    }
}
