/*
 * Wraps a native media item, forwarding playback calls and listener registration to it and
 * returning its Boolean results. At construction it also registers its own state listener. That
 * listener keeps currentState set to the latest reported state and stops or uninitializes the
 * native item as it moves through states.
 */
package com.qiniu.qmedia.component.player

/**
 * 播放资源控制
 */
class QMediaItemControlHandler internal constructor(private val mMediaItemJNI: QMediaItemJNI)
    : QIMediaItemStateChangeListenerCollection,
        QIMediaItemControlHandler,
        QIMediaItemUsedHandler {
    /**
     * Updated only by the listener registered in init; it stays NONE until the native item reports
     * a state.
     */
    var currentState = QMediaItemState.NONE
        private set

    init {
        addMediaItemStateChangeListener(object : QIMediaItemStateChangeListener {
            override fun onStateChanged(state: QMediaItemState) {
                currentState = state
                // STOPED triggers unInit so the native item frees its resources. USED and DISCARD
                // only call stop, so resources stay held until a STOPED state is reported.
                if (currentState == QMediaItemState.STOPED) { // Stop 后进行资源回收
                    mMediaItemJNI.unInit()
                } else if (currentState == QMediaItemState.USED) {
                    mMediaItemJNI.stop()
                } else if (currentState == QMediaItemState.DISCARD) {
                    mMediaItemJNI.stop()
                }
            }

        })
    }

    /**
     * 播放资源使用
     */
    override fun used(): Boolean {
        return mMediaItemJNI.used()
    }

    /**
     * 播放
     */
    override fun start(): Boolean {
        return mMediaItemJNI.start()
    }

    /**
     * 暂停
     */
    override fun pause(): Boolean {
        return mMediaItemJNI.pause()
    }

    /**
     * 恢复
     */
    override fun resume(): Boolean {
        return mMediaItemJNI.resume()
    }

    /**
     * 停止
     */
    override fun stop(): Boolean {
        return mMediaItemJNI.stop()
    }

    override fun addMediaItemStateChangeListener(listener: QIMediaItemStateChangeListener) {
        mMediaItemJNI.addMediaItemStateChangeListener(listener)
    }

    /**
     * 移除播放资源状态变更
     */
    override fun removePlayMediaStateChangeListener(listener: QIMediaItemStateChangeListener) {
        mMediaItemJNI.removePlayMediaStateChangeListener(listener)
    }

    /**
     * 移除全部播放资源状态变更
     */
    override fun removeAllPlayMediaStateChangeListener() {
        mMediaItemJNI.removeAllPlayMediaStateChangeListener()
    }
}
