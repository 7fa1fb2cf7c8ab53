/*
 * Payload of a paid strike-up message carrying integral, an expiry time, a message ID, a receiver
 * ID and four texts split between payer and receiver. Every field except isInvalid is private
 * behind a plain getter and setter. isInvalid is public with no accessor, and toString prints all
 * nine fields.
 */
package com.jalrevo.chat.data;

/**
 * 轰轰
 */
public class PayStrikeUpData {

    /**
     * Kept as a String, so no numeric parsing happens here.
     */
    private String integral;
    /** 失效时间 */
    private long overTime;

    private String msgId;
    /** 付款方文案 */
    private String payOverText;
    /** 收款方文案 */
    private String receiveOverText;

    /** 指定接收方时接收人ID */
    private long receiveUserId;
    /** 付款方 轰轰文案 */
    private String payText;
    /** 收款方 轰轰文案 */
    private String receiveText;
    /** 是否失效 */
    public String isInvalid;

    public String getPayText() {
        return payText;
    }

    public void setPayText(String payText) {
        this.payText = payText;
    }

    public String getReceiveText() {
        return receiveText;
    }

    public void setReceiveText(String receiveText) {
        this.receiveText = receiveText;
    }

    public String getPayOverText() {
        return payOverText;
    }

    public void setPayOverText(String payOverText) {
        this.payOverText = payOverText;
    }

    public String getReceiveOverText() {
        return receiveOverText;
    }

    public void setReceiveOverText(String receiveOverText) {
        this.receiveOverText = receiveOverText;
    }

    /**
     * Returns 0 if never set, since that is the default for a long field; per the field note, it
     * matters only when a receiver is designated.
     */
    public long getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getIntegral() {
        return  integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Also returns 0 if never set.
     */
    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Every field is quoted except the two long values.
     */
    @Override
    public String toString() {
        return "PayStrikeUpData{" +
                "integral='" + integral + '\'' +
                ", overTime=" + overTime +
                ", msgId='" + msgId + '\'' +
                ", payOverText='" + payOverText + '\'' +
                ", receiveOverText='" + receiveOverText + '\'' +
                ", receiveUserId=" + receiveUserId +
                ", payText='" + payText + '\'' +
                ", receiveText='" + receiveText + '\'' +
                ", isInvalid='" + isInvalid + '\'' +
                '}';
    }
}
