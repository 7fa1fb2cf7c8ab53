package cn.sharesdk.tencent.qq;

/** Stand-in for Mob's ShareSDK (not served): the name of the QQ platform. */
public class QQ {
    public static final String NAME = "QQ";
}
