/*
 * Describes one player toast: its level, type, queue type, location, timing, click listener,
 * optional custom view and a Bundle of typed extras. The Builder holds defaults and range checks,
 * copies its extras into the toast and stamps the creation time. Its build step rejects a
 * left-side toast, location 32, that lacks a valid type or duration. The clone method gives a
 * toast its own copy of the extras Bundle, so a copy's extras can change without touching the
 * original.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.toast

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.LayoutRes

@Keep
class PlayerToast private constructor(
        private val mToastExtra: Bundle
) : Cloneable{

    /**
     * The 1..5 range is checked only in Builder.level; this setter accepts any value.
     */
    var level = 0
    var toastType = 0
    /**
     * Not read in this class; the Builder defaults it to 48.
     */
    var queueType = 0
    var customView: View? = null


    /**
     * 位置：32 左侧，33 水平居中
     */
    var location = 0
    /**
     * The Builder accepts only 1000..100000 and otherwise keeps -1.
     */
    var duration: Long = 0
    var clickListener: MessageClickListener? = null
    /**
     * Set by build from System.currentTimeMillis, because the Builder has no setter for its own
     * createTime.
     */
    var createTime: Long = 0

    /**
     * 相同Toast刷新的时间
     */
    var refreshDuration: Long = 0

    /**
     * The layout, color and drawable setters only add resource annotations and store plain ints,
     * so getExtraIntValue reads them back.
     */
    fun setExtraLayoutId(key: String, @LayoutRes layoutId: Int) {
        setExtraInt(key, layoutId)
    }

    fun setExtraColorResource(key: String, @ColorRes colorId: Int) {
        setExtraInt(key, colorId)
    }

    fun setExtraDrawableResource(key: String, @DrawableRes drawableId: Int) {
        setExtraInt(key, drawableId)
    }

    fun setExtraInt(key: String, value: Int) {
        mToastExtra.putInt(key, value)
    }

    fun setExtraBoolean(key: String, value: Boolean) {
        mToastExtra.putBoolean(key, value)
    }

    fun setExtraString(key: String, value: String) {
        mToastExtra.putString(key, value)
    }

    fun setExtraFloat(key: String, value: Float) {
        mToastExtra.putFloat(key, value)
    }

    fun setExtraParcelable(key: String, value: Parcelable) {
        mToastExtra.putParcelable(key, value)
    }

    /**
     * Yields -1 when the key is absent or not an int, so a stored -1 cannot be told apart from a
     * missing value.
     */
    fun getExtraIntValue(key: String): Int {
        return mToastExtra.getInt(key, -1)
    }

    /**
     * A default is substituted when the key is missing, instead of null.
     */
    fun getExtraString(key: String): String? {
        return mToastExtra.getString(key, "")
    }

    /**
     * Declared nullable, but it always returns a Float, which is -1f when the key is missing.
     */
    fun getExtraFloatValue(key: String): Float? {
        return mToastExtra.getFloat(key, -1f)
    }

    fun getExtraBooleanValue(key: String, defaultValue: Boolean): Boolean {
        return mToastExtra.getBoolean(key, defaultValue)
    }

    /**
     * Returns null when the key is missing.
     */
    fun getExtraParcelable(key: String): Parcelable? {
        return mToastExtra.getParcelable(key)
    }

    /**
     * The Bundle copy constructor makes a shallow copy, so keys can diverge while stored
     * Parcelable objects stay shared, and the click listener is shared by reference.
     */
    public override fun clone(): PlayerToast {
        val toast = PlayerToast(Bundle(mToastExtra))
        toast.level = level
        toast.toastType = toastType
        toast.queueType = queueType
        toast.duration = duration
        toast.clickListener = clickListener
        toast.createTime = createTime
        toast.location = location
        toast.refreshDuration = refreshDuration
        return toast
    }

    /**
     * onAction receives a click id such as CLICK_ID1, and onDismiss has no arguments.
     */
    interface MessageClickListener {
        fun onAction(clickId: Int)

        fun onDismiss()

        companion object {
            val CLICK_ID1 = 1
        }
    }

    /**
     * Defaults are level 1, queue type 48, location 32 (left), toast type -1 and -1 for each
     * duration, so a left toast built without setting a type or duration fails in build.
     */
    class Builder {
        private var level = 1
        private var queueType = 48
        private var toastType = -1
        private var location = 32
        private var duration: Long = -1
        private var createTime: Long = -1
        private var refreshDuration: Long = -1
        private var listener: MessageClickListener? = null
        private val mExtra = Bundle()
        private var mCusTomView: View? = null
        fun level(level: Int): Builder {
            // An out-of-range value is logged and ignored, so level(7) leaves the level at 1.
            if (level >= 1 && level <= 5) {
                this.level = level
            } else {
                Log.e("Toast", "player toast level is illegal!!! ")
            }
            return this
        }

        fun queueType(queueType: Int): Builder {
            this.queueType = queueType
            return this
        }

        /**
         * 注意：toastType 的枚举值需在PlayerToastConfig类增加
         */
        fun toastItemType(toastType: Int): Builder {
            this.toastType = toastType
            return this
        }

        fun location(location: Int): Builder {
            this.location = location
            return this
        }

        fun refreshDuration(refreshDuration: Long): Builder {
            // The range includes -1, the default, so a caller can set it back explicitly; 100001
            // is logged and ignored.
            if (refreshDuration >= -1L && refreshDuration <= 100000L) {
                this.refreshDuration = refreshDuration
            } else {
                Log.e(TAG, " player toast refresh duration illegal")
            }
            return this
        }

        fun duration(duration: Long): Builder {
            // For example, duration(500) logs an error and leaves -1, which then makes build throw
            // for a left toast.
            if (duration >= 1000L && duration <= 100000L) {
                this.duration = duration
            } else {
                Log.e(TAG, " player toast duration illegal")
            }
            return this
        }

        fun messageClickListener(listener: MessageClickListener): Builder {
            this.listener = listener
            return this
        }

        fun setExtraLayoutId(key: String, @LayoutRes layoutId: Int): Builder {
            return setExtraInt(key, layoutId)
        }

        fun setExtraColorResource(key: String, @ColorRes colorId: Int): Builder {
            return setExtraInt(key, colorId)
        }

        fun setExtraDrawableResource(key: String, @DrawableRes drawableId: Int): Builder {
            return setExtraInt(key, drawableId)
        }

        fun setExtraBoolean(key: String, value: Boolean): Builder {
            mExtra.putBoolean(key, value)
            return this
        }

        fun setExtraInt(key: String, value: Int): Builder {
            mExtra.putInt(key, value)
            return this
        }

        fun setExtraString(key: String, value: String): Builder {
            mExtra.putString(key, value)
            return this
        }

        fun setExtraFloat(key: String, value: Float): Builder {
            mExtra.putFloat(key, value)
            return this
        }

        fun setExtraParcelable(key: String, value: Parcelable): Builder {
            mExtra.putParcelable(key, value)
            return this
        }

        fun setCustomView(view: View): Builder {
            mCusTomView = view
            return this
        }

        fun build(): PlayerToast {
            // Copies the extras so that later setter calls on this Builder do not reach an already
            // built toast.
            val toast = PlayerToast(Bundle(mExtra))
            toast.level = level
            toast.queueType = queueType
            toast.toastType = toastType
            toast.location = location
            toast.duration = duration
            toast.clickListener = listener
            toast.refreshDuration = refreshDuration
            toast.customView = mCusTomView
            // Only left toasts are validated: toast types 17 through 21 pass, while the default -1
            // or 22 throws, and a duration left at -1 throws as well.
            if (location == 32) {
                // 左侧Toast只接受 17..21 之间的类型
                if (toastType >= 22 || toastType <= 16) {
                    throw IllegalArgumentException("player toast type is illegal, have you define it in PlayerToastConfig class ?")
                }
                if (duration <= 0) {
                    throw IllegalArgumentException("player toast duration is illegal!")
                }
            }
            // The Builder's createTime is always -1, so this always takes the else branch and uses
            // the current time.
            if (createTime > 0) {
                toast.createTime = createTime
            } else {
                toast.createTime = generateCreateTimeMillis()
            }
            return toast
        }

    }

    companion object {
        const val TAG = "PlayerToast"

        fun generateCreateTimeMillis(): Long {
            return System.currentTimeMillis()
        }

    }
}
