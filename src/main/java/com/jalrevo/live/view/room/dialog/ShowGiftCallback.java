package com.jalrevo.live.view.room.dialog;

/**
 * Lets dialogs ask the host to open a gift dialog or close the exchange dialog.
 */
public interface ShowGiftCallback {
    void showGiftDiglog(String type, long uid);

    void sendCloseExchangeDialog(boolean isClose);
}
