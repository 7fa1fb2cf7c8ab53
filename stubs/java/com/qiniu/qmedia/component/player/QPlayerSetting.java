/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): the player's setting values, grouped by setting. */
package com.qiniu.qmedia.component.player;

/**
 * Each setting has just one value here, while the player library's own enums offer several (for
 * instance other decoder choices and seek modes), so no other value can be passed.
 */
public final class QPlayerSetting {
    private QPlayerSetting() {
    }

    public enum QPlayerDecoder {
        QPLAYER_DECODER_SETTING_AUTO(0);

        private final int value;

        QPlayerDecoder(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum QPlayerSeek {
        QPLAYER_SEEK_SETTING_NORMAL(0);

        private final int value;

        QPlayerSeek(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum QPlayerStart {
        QPLAYER_START_SETTING_PLAYING(0);

        private final int value;

        QPlayerStart(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum QPlayerRenderRatio {
        QPLAYER_RATIO_SETTING_FULL_SCREEN(0);

        private final int value;

        QPlayerRenderRatio(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum QPlayerBlind {
        QPLAYER_BLIND_SETTING_NONE(0);

        private final int value;

        QPlayerBlind(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
