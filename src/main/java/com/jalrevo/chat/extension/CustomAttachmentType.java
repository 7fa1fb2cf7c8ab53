package com.jalrevo.chat.extension;

/**
 * These are the type values written by CustomAttachment.toJson and passed to IMParseHelper for
 * dispatch, so each must stay unique. None equals 9999 or 10000, the type constants on
 * CustomAttachment.
 */
public interface CustomAttachmentType {
    //房间进入字段
    int ENTER = 101;

    //直播间贡献pk
    int CONTRIBUTION_PK = 603;

    //开始pk
    int START_PK = 601;

    //结束pk
    int END_PK = 644;

    //平台贡献值
    int HOT_OR_CONTRIBUTION = 652;

    //房间礼物提示消息
    int IM_TIPS = 100301;

    //房间对私礼物提示消息
    int IM_GIFT = 100201;

    //房间号改变消息
    int NUMBER = 102;
    //贵族消息
    int NOBLE = 103;

    //被踢出房间
    int KICK = 104;
    //消息提示
    int OPERATION_MSG = 301;

    //直播间弹幕
    int BULLET_CHAT = 302;

    //发送礼物
    int GIVE_GIFT = 303;

    //专属礼物
    int SPECIAL_GIFT = 308;

    //开启宝箱
    int IM_OPEN_GOLD_EGG = 710001;

    //参与了宝箱
    int IM_JOIN_GOLD_EGG = 700001;

    //平台中奖信息抄送
    int IM_PLATFORM_GET_REDPACK = 700003;

    //礼物排行榜变化消息
    int POPUP = 501;

    //打开房间
    int OPEN_ROOM = 651;

    int IM_PLATFORM_SEND_REDPACK = 700002;

    //平台用来修改礼物墙的角标信息
    int IM_PLATFORM_GIFT_BOX_NUMBER = 800001;

    //平台用来修改礼物墙的角标信息
    int IM_PLATFORM_GIFT_BOX_BANNER = 800002;

    //用于提示 VIP等级信息或者别的综合信息
    int IM_GIFT_TIPS = 100311;

    //用于房间排名消息
    int ROOM_RANKING_NUMBER = 653;

    //房间收入排行
    int MESSAGE_LIVE_COIN_TOPDAY_UPDATE = 654;

    //转盘 奖池 获奖信息提示
    int MESSAGE_PRIZEPOOL_WIN = 888;

    // 星耀议会相关的消息
    int IM_PLATFORM_VIP_UP = 720001;

    int STAR_GEME = 369;
}
