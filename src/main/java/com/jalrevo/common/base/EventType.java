/*
 * Tags that say which kind of CommonEvent or JoinChatRoomEvent was sent, covering room, chat, home
 * and reward notifications. A receiver switches on the constant to decide how to read the untyped
 * value that travels with it.
 */
package com.jalrevo.common.base;

public enum EventType {
    /**
     * 装修中的标记
     */
    home_index,
    /**
     * 通知房间关闭
     */
    leave_room,

    /**
     * 推送pk状态
     */
    pk_status,

    msg,
    /**
     * 聊天页面的退出消息
     */
    im_leave,
    /**
     * 双击点赞
     */
    double_hit,
    /**
     * 开播时通知一起嗨刷新列表
     */
    hangtogether_auto_refresh,
    /**
     * 是否显示用户弹窗
     */
    show_user_dialog,
    /**
     * 进入直播间引导
     */
    main_guide,
    /**
     * 显示游戏菜单
     */
    show_game,
    /**
     * 点击礼物引导
     */
    room_show_gift_guide,

    /**
     * 首充
     */
    first_recharge,

    /**
     * 设置聊天页面，左滑删除，是否自动关闭
     */
    im_delete_each_msg,

    /**
     * 只会在聊天列表页面有刷新作用
     */
    im_message_list_refresh,

    /**
     * 底部tab背景有主题变化
     */
    change_home_tab_theme,

    /**
     * 获取聊天表情包
     */
    pic_emoji,

    /**
     * 进入房间不同ui
     */
    join_chat_room,

    /**
     * 金蛋中奖
     */
    join_gold_egg,

    /**
     * 红包雨
     */
    platform_red_pack,

    /**
     * 平台数字宝箱
     */
    platform_box_number,

    /**
     * 平台宝箱bar
     */
    platform_box_banner


}
