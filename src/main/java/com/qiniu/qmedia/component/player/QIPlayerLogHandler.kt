package com.qiniu.qmedia.component.player

/**
 * 播放器日志
 */
interface QIPlayerLogHandler {
    /**
     * 打印日志
     */
    fun log(logLevel: QLogLevel, content: String): Boolean

    /**
     * 日志设置
     */
    fun setLogLevel(logLevel: QLogLevel): Boolean
}
