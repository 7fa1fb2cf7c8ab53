/*
 * Callbacks for opening a media URL and for reconnect attempts; each one carries the player
 * identifier, URL type and URL. Failures arrive as OpenError values, and reconnect callbacks also
 * carry the attempt count.
 */
package com.qiniu.qmedia.component.player

/**
 * 播放监听
 */
interface QIPlayerMediaNetworkListener {

    /**
     * 打开错误
     */
    fun onOpenFailed(playerIdentifier: String, playerType: QURLType, url: String, openError: OpenError)

    /**
     * 重连开始
     */
    fun onReconnectStart(playerIdentifier: String, playerType: QURLType, url: String, reconnectCount: Int)

    /**
     * 重连结束
     */
    fun onReconnectEnd(playerIdentifier: String, playerType: QURLType, url: String, reconnectCount: Int, openError: OpenError)

    /**
     * 错误原因
     */
    enum class OpenError(val error: Int) {
        UNKOWN(10000),
        NONE(0),
        IOERROR(-5),
        INTERRUPT(-1414092869),
        URL_INVALID(-875574520),
        FORMAT_INVALID(-1094995529);

        companion object {
            /**
             * A linear search over the constants by raw error code; any code not listed yields
             * UNKOWN rather than null.
             */
            fun valueOf(value: Int): OpenError {
                return values().find {
                    it.error == value
                } ?: UNKOWN
            }
        }
    }
}
