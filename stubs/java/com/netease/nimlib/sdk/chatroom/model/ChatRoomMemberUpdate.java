/** Stand-in for the NetEase NIM SDK (not served here): new values for the account's chat-room profile; fields left null stay as they were. */
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

public class ChatRoomMemberUpdate {
    private String nick;
    private String avatar;
    private Map<String, Object> extension;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
