/*
 * Decides which win-prize animation plays for a gift event, using a small and a big prize view
 * found inside the given root view. showPrize stores the latest data and does nothing while either
 * view is busy. Otherwise it picks the small view when winMultiple is below changeNumber and the
 * big view in every other case, and it also reports a screen position when the current user sent
 * the gift. Both prize views share prizeCallback. Through it they read the stored data and ask for
 * the next prize, which runs showPrize again with that data.
 */
package com.jalrevo.live.custom.room_gift;

import android.view.View;

import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.WinPrizeView;
import com.jalrevo.live.custom.WinprizeSmallView;
import com.socks.library.KLog;

public class RoomGiftItemModel {

    private WinprizeSmallView winPrizeSmall;
    private WinPrizeView winPrizeBig;

    private View rootView;
    private RoomGiftData item;

    private Callback callback;
    private ViewCallback viewCallback;

    /**
     * nextPize replays the stored item; because showPrize zeroes winMultiple once it has
     * dispatched, the replay only animates an item that was stored while a view was busy.
     */
    public PrizeCallback prizeCallback = new PrizeCallback() {
        @Override
        public void nextPize() {
            KLog.e("-------->2222222");
            showPrize(item);
        }

        @Override
        public RoomGiftData getRoomGiftData() {
            return item;
        }
    };

    /**
     * rootView must contain win_prize_small and win_prize_big of these exact view types, or the
     * casts throw.
     */
    public RoomGiftItemModel(View rootView) {
        this.rootView = rootView;
        winPrizeSmall = (WinprizeSmallView) rootView.findViewById(R.id.win_prize_small);
        winPrizeSmall.setCallback(prizeCallback);
        winPrizeBig = (WinPrizeView) rootView.findViewById(R.id.win_prize_big);
        winPrizeBig.setCallback(prizeCallback);
    }

    public synchronized void showPrize(RoomGiftData roomGiftData) {
        if (roomGiftData == null || roomGiftData.winMultiple == 0) {
            return;
        }
        // Stored before the busy check, so data that arrives mid-animation waits for nextPize; a
        // newer arrival overwrites an older waiting one.
        item = roomGiftData;
        if (winPrizeBig.isStart || winPrizeSmall.getVisibility() == View.VISIBLE) {
            return;
        }
        KLog.e("----------->winMultiple:" + roomGiftData.winMultiple + "-------------changeNumber:" + roomGiftData.changeNumber);
        // Example: winMultiple 5 with changeNumber 10 uses the small view, while 10 with 10 goes
        // to the big one.
        if (roomGiftData.winMultiple < roomGiftData.changeNumber) {
            winPrizeSmall.setData(roomGiftData.winMultiple);
        } else {
            //如果是自己打的赏
            if (callback != null && AccountUtils.isSelf(roomGiftData.sender.userId)) {
                if (viewCallback != null) {
                    int top = viewCallback.getViewHeight();
                    // Only reached when both callbacks are set and the sender is the current
                    // account; top comes from the view's height callback.
                    callback.onPlayGolaAn(top);
                }
            }
            winPrizeBig.setAnim(roomGiftData);
        }
        // Zeroing mutates the caller's object, so later showPrize or nextPize calls with the same
        // data return at the first check.
        roomGiftData.winMultiple = 0;
    }

    public void destroy() {
        winPrizeBig.clear();
        winPrizeSmall.clear();
    }

    /**
     * Clears both prize views, the same as destroy.
     */
    public void clear() {
        winPrizeBig.clear();
        winPrizeSmall.clear();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setViewCallback(ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    public interface Callback {
        void onPlayGolaAn(int top);
    }

    public interface PrizeCallback {
        void nextPize();

        //获取大奖的数据
        RoomGiftData getRoomGiftData();
    }

    public interface ViewCallback {
        int getViewHeight();
    }
}
