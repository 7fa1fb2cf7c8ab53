package com.jalrevo.chat.view;

import com.jalrevo.common.data.ImageData;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

/**
 * Actions of the "+" panels (ChatPlusFragment, IMPlusFragment), implemented by the input bar that
 * hosts them.
 */
public interface OnPlusClickListener {

    boolean isInRoom();

    /**
     * Pictures picked from the camera or the album; never empty.
     */
    void mediaChoose(List<ImageData> imageDataList);

    /**
     * Switches the bar to its emoji panel.
     */
    void showEmoji();

    void phoneCall();

    void showGift();

    /**
     * Session type of the conversation, or null when the bar has none.
     */
    SessionTypeEnum getImType();

    void sendRedPacket();

    /**
     * Opens (true) or closes (false) the input bar.
     */
    void showBoard(boolean isOpen);

    String getToUid();

    String getToId();

    String getFrom();
}
