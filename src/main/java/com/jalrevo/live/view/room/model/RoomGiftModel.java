/*
 * Queues incoming gift notices and shows them in three RoomGiftView slots found inside
 * sendGiftView. addData first merges a notice into a slot or queued entry with the same buildId;
 * otherwise it queues the notice, with the user's own gifts taking a slot from other senders or
 * going to the queue front. next then moves the queue head into the first INVISIBLE slot. Each
 * slot calls back through callback to run next, and through its gold callback to post a delayed
 * message whose handler plays a coin animation in goldGiftView toward endInt. destroy clears the
 * queue, pending messages and coin views and tears down the slots.
 */
package com.jalrevo.live.view.room.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.GoldViewUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.room_gift.RoomGiftItemModel;
import com.jalrevo.live.custom.room_gift.RoomGiftView;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物展示
 */

public class RoomGiftModel {

    private final View sendGiftView;
    private final ViewGroup goldGiftView;
    /**
     * Target point handed unchanged to every coin animation.
     */
    private final int[] endInt;
    private final List<RoomGiftView> giftLayoutList = new ArrayList<>();
    //本地管理的礼物数据
    private final List<RoomGiftData> dataList = new ArrayList<>();

    public RoomGiftModel(View sendGiftView, int[] endInt, ViewGroup goldGiftView) {
        this.sendGiftView = sendGiftView;
        this.goldGiftView = goldGiftView;
        this.endInt = endInt;
        initView();
    }

    /**
     * Runs from the constructor; callback and handler are field initializers, which Java runs
     * before the constructor body, so both are already set here.
     */
    public final void initView() {
        giftLayoutList.add(sendGiftView.findViewById(R.id.gift_layout1));
        giftLayoutList.add(sendGiftView.findViewById(R.id.gift_layout2));
        giftLayoutList.add(sendGiftView.findViewById(R.id.gift_layout3));
        for (int i = 0; i < giftLayoutList.size(); i++) {
            giftLayoutList.get(i).setCallbacl(callback);
            giftLayoutList.get(i).setGoldCallback(new RoomGiftItemModel.Callback() {
                @Override
                public void onPlayGolaAn(int height) {
                    Message message = Message.obtain();
                    // The slot's height travels in obj and becomes the animation's start y after
                    // the 100 ms delay.
                    message.obj = height;
                    message.what = 1;
                    handler.sendMessageDelayed(message, 100);
                }
            });
        }
    }

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //播放金币动画
            int endIntHeigth = (Integer) msg.obj;
            // Start point is 85 dp across at the height carried by the message; msg.what is not
            // checked.
            final int[] startLeftInt = {UiUtil.dip2Pixel(85), endIntHeigth};
            GoldViewUtils.playAnimationList(endInt, goldGiftView, startLeftInt);
        }
    };

    /**
     * 添加礼物
     */
    public void addData(RoomGiftData data) {
        //遍历view,如果存在，则多+
        for (int i = 0; i < giftLayoutList.size(); i++) {
            // A match changes the data object the slot already holds and drops the incoming one.
            // Example: a slot showing buildId A with giftNumber 3 plus a new A with giftNumber 2
            // is raised to 5. buildId must be non-null on shown and queued items, since equals is
            // called on them.
            RoomGiftData roomGiftData = giftLayoutList.get(i).getRoomGiftData();
            if (roomGiftData != null && roomGiftData.buildId.equals(data.buildId)) {
                //叠加数据
                roomGiftData.winMultiple = roomGiftData.winMultiple + data.winMultiple;
                roomGiftData.giftNumber = roomGiftData.giftNumber + data.giftNumber;
                giftLayoutList.get(i).raiseData(roomGiftData);
                return;
            }
        }

        //遍历数据，如果存在，则多+
        for (RoomGiftData item : dataList) {
            if (item.buildId.equals(data.buildId)) {
                //叠加数据
                item.winMultiple = item.winMultiple + data.winMultiple;
                item.giftNumber = item.giftNumber + data.giftNumber;
                // The queue order does not change here; next runs only in case a slot is free.
                next();
                return;
            }
        }
        // For the user's own gift, the first slot that is empty or holds another sender's gift
        // gets it through replaceMe. Only when all three slots show own gifts does it wait in the
        // queue, ahead of everyone else.
        if (AccountUtils.isSelf(data.sender.userId)) {
            //如果自己，则顶替自己以下的缓存
            for (int i = 0; i < giftLayoutList.size(); i++) {
                RoomGiftView giftView = giftLayoutList.get(i);
                RoomGiftData roomGiftData = giftView.getRoomGiftData();
                if (roomGiftData == null || !AccountUtils.isSelf(roomGiftData.sender.userId)) {
                    giftView.replaceMe(data);
                    return;
                }
            }
            //如果自己的礼物都在展示，要插入到顶部
            dataList.add(0, data);
        } else {
            //其它礼物，要插入到底部
            dataList.add(data);
        }
        next();
    }

    /**
     * 查看列表，显示空闲view
     */
    public void next() {
        // Places at most one entry per call, and only into an INVISIBLE slot. VISIBLE or GONE
        // slots count as busy, and with no free slot the head stays queued.
        if (dataList.size() == 0) {
            return;
        }
        RoomGiftData roomGiftData = dataList.get(0);
        for (int i = 0; i < giftLayoutList.size(); i++) {
            RoomGiftView ss = giftLayoutList.get(i);
            if (giftLayoutList.get(i).getVisibility() == View.INVISIBLE) {
                ss.setData(roomGiftData);
                dataList.remove(roomGiftData);
                return;
            }
        }
    }

    public RoomGiftView.Callback callback = new RoomGiftView.Callback() {
        @Override
        public void nextList() {
            // A slot triggers this through its callback, letting the next queued gift in.
            next();
        }
    };

    public void destroy() {
        //清空数据
        dataList.clear();
        // Drops coin animations still waiting on their 100 ms delay.
        handler.removeCallbacksAndMessages(null);
        //清空金币礼物动画的view
        goldGiftView.removeAllViews();
        //遍历GiftView
        for (int i = 0; i < giftLayoutList.size(); i++) {
            RoomGiftView giftView = giftLayoutList.get(i);
            //对view的destroy
            giftView.onDestroy();
        }
    }

}
