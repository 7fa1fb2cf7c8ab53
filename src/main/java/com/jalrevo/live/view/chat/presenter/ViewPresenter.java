/*
 * Declares the actions a chat screen exposes: going back, setting input text, handing over chosen
 * media, and refreshing.
 */
package com.jalrevo.live.view.chat.presenter;

import com.jalrevo.common.data.ImageData;

import java.util.List;

public interface ViewPresenter{
    void back();
    void setText(String text);
    void mediaChoose(List<ImageData> list);
    void onRefresh();
}
