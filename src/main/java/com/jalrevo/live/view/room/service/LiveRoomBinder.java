/*
 * Wraps a LiveRoomServiceContract.ActivityPresenter in an android.os.Binder so callers get a fixed
 * set of room operations without holding the presenter. setPresenter must run first; most methods
 * then forward to the presenter, and while it is null they do nothing or return 0 or null.
 * setActivity and both isOwner methods call the presenter without that check.
 */
package com.jalrevo.live.view.room.service;

import android.os.Binder;

import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.data.room.RoomPKData;
import com.jalrevo.common.data.room.RoomShareData;

public class LiveRoomBinder extends Binder {

    /**
     * Set only through setPresenter and read by every other method; calling setPresenter again
     * replaces it.
     */
    private LiveRoomServiceContract.ActivityPresenter presenter;

    public void setPresenter(LiveRoomServiceContract.ActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public void setActivity(ServiceListener activity) {
        // No null check: calling this before setPresenter throws NullPointerException.
        presenter.setActivity(activity);
    }

    public void leaveRoom() {
        if (presenter != null) {
            presenter.leaveRoom();
        }
    }

    public void sendText(String text, int duration) {
        if (presenter != null) {
            presenter.sendText(text, duration);
        }
    }

    public boolean isOwner() {
        // Also unchecked, so setPresenter must come first; the same holds for isOwner(long).
        return presenter.isOwner();
    }

    public boolean isOwner(long uid) {
        return presenter.isOwner(uid);
    }

    public long getRoomId() {
        if (presenter != null) {
            return presenter.getRoomId();
        }
        // 0 is returned both when no presenter is set and when the presenter reports 0, so callers
        // cannot tell these apart.
        return 0;
    }

    public long getRoomUserId() {
        if (presenter != null) {
            return presenter.getRoomUserId();
        }
        return 0;
    }

    public UserProfile getOwner() {
        if (presenter != null) {
            return presenter.getOwner();
        }
        // Null means either no presenter is set or the presenter itself returned null.
        return null;
    }

    public void switchRoom(long roomId) {
        if (presenter != null) {
            presenter.switchRoom(roomId);
        }
    }

    public void getNextRooms() {
        if (presenter != null) {
            presenter.getNextRooms();
        }
    }

    public RoomDetailData getRoomDetail() {
        if (presenter != null) {
            return presenter.getRoomDetail();
        }
        return null;
    }

    public void setPkStatusType(int pkStatusType) {
        if (presenter != null) {
            presenter.setPkStatusType(pkStatusType);
        }
    }

    public int getPkStatusType() {
        if (presenter != null) {
            return presenter.getPkStatusType();
        }
        // This 0 default is indistinguishable from a real PK status of 0.
        return 0;
    }

    public RoomPKData getRoomPkData() {
        if (presenter != null) {
            return presenter.getRoomPkData();
        }
        return null;
    }

    public void startOwnerRoom() {
        if (presenter != null) {
            presenter.startOwnerRoom();
        }
    }

    public void onFollow(int attentionStatus) {
        if (presenter != null) {
            presenter.onFollow(attentionStatus);
        }
    }

    public RoomShareData getShareData() {
        if (presenter != null) {
            return presenter.getShareData();
        }
        return null;
    }

    public void setShowGiftDialog(boolean showGiftDialog) {
        if (presenter != null) {
            presenter.setShowGiftDialog(showGiftDialog);
        }
    }

    public void setShowSendGift(boolean showSendGift) {
        if (presenter != null) {
            presenter.setShowSendGift(showSendGift);
        }
    }

    public void showFirstRechargeDialog() {
        if (presenter != null) {
            presenter.showFirstRechargeDialog();
        }
    }

    /**
     * Lifecycle forwards; before setPresenter they are silently skipped.
     */
    public void onResume(){
        if (presenter != null) {
            presenter.onResume();
        }
    }
    public void onPause(){
        if (presenter != null) {
            presenter.onPause();
        }
    }

}
