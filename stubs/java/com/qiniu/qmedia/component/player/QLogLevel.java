/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): log levels, each with its numeric level. */
package com.qiniu.qmedia.component.player;

public enum QLogLevel {
    LOG_VERBOSE(0),
    LOG_DEBUG(1),
    LOG_INFO(2),
    LOG_WARNING(3),
    LOG_ERROR(4);

    private final int level;

    QLogLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
