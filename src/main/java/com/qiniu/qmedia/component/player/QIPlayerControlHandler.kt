/*
 * Declares the control surface of a player. It covers setup from a Context and two ways to start
 * playback: from a QMediaModel at a start position, or from an already built QMediaItemContext. It
 * also covers render and position control, quality switching that carries the current position
 * across, playback settings, a forced network re-authentication, and teardown. Each operation
 * reports its outcome as a Boolean instead of returning a result object or throwing.
 */
package com.qiniu.qmedia.component.player

import android.content.Context

/**
 * switchQuality takes the play position in milliseconds as an Int, while seek takes milliseconds
 * as a Long.
 */
interface QIPlayerControlHandler {
    /**
     * 初始化
     */
    fun init(context: Context): Boolean

    /**
     * 播放MediaModel
     */
    fun playMediaModel(mediaModel: QMediaModel, startPosition: Long): Boolean

    /**
     * 播放PlayMediaContext
     */
    fun playMediaItem(playMediaContext: QMediaItemContext): Boolean

    /**
     * 停止
     */
    fun stop(): Boolean

    /**
     * 恢复
     */
    fun resumeRender(): Boolean

    /**
     * 暂停
     */
    fun pauseRender(): Boolean

    /**
     * seek
     */
    fun seek(seekMsec: Long): Boolean

    /**
     * 切换清晰度
     */
    fun switchQuality(url: String,
                      type: QURLType,
                      currentPlayPositionMSec: Int,
                      isShouldStart: Boolean): Boolean

    /**
     * 释放
     */
    fun release(): Boolean

    /**
     * 设置Speed
     */
    fun setSpeed(speed: Float): Boolean

    /**
     * 设置开始时的行为
     */
    fun setStartAction(startAction: QPlayerSetting.QPlayerStart): Boolean

    /**
     * 解码类型
     */
    fun setDecodeType(decodeType: QPlayerSetting.QPlayerDecoder): Boolean

    /**
     * SEI数据使能
     */
    fun setSEIEnable(isEnable: Boolean): Boolean

    /**
     * seek模式设置
     */
    fun setSeekMode(seekMode: QPlayerSetting.QPlayerSeek): Boolean

    /**
     * 强制重新从网络获取鉴权信息
     */
    fun forceAuthenticationFromNetwork(): Boolean
}
