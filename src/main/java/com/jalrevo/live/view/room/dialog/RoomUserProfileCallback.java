/*
 * Callbacks a host implements to receive gift, follow and remind requests for a user.
 */
package com.jalrevo.live.view.room.dialog;

import com.jalrevo.common.data.UserProfile;

public interface RoomUserProfileCallback {

    void onShowGift(UserProfile bean);

    void onFollow(int followType, long userId);

    void onRemind(UserProfile bean);
}
