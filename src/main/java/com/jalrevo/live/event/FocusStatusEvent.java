package com.jalrevo.live.event;

/**
 * Posted on the EventBus after a follow or unfollow of userId succeeded. isFollow is the state
 * before the change (the poster sends the old state; a receiver toggles what it shows for userId).
 */
public class FocusStatusEvent {

    private final int isFollow;
    private final long userId;

    public FocusStatusEvent(int isFollow, long userId) {
        this.isFollow = isFollow;
        this.userId = userId;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public long getUserId() {
        return userId;
    }
}
