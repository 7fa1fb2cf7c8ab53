/*
 * Adapts QPlayerJNI to the render handler interface: each setter delegates straight to it, and a
 * notify listener registered at construction turns first-frame notifications into
 * onFirstFrameRendered calls on this class's own listeners. Notifications arrive through
 * QPlayerJNI's main-looper Handler, so those calls run on the main thread.
 */
package com.qiniu.qmedia.component.player

import android.os.Bundle
import android.view.Surface

internal class QPlayerRenderHandler(private val mQPlayerJNI: QPlayerJNI) :
    QIPlayerRenderHandler {

    private val mQPlayerRenderListeners = mutableListOf<QIPlayerRenderListener>()

    init {
        // This bridge is never removed here; calling removeAllPlayerNotifyListener on the JNI
        // object drops it, and render listeners then stop getting first-frame events.
        mQPlayerJNI.addPlayerNotifyListener(object : QIPlayerNotifyListener {
            override fun onNotify(id: QPlayerNotify, bundle: Bundle?) {
                when(id) {
                    QPlayerNotify.NOTIFY_SCREEN_RENDER_FIRST_FRAME -> {
                        for (listener in mQPlayerRenderListeners.toList()) {
                            // Always passes the constant 0, whatever the notification bundle
                            // holds.
                            listener.onFirstFrameRendered(0)
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    fun addPlayerRenderListener(listener: QIPlayerRenderListener) {
        mQPlayerRenderListeners.add(listener)
    }

    fun removePlayerRenderListener(listener: QIPlayerRenderListener) {
        mQPlayerRenderListeners.remove(listener)
    }

    fun removeAllPlayerRenderListener() {
        mQPlayerRenderListeners.clear()
    }

    /**
     * Delegates unchanged; it returns false when the JNI object has no native handle.
     */
    override fun setBlindType(type: QPlayerSetting.QPlayerBlind): Boolean {
        return mQPlayerJNI.setBlindType(type)
    }

    override fun setPanoramaViewRotate(alpha: Float, beta: Float): Boolean {
        return mQPlayerJNI.setPanoramaViewRotate(alpha, beta)
    }

    override fun setRenderRatio(ratio: QPlayerSetting.QPlayerRenderRatio): Boolean {
        return mQPlayerJNI.setRenderRatio(ratio)
    }

    override fun setSurface(renderSurface: Surface?): Boolean {
        return mQPlayerJNI.setSurface(renderSurface)
    }

    override fun synchSurfaceSize(surfaceWidth: Int, surfaceHeight: Int): Boolean {
        return mQPlayerJNI.synchSurfaceSize(surfaceWidth, surfaceHeight)
    }
}
