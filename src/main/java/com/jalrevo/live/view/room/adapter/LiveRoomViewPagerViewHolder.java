/*
 * Holds one room page: a background ImageView and a FrameLayout into which one shared root view
 * can be moved. Binding loads the room image. For the selected room, it also detaches the root
 * view from its current parent and attaches it to this page.
 */
package com.jalrevo.live.view.room.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.room.ChatroomData;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.SimpleRoomCallback;

public class LiveRoomViewPagerViewHolder extends BaseViewHolder {

    private final FrameLayout addViewLayout;
    private final ImageView roomBg;
    private SimpleRoomCallback simpleRoomCallback;

    public LiveRoomViewPagerViewHolder(View view) {
        super(view);
        addViewLayout =  view.findViewById(R.id.add_view_layout);
        roomBg =  view.findViewById(R.id.room_bg);
    }
    public FrameLayout getView() {
        return addViewLayout;
    }

    public void setData(final View rootView, final ChatroomData chatroomData, SimpleRoomCallback simpleRoomCallback) {
        this.simpleRoomCallback = simpleRoomCallback;
        GlideUtil.loadImage(chatroomData.roomImage, 0, CornerType.NORMAL, false, 0, 0,1, roomBg);

        // A View can have only one parent, so the current parent is emptied before addView. Note
        // that removeAllViews drops every child of that parent, not only the root view. Rooms that
        // are not selected, or a null root view, leave the container untouched.
        if (chatroomData.isSelect && rootView != null) {
            ViewGroup vp = (ViewGroup) rootView.getParent();
            if (vp != null) {
                vp.removeAllViews();
            }
            chatroomData.isSelect = true;
            addViewLayout.addView(rootView);
        }
    }

}
