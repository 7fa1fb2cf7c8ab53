/*
 * Lets outside code request video switches: the id and optional Bundle go through a
 * BehaviorSubject that keeps the latest value, and playable params go through a PublishSubject
 * that only reaches current subscribers.
 */
package com.qiniu.qplayer2ext.commonplayer.external

import android.os.Bundle

import com.qiniu.qplayer2ext.commonplayer.data.CommonPlayableParams

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

interface ICommonPlayerOutVideoSwitcher<T3 : CommonPlayableParams> {

    /**
     * 视频切换投递者
     */
    val switchVideoIdSubject: BehaviorSubject<Pair<Long, Bundle?>>

    /**
     * 视频切换投递者
     */
    val switchPlayableParamsSubject: PublishSubject<T3>

    /**
     * Reads the last id emitted on switchVideoIdSubject, or 0 if nothing has been emitted yet.
     */
    val currentVideoId: Long
        get() {
            return switchVideoIdSubject.value?.first ?: 0L
        }

    fun switchVideo(videoId: Long, bundle: Bundle? = null): Boolean
}
