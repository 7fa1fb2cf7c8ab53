/*
 * Names keyboard contexts; FEED and CORNER disable stickers in EmojiFragment.
 */
package com.jalrevo.chat.view;

public enum KeyBoardType {
    ROOM,
    CHAT,
    FEED,
    CORNER,
    TEAMCHAT;
}
