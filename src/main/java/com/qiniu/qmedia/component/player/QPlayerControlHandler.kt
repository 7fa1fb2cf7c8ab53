/*
 * Wraps a native player binding so that app calls go straight to it, while notifications coming
 * back are decoded and fanned out to typed listener lists. The init block registers two hooks on
 * the binding: a state listener that tracks the current state, and a notify listener that reads
 * each notification's Bundle. That listener caches values such as position, duration, fps, bitrate
 * and speed, then calls every listener registered for that kind of event. Quality switching keeps
 * two pieces of shared state: a map of the quality now rendered, and a list of pending switches
 * ordered by serial. switchQuality and the getters read them, and the notify handler fills and
 * prunes them.
 */
package com.qiniu.qmedia.component.player

import android.content.Context
import android.os.Bundle

/**
 * Listeners are registered on the binding during construction, before init(context) can be called
 * on this handler, so notifications reach this object from the start.
 */
class QPlayerControlHandler internal constructor(private val mQPlayerJNI: QPlayerJNI) : QIPlayerStateChangeListenerCollection,
    QIPlayerControlHandler {

companion object {
/**
 * Sentinel returned by getCurrentQuality and getSwitchingQuality when no quality is known for the
 * requested user type and URL type.
 */
const val INVALID_QUALITY_ID = -1
}

//Listener Lists
private val mQPlayerProgressListeners = ArrayList<QIPlayerProgressListener>()
/**
 * Each listener list is a plain ArrayList with no duplicate check: a listener added twice is
 * called twice per event, and remove drops only one copy.
 */
private val mQPlayerBufferingListeners = ArrayList<QIPlayerBufferingListener>()
private val mQPlayerBiteRateListeners = ArrayList<QIPlayerBiteRateListener>()
private val mQPlayerDownloadListeners = ArrayList<QIPlayerDownloadListener>()
private val mQPlayerQualityListeners = ArrayList<QIPlayerQualityListener>()
private val mQPlayerFPSListeners = ArrayList<QIPlayerFPSListener>()
private val mQIPlayerNetworkListeners = ArrayList<QIPlayerMediaNetworkListener>()

private val mQIPlayerSpeedListeners = ArrayList<QIPlayerSpeedListener>()
/**
 * Shared by two notifications: the chosen video decode type and an unsupported codec format both
 * go to these listeners.
 */
private val mQIPlayerVideoDecodeTypeListeners = ArrayList<QIPlayerVideoDecodeListener>()
private val mQIPlayerCommandNotAllowListeners = ArrayList<QIPlayerCommandNotAllowListener>()
private val mQIPlayerFormatListeners = ArrayList<QIPlayerFormatListener>()
private val mQIPlayerAuthenticationListeners = ArrayList<QIPlayerAuthenticationListener>()

private val mQIPlayerSEIDataListeners = ArrayList<QIPlayerSEIDataListener>()
/**
 * Written only by render progress notifications; reading it between notifications returns the last
 * reported value.
 */
var currentPosition : Long = 0L
    get private set
/**
 * Set when the input stream opens and passed with every progress callback, so progress reported
 * before that notification carries a duration of 0.
 */
var duration: Long = 0L
    get private set
var fps: Int = 0
    get private set
var biteRate: Long = 0L
    get private set
/**
 * downloadSpeed and bufferPositon are both written by each downloading notification and handed to
 * listeners together.
 */
var downloadSpeed: Long = 0L
    get private set
var bufferPositon: Long = 0L
    get private set
/**
 * Written both by setSpeed and by speed change notifications; whichever comes last is what this
 * property returns.
 */
var speed: Float = 1.0f
    get private set


/**
 * Kept in step by the internal state listener; it stays NONE until the first state change arrives.
 */
var currentPlayerState = QPlayerState.NONE
    get private set

/**
 * Rendered quality per user type, then per URL type. Entries are added only when a render quality
 * changed notification arrives, and the whole map is wiped on PREPARE.
 */
private val mCurrentQualities = HashMap<String, HashMap<QURLType, Int>>()
/**
 * Pending switches in the order their start notifications arrived. Each carries the serial the
 * native side attached, which later complete, failed and canceled notifications refer back to.
 */
private var mSwitchingQualities = ArrayList<QPlayerInnerQuality>()

/**
 * Held in a field so that removeAllPlayerStateChangeListener can register the same instance again
 * after clearing the binding's list.
 */
private val mInnerStateChangeListener: QIPlayerStateChangeListener

init {

    mInnerStateChangeListener = object : QIPlayerStateChangeListener {
        override fun onStateChanged(state: QPlayerState) {
            currentPlayerState = state

            // END tears down the binding through unInit. On PREPARE the remembered qualities are
            // dropped, so getCurrentQuality answers INVALID_QUALITY_ID and switchQuality sends
            // every request to the binding until the next render quality change.
            if (currentPlayerState == QPlayerState.END) {
                mQPlayerJNI.unInit()
            } else if (currentPlayerState == QPlayerState.PREPARE) {

                clearCurrentQualities()
            }


        }
    }
    // Goes through the overridden method, which forwards to the binding; mQPlayerJNI is a
    // constructor property, so it is already set when this runs.
    addPlayerStateChangeListener(mInnerStateChangeListener)

    // Each branch reads its own keys from the bundle; branches that use bundle!! throw
    // NullPointerException if the notification arrives without one.
    mQPlayerJNI.addPlayerNotifyListener(object : QIPlayerNotifyListener {
        override fun onNotify(id: QPlayerNotify, bundle: Bundle?) {
            when (id) {
                QPlayerNotify.NOTIFY_INPUT_STREAM_OPEN -> {
                    duration = bundle!!.getLong(QPlayerNotifyParamKeys.STREAM_DURATION.value)
                }

                QPlayerNotify.NOTIFY_RENDER_PROGRESS -> {
                    currentPosition =
                        bundle!!.getLong(QPlayerNotifyParamKeys.CURRENT_RENDER_PROGRESS.value)
                    mQPlayerProgressListeners.forEach {
                        it.onProgressChanged(duration, currentPosition)
                    }

                }

                QPlayerNotify.NOTIFY_RENDER_BUFFERRING_START -> {
                    mQPlayerBufferingListeners.forEach {
                        it.onBufferingStart()
                    }
                }

                QPlayerNotify.NOTIFY_RENDER_BUFFERRING_END -> {
                    mQPlayerBufferingListeners.forEach {
                        it.onBufferingEnd()
                    }
                }

                QPlayerNotify.NOTIFY_DETECT_FPS -> {
                    fps = bundle!!.getInt(QPlayerNotifyParamKeys.FPS.value)
                    mQPlayerFPSListeners.forEach {
                        it.onFPSChanged(fps)
                    }
                }

                QPlayerNotify.NOTIFY_DETECT_BITRATE -> {
                    biteRate = bundle!!.getLong(QPlayerNotifyParamKeys.BITE_RATE.value)
                    mQPlayerBiteRateListeners.forEach {
                        it.onBiteRateChanged(biteRate)
                    }
                }

                QPlayerNotify.NOTIFY_DETECT_DOWNLOADING -> {
                    downloadSpeed = bundle!!.getLong(QPlayerNotifyParamKeys.DOWNLOAD_BIT.value)
                    bufferPositon = bundle.getLong(QPlayerNotifyParamKeys.BUFFER_PROGRESS.value)
                    mQPlayerDownloadListeners.forEach {
                        it.onDownloadChanged(downloadSpeed, bufferPositon)
                    }
                }

                QPlayerNotify.NOTIFY_INPUT_STREAM_QUALITY_SWITCH_RETRY_LATER -> {
                    // User type defaults to an empty string when the key is absent; this
                    // retry-later case leaves the pending switch list untouched.
                    val userType = bundle!!.getString(QPlayerNotifyParamKeys.USER_TYPE.value, "")
                    val urlType =
                        QURLType.valueOf(bundle.getInt(QPlayerNotifyParamKeys.URL_TYPE.value))
                    val newQuality = bundle.getInt(QPlayerNotifyParamKeys.NEW_QUALITY.value)
                    mQPlayerQualityListeners.forEach {
                        it.onQualitySwitchRetryLater(userType ?: "", urlType, newQuality)
                    }
                }

                QPlayerNotify.NOTIFY_INPUT_STREAM_QUALITY_SWITCH_START -> {
                    val userType = bundle!!.getString(QPlayerNotifyParamKeys.USER_TYPE.value, "")
                    val urlType =
                        QURLType.valueOf(bundle.getInt(QPlayerNotifyParamKeys.URL_TYPE.value))
                    val oldQuality = bundle.getInt(QPlayerNotifyParamKeys.OLD_QUALITY.value)
                    val newQuality = bundle.getInt(QPlayerNotifyParamKeys.NEW_QUALITY.value)
                    val qualitySerial = bundle.getInt(QPlayerNotifyParamKeys.QUALITY_SERIAL.value)
                    // Recorded before listeners run, so a listener calling getSwitchingQuality
                    // inside onQualitySwitchStart already sees the new target.
                    mSwitchingQualities.add(
                        QPlayerInnerQuality(
                            QQuality(userType, urlType, newQuality),
                            qualitySerial
                        )
                    )
                    // Listener arguments come as the new quality, then the old one, the reverse of
                    // the order they are read from the bundle.
                    mQPlayerQualityListeners.forEach {
                        it.onQualitySwitchStart(userType ?: "", urlType, newQuality, oldQuality)
                    }
                }

                // Video and audio render changes are handled alike, and both write the same map
                // keyed by user type and URL type.
                QPlayerNotify.NOTIFY_VIDEO_RENDER_QUALITY_CHANGED, QPlayerNotify.NOTIFY_AUDIO_RENDER_QUALITY_CHANGED -> {
                    val userType = bundle!!.getString(QPlayerNotifyParamKeys.USER_TYPE.value, "")
                    val urlType =
                        QURLType.valueOf(bundle.getInt(QPlayerNotifyParamKeys.URL_TYPE.value))
                    val oldQuality = bundle.getInt(QPlayerNotifyParamKeys.OLD_QUALITY.value)
                    val newQuality = bundle.getInt(QPlayerNotifyParamKeys.NEW_QUALITY.value)
                    val qualitySerial = bundle.getInt(QPlayerNotifyParamKeys.QUALITY_SERIAL.value)
                    // Updated before pruning and before listeners run, so getCurrentQuality called
                    // inside onQualitySwitchComplete already returns newQuality.
                    setCurrentQuality(userType ?: "", urlType, newQuality)
                    // drop every pending switch up to the one that has just completed
                    val iterator = mSwitchingQualities.iterator()
                    while (iterator.hasNext()) {
                        val switching = iterator.next()
                        // The test ignores user type and URL type, so pending switches of every
                        // type with a lower or equal serial are removed too. Example: pending
                        // serials 3, 5 and 7 with a completion serial of 5 leave only 7.
                        if (switching.qualitySerial <= qualitySerial) {
                            iterator.remove()
                        }

                    }
                    mQPlayerQualityListeners.forEach {
                        it.onQualitySwitchComplete(userType ?: "", urlType, newQuality, oldQuality)
                    }
                }

                QPlayerNotify.NOTIFY_INPUT_STREAM_QUALITY_SWITCH_FAILED -> {
                    val userType = bundle!!.getString(QPlayerNotifyParamKeys.USER_TYPE.value)
                    val urlType =
                        QURLType.valueOf(bundle.getInt(QPlayerNotifyParamKeys.URL_TYPE.value))
                    val oldQuality = bundle.getInt(QPlayerNotifyParamKeys.OLD_QUALITY.value)
                    val newQuality = bundle.getInt(QPlayerNotifyParamKeys.NEW_QUALITY.value)
                    val qualitySerial = bundle.getInt(QPlayerNotifyParamKeys.QUALITY_SERIAL.value)
                    // Only the entry with exactly this serial is removed, unlike the completion
                    // branch. If none matches, the list stays as it is and listeners are still
                    // called.
                    val sw = mSwitchingQualities.findLast { it.qualitySerial == qualitySerial }
                    if (sw != null) {
                        mSwitchingQualities.remove(sw)
                    }
                    mQPlayerQualityListeners.forEach {
                        it.onQualitySwitchFailed(userType ?: "", urlType, newQuality, oldQuality)
                    }
                }

                QPlayerNotify.NOTIFY_INPUT_STREAM_QUALITY_SWITCH_CANCELED -> {
                    val userType = bundle!!.getString(QPlayerNotifyParamKeys.USER_TYPE.value)
                    val urlType =
                        QURLType.valueOf(bundle.getInt(QPlayerNotifyParamKeys.URL_TYPE.value))
                    val oldQuality = bundle.getInt(QPlayerNotifyParamKeys.OLD_QUALITY.value)
                    val newQuality = bundle.getInt(QPlayerNotifyParamKeys.NEW_QUALITY.value)
                    val qualitySerial = bundle.getInt(QPlayerNotifyParamKeys.QUALITY_SERIAL.value)
                    // Same pruning as the failed case: one exact serial match, searched from the
                    // end of the list.
                    val sw = mSwitchingQualities.findLast { it.qualitySerial == qualitySerial }
                    if (sw != null) {
                        mSwitchingQualities.remove(sw)
                    }
                    mQPlayerQualityListeners.forEach {
                        it.onQualitySwitchCanceled(userType ?: "", urlType, newQuality, oldQuality)
                    }
                }

                QPlayerNotify.NOTIFY_INPUT_STREAM_RECONNECT_START -> {
                    // A missing user type or URL reaches listeners as an empty string rather than
                    // null.
                    val userType = bundle!!.getString(QPlayerNotifyParamKeys.USER_TYPE.value)
                    val urlType =
                        QURLType.valueOf(bundle.getInt(QPlayerNotifyParamKeys.URL_TYPE.value))
                    val retryTime = bundle.getInt(QPlayerNotifyParamKeys.CONNECT_RETRY_TIME.value)
                    val url = bundle.getString(QPlayerNotifyParamKeys.URL.value)
                    mQIPlayerNetworkListeners.forEach {
                        it.onReconnectStart(userType ?: "", urlType, url ?: "", retryTime)
                    }
                }

                QPlayerNotify.NOTIFY_INPUT_STREAM_RECONNECT_END -> {
                    val userType = bundle!!.getString(QPlayerNotifyParamKeys.USER_TYPE.value)
                    val urlType =
                        QURLType.valueOf(bundle.getInt(QPlayerNotifyParamKeys.URL_TYPE.value))
                    val retryTime = bundle.getInt(QPlayerNotifyParamKeys.CONNECT_RETRY_TIME.value)
                    val url = bundle.getString(QPlayerNotifyParamKeys.URL.value)
                    // The network error code is converted through OpenError.valueOf once per
                    // notification, before any listener runs.
                    val networkError = QIPlayerMediaNetworkListener.OpenError.valueOf(
                        bundle.getInt(
                            QPlayerNotifyParamKeys.NETWORK_ERROR.value
                        )
                    )
                    mQIPlayerNetworkListeners.forEach {
                        it.onReconnectEnd(
                            userType ?: "",
                            urlType,
                            url ?: "",
                            retryTime,
                            networkError
                        )
                    }
                }

                QPlayerNotify.NOTIFY_INPUT_STREAM_OPEN_ERROR -> {
                    val userType = bundle!!.getString(QPlayerNotifyParamKeys.USER_TYPE.value)
                    val urlType =
                        QURLType.valueOf(bundle.getInt(QPlayerNotifyParamKeys.URL_TYPE.value))
                    val url = bundle.getString(QPlayerNotifyParamKeys.URL.value)
                    val networkError = QIPlayerMediaNetworkListener.OpenError.valueOf(
                        bundle.getInt(
                            QPlayerNotifyParamKeys.NETWORK_ERROR.value
                        )
                    )
                    mQIPlayerNetworkListeners.forEach {
                        it.onOpenFailed(userType ?: "", urlType, url ?: "", networkError)
                    }
                }

                QPlayerNotify.NOTIFY_EVENT_SPEED_CHANGE -> {
                    // The reported value is cached in the speed property. Speed falls back to 1.0
                    // when the key is missing.
                    val speed = bundle!!.getFloat(
                        QPlayerNotifyParamKeys.SPEED.value,
                        1.0f
                    )
                    // Qualified with this@ because the local val shadows the property of the same
                    // name.
                    this@QPlayerControlHandler.speed = speed

                    mQIPlayerSpeedListeners.forEach {
                        it.onSpeedChanged(speed)
                    }
                }

                QPlayerNotify.NOTIFY_DECODE_VIDEO_DECODE_TYPE -> {
                    val decodeType = bundle!!.getInt(QPlayerNotifyParamKeys.DECODE_TYPE.value)

                    val type = QPlayerDecodeType.valueOf(decodeType)
                    mQIPlayerVideoDecodeTypeListeners.forEach {
                        it.onVideoDecodeByType(decodeType = type)
                    }
                }

                // Routed to the video decode listeners as well, with the codec id passed on as a
                // raw Int.
                QPlayerNotify.NOTIFY_INPUT_STREAM_NOT_SUPPORT_CODEC_FORMAT -> {
                    val codecFormat = bundle!!.getInt(QPlayerNotifyParamKeys.CODEC_ID.value)

                    mQIPlayerVideoDecodeTypeListeners.forEach {
                        it.notSupportCodecFormat(codecFormat)
                    }
                }

                QPlayerNotify.NOTIFY_EVENT_LOOP_COMMOND_NOT_ALLOW -> {
                    val commandName =
                        bundle!!.getString(QPlayerNotifyParamKeys.COMMAND_NAME.value)
                    // A missing state key is read as 0 before being converted to a QPlayerState.
                    val qPlayerState =
                        QPlayerState.valueOf(
                            bundle.getInt(
                                QPlayerNotifyParamKeys.PLAYER_STATE.value,
                                0
                            )
                        )

                    mQIPlayerCommandNotAllowListeners.forEach {
                        it.onCommandNotAllow(commandName ?: "", qPlayerState)
                    }
                }

                QPlayerNotify.NOTIFY_RENDER_TRANSFORMER_NOT_SUPPORT_TRANSFORM_FORMAT -> {
                    mQIPlayerFormatListeners.forEach {
                        it.onFormatNotSupport()
                    }
                }

                QPlayerNotify.NOTIFY_AUTHENTICATION_SUCESS -> {
                    mQIPlayerAuthenticationListeners.forEach {
                        it.on_authentication_success()
                    }
                }

                QPlayerNotify.NOTIFY_AUTHENTICATION_FAILED -> {
                    mQIPlayerAuthenticationListeners.forEach {
                        // The error type is read from the bundle inside the loop, once per
                        // listener, so with no listeners registered the bundle is never touched.
                        it.on_authentication_failed(
                            QAuthenticationErrorType.valueOf(
                                bundle!!.getInt(
                                    QPlayerNotifyParamKeys.AUTHENTICATION_ERROR_TYPE.value
                                )
                            )
                        )
                    }
                }
                QPlayerNotify.NOTIFY_VIDEO_SEI_DATA -> {
                    // A missing SEI payload returns from onNotify, so no listener is called for
                    // that notification.
                    val data = bundle!!.getByteArray(
                        QPlayerNotifyParamKeys.SEI_DATA.value
                    ) ?: return

                    mQIPlayerSEIDataListeners.forEach {
                        it.onSEIData(data)
                    }
                }
                else -> {
                    // ignore
                }
            }
        }
    })
}

fun addPlayerVideoDecodeTypeListener(listener: QIPlayerVideoDecodeListener) {
    mQIPlayerVideoDecodeTypeListeners.add(listener)
}

fun removePlayerVideoDecodeTypeListener(listener: QIPlayerVideoDecodeListener) {
    mQIPlayerVideoDecodeTypeListeners.remove(listener)
}

fun removeAllPlayerVideoDecodeTypeListener() {
    mQIPlayerVideoDecodeTypeListeners.clear()
}

fun addPlayerCommandNotAllowListener(listener: QIPlayerCommandNotAllowListener) {
    mQIPlayerCommandNotAllowListeners.add(listener)
}

fun removePlayerCommandNotAllowListener(listener: QIPlayerCommandNotAllowListener) {
    mQIPlayerCommandNotAllowListeners.remove(listener)
}

fun removeAllPlayerCommandNotAllowListener() {
    mQIPlayerCommandNotAllowListeners.clear()
}

fun addPlayerSpeedChangeListener(listener: QIPlayerSpeedListener) {
    mQIPlayerSpeedListeners.add(listener)
}

fun removePlayerSpeedChangeListener(listener: QIPlayerSpeedListener) {
    mQIPlayerSpeedListeners.remove(listener)
}

fun removeAllPlayerSpeedChangeListener() {
    mQIPlayerSpeedListeners.clear()
}

fun addPlayerProgressChangeListener(listener: QIPlayerProgressListener) {
    mQPlayerProgressListeners.add(listener)
}

fun removePlayerProgressChangeListener(listener: QIPlayerProgressListener) {
    mQPlayerProgressListeners.remove(listener)
}

fun removeAllPlayerProgressChangeListener() {
    mQPlayerProgressListeners.clear()
}

fun addPlayerBufferingChangeListener(listener: QIPlayerBufferingListener) {
    mQPlayerBufferingListeners.add(listener)
}

fun removePlayerBufferingChangeListener(listener: QIPlayerBufferingListener) {
    mQPlayerBufferingListeners.remove(listener)
}

fun removeAllPlayerBufferingChangeListener() {
    mQPlayerBufferingListeners.clear()
}

fun addPlayerFPSChangeListener(listener: QIPlayerFPSListener) {
    mQPlayerFPSListeners.add(listener)
}

fun removePlayerFPSChangeListener(listener: QIPlayerFPSListener) {
    mQPlayerFPSListeners.remove(listener)
}

fun removeAllPlayerFPSChangeListener() {
    mQPlayerFPSListeners.clear()
}

fun addPlayerBiteRateChangeListener(listener: QIPlayerBiteRateListener) {
    mQPlayerBiteRateListeners.add(listener)
}

fun removePlayerBiteRateChangeListener(listener: QIPlayerBiteRateListener) {
    mQPlayerBiteRateListeners.remove(listener)
}

fun removeAllPlayerBiteRateChangeListener() {
    mQPlayerBiteRateListeners.clear()
}

fun addPlayerDownloadChangeListener(listener: QIPlayerDownloadListener) {
    mQPlayerDownloadListeners.add(listener)
}

fun removePlayerDownloadChangeListener(listener: QIPlayerDownloadListener) {
    mQPlayerDownloadListeners.remove(listener)
}

fun removeAllPlayerDownloadChangeListener() {
    mQPlayerDownloadListeners.clear()
}

fun addPlayerQualityListener(listener: QIPlayerQualityListener) {
    mQPlayerQualityListeners.add(listener)
}

fun removePlayerQualityListener(listener: QIPlayerQualityListener) {
    mQPlayerQualityListeners.remove(listener)
}

fun removeAllPlayerQualityListener() {
    mQPlayerQualityListeners.clear()
}

fun addPlayerMediaNetworkListener(listener: QIPlayerMediaNetworkListener) {
    mQIPlayerNetworkListeners.add(listener)
}

fun removePlayerMediaNetworkListener(listener: QIPlayerMediaNetworkListener) {
    mQIPlayerNetworkListeners.remove(listener)
}

fun removeAllPlayerMediaNetworkListener() {
    mQIPlayerNetworkListeners.clear()
}

fun addPlayerFormatListener(listener: QIPlayerFormatListener) {
    mQIPlayerFormatListeners.add(listener)
}

fun removePlayerFormatListener(listener: QIPlayerFormatListener) {
    mQIPlayerFormatListeners.remove(listener)
}

fun removeAllPlayerFormatListeners() {
    mQIPlayerFormatListeners.clear()
}

fun addPlayerAuthenticationListener(listener: QIPlayerAuthenticationListener) {
    mQIPlayerAuthenticationListeners.add(listener)
}

fun removePlayerAuthenticationListener(listener: QIPlayerAuthenticationListener) {
    mQIPlayerAuthenticationListeners.remove(listener)
}

fun removeAllPlayerAuthentications() {
    mQIPlayerAuthenticationListeners.clear()
}

fun addPlayerSEIDataListener(listener: QIPlayerSEIDataListener) {
    mQIPlayerSEIDataListeners.add(listener)
}

fun removePlayerSEIDataListener(listener: QIPlayerSEIDataListener) {
    mQIPlayerSEIDataListeners.remove(listener)
}

fun removeAllPlayerSEIDataListeners() {
    mQIPlayerSEIDataListeners.clear()
}

/**
 * return false: the same quality won't switch
 * otherwise: the result of the native switch
 */
override fun switchQuality(userType: String, urlType: QURLType, quality: Int, redirect: Boolean): Boolean {
    // Only the rendered quality is compared, not pending switches. Example: after a completion set
    // quality 2 for user type "a" and URL type X, switchQuality("a", X, 2, r) returns false
    // without a native call. Quality 3, or any quality after PREPARE cleared the map, goes to the
    // binding.
    if (this.mCurrentQualities.containsKey(userType) && this.mCurrentQualities.get(userType)?.get(urlType) == quality) {
        return false
    }
    return mQPlayerJNI.switchQuality(userType, urlType, quality, redirect)
}

/**
 * Walks the two-level map; a missing user type and a missing URL type both give
 * INVALID_QUALITY_ID.
 */
fun getCurrentQuality(userType: String, urlType: QURLType): Int {
    val qualities = this.mCurrentQualities.get(userType)
    if (qualities != null) {
        val quality = qualities.get(urlType)
        if (quality != null) {
            return quality
        }
    }
    return INVALID_QUALITY_ID
}

fun getSwitchingQuality(userType: String, urlType: QURLType): Int {
    var switchQuality: QPlayerInnerQuality? = null
    // Scans every pending entry and keeps the highest serial that matches both types. Example:
    // pending (a, X, quality 1, serial 3) and (a, X, quality 2, serial 5) give 2; once a
    // completion with serial 5 arrives, both are pruned and the result is INVALID_QUALITY_ID.
    for (quality in mSwitchingQualities) {
        if (quality.quality.userType == userType && quality.quality.urlType == urlType &&
            (switchQuality == null || switchQuality.qualitySerial < quality.qualitySerial)
        ) {
            switchQuality = quality
        }
    }
    if (switchQuality != null) {
        return switchQuality.quality.quality
    }
    return INVALID_QUALITY_ID
}

override fun setSpeed(speed: Float): Boolean {
    // The cached speed changes before the native call and is kept whatever that call returns; a
    // later speed notification overwrites it.
    this.speed = speed
    return mQPlayerJNI.setSpeed(speed)
}

private fun setCurrentQuality(userType: String, urlType: QURLType, quality: Int) {
    // Creates the inner map on the first use of a user type, then sets or overwrites the entry for
    // the URL type.
    if (!this.mCurrentQualities.containsKey(userType)) {
        mCurrentQualities[userType] = HashMap<QURLType, Int>()
    }
    val qualities = this.mCurrentQualities.get(userType)
    qualities?.set(urlType, quality)
}

private fun clearCurrentQualities() {
    this.mCurrentQualities.clear()
}

/**
 * Also called from init to register the internal state listener, so the binding holds that
 * listener alongside any added by callers.
 */
override fun addPlayerStateChangeListener(listener: QIPlayerStateChangeListener) {
    mQPlayerJNI.addPlayerStateChangeListener(listener)
}

override fun forceAuthenticationFromNetwork(): Boolean {
    return mQPlayerJNI.forceAuthenticationFromNetwork()
}

/**
 * Only forwards to the binding; the listeners were already attached during construction.
 */
override fun init(context: Context): Boolean {
    return mQPlayerJNI.init(context)
}

override fun pauseRender(): Boolean {
    return mQPlayerJNI.pauseRender()
}

override fun playMediaItem(mediaItem: QMediaItemContext): Boolean {
    return mQPlayerJNI.playMediaItem(mediaItem)
}

override fun playMediaModel(mediaModel: QMediaModel, position: Long): Boolean {
    return mQPlayerJNI.playMediaModel(mediaModel, position)
}

/**
 * Forwards to the binding; the listener lists and cached values held here are left as they are.
 */
override fun release(): Boolean {
    return mQPlayerJNI.release()
}

override fun removeAllPlayerStateChangeListener() {
    // Delegates to the JNI list, then registers the internal state listener from init again.
    mQPlayerJNI.removeAllPlayerStateChangeListener()
    mQPlayerJNI.addPlayerStateChangeListener(mInnerStateChangeListener)
}

/**
 * Passing mInnerStateChangeListener here stops END from reaching unInit and PREPARE from clearing
 * the remembered qualities.
 */
override fun removePlayerStateChangeListener(listener: QIPlayerStateChangeListener) {
    mQPlayerJNI.removePlayerStateChangeListener(listener)
}

override fun resumeRender(): Boolean {
    return mQPlayerJNI.resumeRender()
}

override fun seek(target: Long): Boolean {
    return mQPlayerJNI.seek(target)
}

override fun setDecodeType(type: QPlayerSetting.QPlayerDecoder): Boolean {
    return mQPlayerJNI.setDecodeType(type)
}

override fun setSEIEnable(enable: Boolean): Boolean {
    return mQPlayerJNI.setSEIEnable(enable)
}

override fun setSeekMode(mode: QPlayerSetting.QPlayerSeek): Boolean {
    return mQPlayerJNI.setSeekMode(mode)
}

override fun setStartAction(action: QPlayerSetting.QPlayerStart): Boolean {
    return mQPlayerJNI.setStartAction(action)
}

override fun stop(): Boolean {
    return mQPlayerJNI.stop()
}
}

/**
 * Pairs a requested quality with the serial of its switch; the serial orders pending entries for
 * getSwitchingQuality and for pruning on completion.
 */
class QPlayerInnerQuality(val quality: QQuality, val qualitySerial: Int) {

}
