package com.jalrevo.chat.view;

import com.jalrevo.common.data.ImageData;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;
import java.util.List;

/**
 * Host callbacks of the live-room input bar KeyBoardView, given to it through bindView.
 */
public interface OnKeyBoardCallbackListener {

    /**
     * The input bar (keyboard or panel) was shown (true) or hidden (false).
     */
    void keyBoardShow(boolean isShow);

    /**
     * The list behind the bar should scroll to its last item.
     */
    void scroll2Bottom();

    /**
     * Send pressed with non-empty text. sendType is the bar's input type (chat or bullet).
     */
    void sendText(String content, int sendType);

    /**
     * Whether the host screen is inside a live room.
     */
    boolean isInRoom();

    /**
     * Pictures picked from the camera or the album.
     */
    void mediaChoose(List<ImageData> imageDataList);

    void showGift();

    void phoneCall();

    void sendRedPacket();

    /**
     * Session type of the conversation the bar sends to, or null when there is none.
     */
    SessionTypeEnum getSessionType();

    /**
     * A voice recording finished; audioLength is in milliseconds.
     */
    void onRecorderSuccess(File audioFile, long audioLength, RecordType recordType);

    /**
     * A sticker was picked from the emoji panel.
     */
    void onStickerSelected(String categoryName, String stickerName, String stickerPath);
}
