/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): the keys of the values a player notification carries in its Bundle. */
package com.qiniu.qmedia.component.player;

public enum QPlayerNotifyParamKeys {
    STREAM_DURATION("stream_duration"),
    CURRENT_RENDER_PROGRESS("current_render_progress"),
    FPS("fps"),
    BITE_RATE("bite_rate"),
    DOWNLOAD_BIT("download_bit"),
    BUFFER_PROGRESS("buffer_progress"),
    USER_TYPE("user_type"),
    URL_TYPE("url_type"),
    URL("url"),
    OLD_QUALITY("old_quality"),
    NEW_QUALITY("new_quality"),
    QUALITY_SERIAL("quality_serial"),
    CONNECT_RETRY_TIME("connect_retry_time"),
    NETWORK_ERROR("network_error"),
    SPEED("speed"),
    DECODE_TYPE("decode_type"),
    CODEC_ID("codec_id"),
    COMMAND_NAME("command_name"),
    PLAYER_STATE("player_state"),
    AUTHENTICATION_ERROR_TYPE("authentication_error_type"),
    SEI_DATA("sei_data");

    private final String value;

    QPlayerNotifyParamKeys(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
