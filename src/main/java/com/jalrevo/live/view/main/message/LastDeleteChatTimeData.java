package com.jalrevo.live.view.main.message;

/**
 * Reply of help/getDel: when the signed-in user last deleted the conversation with a peer.
 */
public class LastDeleteChatTimeData {

    /**
     * "yyyy-MM-dd HH:mm:ss", or null when the conversation was never deleted.
     */
    private String updatetime;

    public String getUpdatetime() {
        return updatetime;
    }
}
