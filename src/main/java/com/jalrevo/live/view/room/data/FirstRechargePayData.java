/*
 * Payment order for a first recharge. type selects the path: ChoosePayFragment.setPayData reads
 * appPayString for alipay, and appId through sign for wechatpay.
 */
package com.jalrevo.live.view.room.data;

public class FirstRechargePayData {

    public String type;
    public String appPayString;//app支付宝用的

    public String appId;//app微信用的
    public String partnerId;//app微信用的
    public String prepayId; //app微信用的
    public String nonceStr; //app微信用的
    public String timeStamp;//app微信用的
    public String sign;//app微信用的
    public String signType;
    public String submitUrl;
}
