/*
 * Holds one command from page script: type selects the action and data carries its string payload.
 * The constants are the accepted type values; H5ManagerPay's handler compares them with equals,
 * and PayInterFace searches message text for some of the same words.
 */
package com.jalrevo.live.view.web;

public class NativeFunData {
    public String type;
    public String data;

    public static final String back = "back";//返回上一页
    public static final String backAll = "backAll";
    public static final String user = "user";
    public static final String realName = "realName";//实名认证

    public static final String shareMoment = "shareMoment";//分享到微信朋友圈
    public static final String shareWechat = "shareWechat";//微信朋友
    public static final String sdPay = "sdPay";
    public static final String copyToWechat = "copyToWechat";//复制到剪切板并打开微信
    public static final String route = "route";//跳转原生和H5之间的界面
    public static final String saveImage = "saveImage";
    public static final String wxPay = "wxPay";//微信支付

    public static final String newWxPay = "newwxPay";//微信支付

    public static final String sybWxMini = "sybWxMini";//小程序

    public final static String onShow = "onShow";

}
