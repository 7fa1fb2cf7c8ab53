/*
 * Holds the payment parameters from the server's answer as a Gson data class. Each field is bound
 * to its JSON key by @SerializedName and read or written through a plain getter and setter, with
 * no checks or conversions. Every field is a String, timeStamp included, so a numeric value stays
 * as text and any parsing is left to the reader. A key missing from the JSON leaves its field
 * null.
 */
package com.jalrevo.live.view.chat.data;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat-pay part of open/getPayParam's answer (the H5 pay bridges read it): the fields of a
 * WeChat PayReq. timeStamp is a numeric string (the callers round Double.valueOf of it); type names
 * the channel ("wechatpay"), and the Alipay fields ride along when the server sends them.
 */
public class PayNewResultData {

    /**
     * type is a plain string and not an enum, so an unknown channel name deserializes without
     * error and callers must compare the text.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("appId")
    private String appId;
    @SerializedName("partnerId")
    private String partnerId;
    @SerializedName("prepayId")
    private String prepayId;
    @SerializedName("nonceStr")
    private String nonceStr;
    /**
     * Kept exactly as the server sends it and not validated here, so a non-numeric value only
     * fails where a caller parses it as a number.
     */
    @SerializedName("timeStamp")
    private String timeStamp;
    /**
     * When reading JSON, Gson fills this field from either "packageValue" or "package", and if
     * both appear the later one in the JSON wins. When writing JSON, it is always named
     * "packageValue".
     */
    @SerializedName(value = "packageValue", alternate = {"package"})
    private String packageValue;
    @SerializedName("sign")
    private String sign;
    @SerializedName("signType")
    private String signType;
    @SerializedName("appPayString")
    private String appPayString;
    @SerializedName("submitUrl")
    private String submitUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getAppPayString() {
        return appPayString;
    }

    public void setAppPayString(String appPayString) {
        this.appPayString = appPayString;
    }

    public String getSubmitUrl() {
        return submitUrl;
    }

    public void setSubmitUrl(String submitUrl) {
        this.submitUrl = submitUrl;
    }
}
