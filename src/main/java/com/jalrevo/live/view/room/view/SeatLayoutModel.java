/*
 * Puts one stream view into a single seat's FrameLayout, choosing the view from the seat index,
 * whether the room is in PK and whether the caller is the anchor. Without PK, the anchor gets
 * LiveModel's local GL view and viewers get the room's RTMP pull view; in PK, viewers see the
 * host's stream in seat 1 and the opponent's in seat 2, and the anchor fills only seat 3 with the
 * remote view. userId records whose stream the seat holds, so the anchor's own view is not
 * re-added, and removeAllViews resets it to 0 and hides the seat.
 */
package com.jalrevo.live.view.room.view;

import android.view.View;
import android.widget.FrameLayout;

import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.live.view.room.base.LiveModel;
import com.jalrevo.live.view.room.ijk.IjkPlayerManager;
import com.jalrevo.live.view.room.ijk.LivePLVideoView;

/**
 * 每个座位的布局Model
 */
public class SeatLayoutModel {
    private FrameLayout seatView;
    /**
     * Seat position: the PK paths act only on 1 and 2 for viewers and on 3 for the anchor; other
     * indices leave the seat as it is.
     */
    private int index;
    /**
     * 0 means the seat holds nothing; set to the stream owner's id each time a view is attached.
     */
    private long userId;

    public SeatLayoutModel(FrameLayout seatView, int index) {
        this.seatView = seatView;
        this.index = index;
    }

    public final void addOwnerLiveView(RoomDetailData roomDetailData) {
        View glView = LiveModel.getInstance().getGlView();
        // With no GL view yet the seat and userId stay unchanged.
        if (glView == null)
            return;
        userId = roomDetailData.chatroomUserData.userId;
        seatView.removeAllViews();
        seatView.addView(glView);
    }

    public final void addOnePullLiveView(RoomDetailData roomDetailData) {
        // directState 1 attaches the room's RTMP pull view; any other value empties the seat but
        // leaves userId as it was.
        if (roomDetailData.chatroomData.directState == 1) {
            userId = roomDetailData.chatroomUserData.userId;
            LivePLVideoView mLivePlayerView = IjkPlayerManager.getInstance().getViewByUrl(roomDetailData.chatroomData.rtmpPlayUrl);
            seatView.removeAllViews();
            seatView.addView(mLivePlayerView);
        } else {
            seatView.removeAllViews();
        }
    }

    public final void addPKPullLiveView(RoomDetailData roomDetailData) {
        if (index == 1) {
            LivePLVideoView mLivePlayerView = IjkPlayerManager.getInstance().getViewByUrl(roomDetailData.chatroomData.rtmpPlayUrl);
            // If the player manager returns no view, the seat keeps its current content and
            // userId.
            if (mLivePlayerView == null)
                return;
            userId = roomDetailData.chatroomUserData.userId;
            seatView.removeAllViews();
            seatView.addView(mLivePlayerView);
        } else if (index == 2) {
            LivePLVideoView pkLivePlayerView = IjkPlayerManager.getInstance().getViewByUrl(roomDetailData.roomPKData.pkPlayUrl, false);
            if (pkLivePlayerView == null)
                return;
            userId = roomDetailData.roomPKData.pkUser.userId;
            seatView.removeAllViews();
            seatView.addView(pkLivePlayerView);
        }
    }

    public void addView(boolean isAnchor, RoomDetailData roomDetailData, boolean isAgroa) {
        // A seat hidden by removeAllViews is shown again before any view is attached.
        if (seatView.getVisibility() == View.GONE)
            seatView.setVisibility(View.VISIBLE);
        if (roomDetailData.roomPKData == null) {
            if (isAnchor) {
                // Outside PK the anchor ends any PK first, then returns early when this seat
                // already shows the anchor's own stream.
                LiveModel.getInstance().endPK();
                if (userId == roomDetailData.chatroomUserData.userId)
                    return;
                addOwnerLiveView(roomDetailData);
            } else {
                addOnePullLiveView(roomDetailData);
            }
        } else {
            if (isAnchor) {
                // In PK the anchor fills only seat 3, and only when isAgroa is true; its other
                // seats are left untouched.
                if (index == 3 && isAgroa) {
                    View remoteGlView = LiveModel.getInstance().getRemoteGlView(roomDetailData);
                    if (remoteGlView == null)
                        return;
                    userId = roomDetailData.roomPKData.pkUser.userId;
                    seatView.removeAllViews();
                    seatView.addView(remoteGlView);
                }
            } else {
                addPKPullLiveView(roomDetailData);
            }

        }
    }

    public void removeAllViews() {
        // Resetting userId makes the next addView attach a view again, even for the same user.
        userId = 0;
        if (seatView.getVisibility() == View.VISIBLE)
            seatView.setVisibility(View.GONE);
        seatView.removeAllViews();
    }
}
