/*
 * Implements both RoomCallback methods with empty bodies, giving a do-nothing base whose methods
 * subclasses can override one at a time.
 */
package com.jalrevo.live.view.room;

import com.jalrevo.common.data.UserProfile;

public class SimpleRoomCallback implements RoomCallback {
    @Override
    public void showUserDialog(long userId) {

    }

    @Override
    public void showGift(UserProfile receiveUser) {

    }
}
