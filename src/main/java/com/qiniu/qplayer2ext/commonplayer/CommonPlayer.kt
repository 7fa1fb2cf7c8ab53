/*
 * Wraps a CommonPlayerCore built from the config's core section. Callers reach it only through the
 * switcher returned as the outward-facing interface and through release.
 */
package com.qiniu.qplayer2ext.commonplayer

import com.qiniu.qplayer2ext.commonplayer.data.CommonPlayableParams
import com.qiniu.qplayer2ext.commonplayer.data.CommonVideoParams
import com.qiniu.qplayer2ext.commonplayer.external.ICommonPlayerOutVideoSwitcher

/**
 * 七牛通用播放器最外部封装类
 */
class CommonPlayer<T1 : Any, T2 : ILogicProvider, T3 : CommonPlayableParams, T4 : CommonVideoParams>(
    private val mPlayerConfig: CommonPlayerConfig<T1, T2, T3, T4>
) {
    companion object {
        private const val TAG = "CommonPlayer"
    }

    private val mPlayerCore: CommonPlayerCore<T2, T3, T4> =
        CommonPlayerCore(mPlayerConfig.playerCoreConfig)

    fun getPlayerVideoSwitcher(): ICommonPlayerOutVideoSwitcher<T3> {
        return mPlayerCore.mCommonPlayerVideoSwitcher
    }

    fun release() {
        // Playback is stopped and the control handler released before the core releases its
        // containers and disposes its switcher subscription.
        mPlayerCore.mPlayerContext.getPlayerControlHandler().stop()
        mPlayerCore.mPlayerContext.getPlayerControlHandler().release()
        mPlayerCore.release()
    }


}
