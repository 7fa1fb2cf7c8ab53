package cn.sharesdk.wechat.moments;

/** Stand-in for Mob's ShareSDK (not served): the name of the WechatMoments platform. */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
