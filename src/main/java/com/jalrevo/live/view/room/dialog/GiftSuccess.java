/*
 * Callbacks a gift dialog uses to report a sent gift, request closing, toggle send and combo
 * views, and open an exchange page.
 */
package com.jalrevo.live.view.room.dialog;

import com.jalrevo.common.data.room.RoomGiftData;

public interface GiftSuccess {
    void sendSuccess(RoomGiftData roomGiftData);
    void sendCloseGiftDialog(boolean isCloseRoomGiftUserFragment);

    void setShowSendGift(boolean isShow);

    void setShowGiftTickProcess(boolean isShow, int combo, long giftId);

    void showExchangeFragment(String url,long userId);
}
