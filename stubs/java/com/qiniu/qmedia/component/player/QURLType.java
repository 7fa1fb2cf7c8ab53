/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): the kind of stream a URL carries. */
package com.qiniu.qmedia.component.player;

public enum QURLType {
    NONE(-1),
    QAUDIO_AND_VIDEO(0),
    QAUDIO(1),
    QVIDEO(2);

    private final int value;

    QURLType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Unknown values give NONE. */
    public static QURLType valueOf(int value) {
        for (QURLType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return NONE;
    }
}
