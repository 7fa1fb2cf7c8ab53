package com.sand.qzf.paytypesdk.base;

/** Stand-in for Sand pay's SDK (not served here): a payment outcome; status is "SUCCESS", "FINISH" or "ERROR". */
public class Resp {
    public String status;
    public String funcCode;
    public String errMsg;
    public String exceptionMsg;
}
