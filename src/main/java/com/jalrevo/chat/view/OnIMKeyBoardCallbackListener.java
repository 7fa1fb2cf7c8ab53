package com.jalrevo.chat.view;

import com.jalrevo.common.data.ImageData;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;
import java.util.List;

/**
 * Host callbacks of the private-chat input bar IMKeyBoardView, given to it through bindView.
 */
public interface OnIMKeyBoardCallbackListener {

    /**
     * The input bar (keyboard or panel) was shown (true) or hidden (false).
     */
    void keyBoardShow(boolean isShow);

    /**
     * The message list should scroll to its last item.
     */
    void scroll2Bottom();

    /**
     * Send pressed with non-empty text.
     */
    void sendText(String content, int type);

    boolean isInRoom();

    /**
     * Pictures picked from the camera or the album.
     */
    void mediaChoose(List<ImageData> imageDataList);

    void showGift();

    void phoneCall();

    void sendRedPacket();

    /**
     * Session type of the conversation, or null when there is none.
     */
    SessionTypeEnum getSessionType();

    /**
     * A voice recording finished; audioLength is in milliseconds.
     */
    void onRecorderSuccess(File audioFile, long audioLength, RecordType recordType);

    /**
     * A sticker was picked; stickerUrl is the picture of the sticker.
     */
    void onStickerSelected(String categoryName, String stickerName, String stickerUrl);

    /**
     * The emoji panel was opened below the bar.
     */
    void showPlus(boolean isPlus);
}
