/*
 * Holds the room name returned by the random-name request.
 */
package com.jalrevo.live.view.room.start;

public class RandomChatNameData {
    /**
     * 随机聊天室名称
     */
    public String randomChatroomName;
}
