/*
 * Two requests a room view can pass to its host: a user dialog by id, or gifts for a profile.
 */
package com.jalrevo.live.view.room;

import com.jalrevo.common.data.UserProfile;

public interface RoomCallback {
    void showUserDialog(long userId);

    void showGift(UserProfile owner);
}
