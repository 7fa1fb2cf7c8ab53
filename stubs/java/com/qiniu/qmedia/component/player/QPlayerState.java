/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): the player states, with the raw values the engine reports them by. */
package com.qiniu.qmedia.component.player;

public enum QPlayerState {
    NONE(0),
    PREPARE(1),
    PLAYING(2),
    STOPPED(3),
    ERROR(4),
    END(5);

    private final int value;

    QPlayerState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Unknown values give NONE. */
    public static QPlayerState valueOf(int value) {
        for (QPlayerState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return NONE;
    }
}
