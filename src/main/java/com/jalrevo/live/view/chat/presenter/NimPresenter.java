/*
 * Declares what a chat view offers its presenter: adding a message, refreshing one row, toggling
 * and finishing pull-to-refresh, reading the list and merging history, with addLast choosing where
 * it goes.
 */
package com.jalrevo.live.view.chat.presenter;

import com.jalrevo.live.view.chat.data.NimMsgData;

import java.util.List;

public interface NimPresenter{
    void addData(NimMsgData msgData);
    void notifyItemChanged(int position);
    void onEnableRefresh(boolean able);
    void finishRefresh(boolean able);
    List<NimMsgData> getData();
    void addMessageHistory(List<NimMsgData> msgData, boolean addLast);
}
