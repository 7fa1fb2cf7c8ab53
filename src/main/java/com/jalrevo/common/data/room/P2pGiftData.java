package com.jalrevo.common.data.room;

/**
 * Separate title and text for the sending and receiving sides.
 */
public class P2pGiftData {
    public String sendTitle;//气泡标题
    public String acceptTitle;//气泡标题
    public String icon;//图标图片  url
    public String sendText;//送礼展示文字
    public String acceptText;//收礼展示文字
    public String sendNickname;//收礼展示名称
}
