/*
 * Bundles a native media item, built from a model, log level, storage directory and start
 * position, with the control handler that wraps it.
 */
package com.qiniu.qmedia.component.player

/**
 * 播放资源上下文
 */
class QMediaItemContext(model: QMediaModel,
                        logLevel: QLogLevel,
                        localStorageDir: String,
                        startPosition: Long = 0) {
    internal val mQPlayMediaJNI = QMediaItemJNI(model, startPosition, logLevel, localStorageDir)

    val playMediaControlHandler = QMediaItemControlHandler(mQPlayMediaJNI)
}
