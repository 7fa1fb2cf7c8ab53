/*
 * Turns device tilt readings into player screen-type switches. An OrientationEventListener reports
 * degrees, and four narrow angle windows map to portrait, reverse landscape, reverse portrait and
 * landscape. Each switch needs the app flag, and the portrait windows also need
 * mSystemGravitySensorEnable. A switch is skipped when that orientation is already current, and
 * mGravitySensorChecker may veto it. SystemGravityHelper watches the system auto-rotate setting
 * through a ContentObserver and reports open or close. mSystemGravityChangedListener copies that
 * into mSystemGravitySensorEnable. Readings only arrive after setGravitySensorEnable(true).
 */
package com.qiniu.qplayer2ext.commonplayer.gravitysensor

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.hardware.SensorManager
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.OrientationEventListener

import com.qiniu.qplayer2ext.commonplayer.screen.ICommonPlayerScreenHandler
import com.qiniu.qplayer2ext.commonplayer.screen.ScreenType

/**
 * 重力感应助手
 *
 * 只有重力感应开启状态下，才能使用重力感应助手
 *
 */
class GravitySensorHandler(
    val mGravitySensorChecker: IGravitySensorChecker,
    context: Context,
    val mCommonPlayerScreenHandler: ICommonPlayerScreenHandler
) {

    /**
     * The DISPLAY_ENTER_* codes are never compared with angles. They are only passed to the
     * checker and stored in mCurrentOrientation to detect repeats.
     */
    companion object {
        const val TAG = "GravitySensorHandler"

        // 屏幕方向取值
        private const val DISPLAY_ENTER_LANDSCAPE = 0
        private const val DISPLAY_ENTER_PORTRAIT = 1
        private const val DISPLAY_ENTER_REVERSE_LANDSCAPE = 8
        private const val DISPLAY_ENTER_REVERSE_PORTRAIT = 9
    }

    // APP重力感应是否开启，APP总控开关
    internal var mAppGravitySensorEnable = false

    // 系统的重力感应是否开启
    internal var mSystemGravitySensorEnable = false

    /**
     * Has an effect only once it is handed to a SystemGravityHelper through setChangedListener.
     * Until something sets the flag, it stays false and the portrait windows do nothing.
     */
    private val mSystemGravityChangedListener = object : SystemGravityHelper.OnSystemGravityChangedListener {
        override fun onOpen() {
            mSystemGravitySensorEnable = true
        }

        override fun onClose() {
            mSystemGravitySensorEnable = false
        }
    }

    /**
     * Disabling stops sensor callbacks but leaves mCurrentOrientation as it was. After
     * re-enabling, the last applied orientation is not applied again until the device passes
     * through a different window.
     */
    fun setGravitySensorEnable(enable: Boolean) {
        mAppGravitySensorEnable = enable
        if (enable) {
            mOrientationEventListener.enable()
        } else {
            mOrientationEventListener.disable()
        }
    }

    // 重力感应到处方向
    internal var mCurrentOrientation = -1

    /**
     * 重力感应监听
     */
    private val mOrientationEventListener =
        object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            // For example, a reading of 90 with the app flag on and the current orientation 1 asks
            // the checker about code 8. If allowed, it records 8 and requests REVERSE_FULL_SCREEN.
            // Further readings from 85 to 95 then return early.
            override fun onOrientationChanged(rotation: Int) {
                // OrientationEventListener reports -1 when the device lies flat or the angle is
                // unknown.
                if (rotation <= -1) {
                    return
                }
                // Each window is about ±5 degrees. Readings between windows, such as 40 or 130,
                // match no branch, so the screen keeps its last state.
                if ((rotation in 355..360) || (rotation in 0..5)) {
                    // 固定为竖屏
                    if (!mAppGravitySensorEnable || !mSystemGravitySensorEnable) {
                        return
                    }
                    // This stops repeated readings inside one window from calling switchScreenType
                    // again and again.
                    if (mCurrentOrientation == DISPLAY_ENTER_PORTRAIT) {
                        return
                    }
                    // On a veto, mCurrentOrientation is left unchanged, so every later reading in
                    // this window asks the checker again.
                    if (mGravitySensorChecker.isGravityOrientationEnable(DISPLAY_ENTER_PORTRAIT)) {
                        mCurrentOrientation = DISPLAY_ENTER_PORTRAIT
                        mCommonPlayerScreenHandler.switchScreenType(ScreenType.HALF_SCREEN)
                        Log.i(TAG, "gravity to portrait")
                    } else {
                        Log.i(TAG, "NOT ALLOW gravity to portrait")
                    }
                } else if (rotation in 85..95) {
                    // 固定为横屏 (反向)
                    if (!mAppGravitySensorEnable) {
                        return
                    }
                    // This branch and the 265..275 branch check only the app flag, so they switch
                    // whatever mSystemGravitySensorEnable holds.
                    if (mCurrentOrientation == DISPLAY_ENTER_REVERSE_LANDSCAPE) {
                        return
                    }
                    if (mGravitySensorChecker.isGravityOrientationEnable(DISPLAY_ENTER_REVERSE_LANDSCAPE)) {
                        mCurrentOrientation = DISPLAY_ENTER_REVERSE_LANDSCAPE
                        mCommonPlayerScreenHandler.switchScreenType(ScreenType.REVERSE_FULL_SCREEN)
                        Log.i(TAG, "gravity to reverse landscape")
                    } else {
                        Log.i(TAG, "NOT ALLOW gravity to reverse landscape")
                    }
                } else if (rotation in 175..185) {
                    // 固定为反向竖屏
                    if (!mAppGravitySensorEnable || !mSystemGravitySensorEnable) {
                        return
                    }
                    if (mCurrentOrientation == DISPLAY_ENTER_REVERSE_PORTRAIT) {
                        return
                    }
                    if (mGravitySensorChecker.isGravityOrientationEnable(DISPLAY_ENTER_REVERSE_PORTRAIT)) {
                        mCurrentOrientation = DISPLAY_ENTER_REVERSE_PORTRAIT
                        mCommonPlayerScreenHandler.switchScreenType(ScreenType.REVERSE_FULL_SCREEN)
                        Log.i(TAG, "gravity to reverse portrait")
                    } else {
                        Log.i(TAG, "NOT ALLOW gravity to reverse portrait")
                    }
                } else if (rotation in 265..275) {
                    // 固定为横屏
                    if (!mAppGravitySensorEnable) {
                        return
                    }
                    if (mCurrentOrientation == DISPLAY_ENTER_LANDSCAPE) {
                        return
                    }
                    if (mGravitySensorChecker.isGravityOrientationEnable(DISPLAY_ENTER_LANDSCAPE)) {
                        mCurrentOrientation = DISPLAY_ENTER_LANDSCAPE
                        mCommonPlayerScreenHandler.switchScreenType(ScreenType.FULL_SCREEN)
                        Log.i(TAG, "gravity to landscape")
                    } else {
                        Log.i(TAG, "NOT ALLOW gravity to landscape")
                    }
                }
            }
        }

    /**
     * 重力感应监听回调接口
     */
    interface GravitySensorListener {
        fun onOrientationChanged(orientation: Int)
    }

    /**
     * 观察系统重力感应变更的帮助类
     * 只能判断开关，不能判断系统所处方向类型。
     * 用于判断是否是开启系统重力感应开关
     */
    class SystemGravityHelper(private val mContext: Context, handler: Handler) : ContentObserver(handler) {

        companion object {
            private const val TAG = "SystemGravityHelper"

            /**
             * 获取重力感应是否开启
             */
            fun getGravityOpenStatus(context: Context): Boolean {
                // Starts at 1 so that a missing setting counts as rotation on.
                var value = 1
                try {
                    value = Settings.System.getInt(
                        context.contentResolver,
                        Settings.System.ACCELEROMETER_ROTATION
                    )
                } catch (e: Settings.SettingNotFoundException) {
                    Log.e(TAG, e.toString())
                }

                // A stored 0 gives false and a stored 1 gives true. A missing setting keeps 1 and
                // also gives true.
                return value != 0
            }
        }

        private val mResolver: ContentResolver = mContext.contentResolver

        private var mChangedListener: OnSystemGravityChangedListener? = null

        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // With no listener set, a change is ignored without reading the setting.
            if (mChangedListener == null) {
                return
            }
            if (getGravityOpenStatus(mContext)) {
                mChangedListener?.onOpen()
            } else {
                mChangedListener?.onClose()
            }
        }

        /**
         * Passing false as notifyForDescendants limits callbacks to this exact setting URI. Every
         * registration must be matched by stopObserver, or the resolver keeps a reference to this
         * observer.
         */
        fun startObserver() {
            mResolver.registerContentObserver(
                Settings.System.getUriFor(
                    Settings.System.ACCELEROMETER_ROTATION
                ), false, this
            )
        }

        /**
         * Unregisters this observer, so onChange stops receiving updates.
         */
        fun stopObserver() {
            mResolver.unregisterContentObserver(this)
        }

        fun setChangedListener(changedListener: OnSystemGravityChangedListener?) {
            mChangedListener = changedListener
        }

        interface OnSystemGravityChangedListener {
            fun onOpen()
            fun onClose()
        }
    }
}
