/*
 * Feeds chat room entries to a pager-style list in which each page shows its room background. The
 * page of the selected room also hosts the shared root view passed in at construction. While
 * binding, it records each page's container FrameLayout by layout position in a public map, so
 * other code can find the container of a given page.
 */
package com.jalrevo.live.view.room.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.data.room.ChatroomData;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.SimpleRoomCallback;

import java.util.HashMap;
import java.util.Map;

public class LiveRoomViewPagerAdapter extends BaseQuickAdapter<ChatroomData, LiveRoomViewPagerViewHolder> {
    private final SimpleRoomCallback simpleRoomCallback;
    private final View rootView;
    public Map<Integer, FrameLayout> map = new HashMap<>();

    /**
     * @param rootView 当前显示房间的根View
     * @param simpleRoomCallback 接口回调
     */
    public LiveRoomViewPagerAdapter(View rootView, SimpleRoomCallback simpleRoomCallback) {
        super(R.layout.item_live_room);
        this.simpleRoomCallback = simpleRoomCallback;
        this.rootView = rootView;
    }

    @Override
    public void convert(@NonNull LiveRoomViewPagerViewHolder helper, ChatroomData item) {
        // A rebind at the same position overwrites the entry, so the map holds the container from
        // the latest bind. Entries are never removed here.
        map.put(helper.getLayoutPosition(), helper.getView());
        helper.setData(rootView, item, simpleRoomCallback);
    }
}
