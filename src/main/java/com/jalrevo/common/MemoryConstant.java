/*
 * Defines the string keys under which app settings and flags are saved and read elsewhere. They
 * cover one-time guide flags, the global picture-quality setting, verification parameters and
 * receipts for the invite-code and login flows, a home animation switch, the cached wealth level
 * of the current user, and beauty resource and license entries. Only the key strings live in this
 * class, and nothing in it stores or reads values. Renaming a key string would stop lookups from
 * finding values saved under the old string.
 */
package com.jalrevo.common;

public class MemoryConstant {

    public static final String KEY_CHAT_REQUIRE = "chat_require";

    public static final String DEFINITION = "definition";//全局画质参数

    public static final String INPUT_CODE_YS = "input_code_ys";//输入邀请码云盾参数
    public static final String INPUT_CODE_AUTH = "input_code_auth";//输入邀请码云盾回执

    public static final String LOGIN_YS = "login_ys";//登录云盾参数
    public static final String ONE_LOGIN_YS = "one_login_ys";//一键登录云盾参数
    public static final String HW_LOGIN_YS = "hw_login_ys";//华为一键登录参数

    public static final String ANIMA_SWITCH = "anima_switch";//首页动画效果（开关）

    public static final String IS_FIRST_GUIDE = "IS_FIRST_GUIDE";//是否是首次引导用户，保证其为true时，只引导一次

    public static final String IS_GIFT_GUIDE = "IS_GIFT_GUIDE";//用户第一次进入播放页，引导赠送礼物弹窗

    public static final String IS_ROOM_GUIDE = "IS_ROOM_GUIDE";//用户第一次进入房间，引导欢迎

    public static final String IS_ROOM_SEND_GIFT_GUIDE = "IS_ROOM_SEND_GIFT_GUIDE";//用户第一次进入房间，引导送礼物

    public static final String USER_WEALTH_LEVEL = "USER_WEALTH_LEVEL";//当前用户财富等级缓存

    // 腾讯优图美颜资源文件地址存储
    public static final String BEAUTY_RES_TENCENT = "BEAUTY_RES_TENCENT";
    // 腾讯优图
    public static final String BEAUTY_TX_LIC_TENCENT = "BEAUTY_TX_LIC_TENCENT";
}
