/*
 * Routes the touches on a player overlay view either to single-finger gesture handling or to
 * multi-finger resize handling. Every event goes first to the multi-pointer detector. If that
 * detector does not consume the event and a second finger is down, the custom single-finger
 * detector is cancelled. When resizing is enabled, the event then goes to the scale, move and
 * rotate detectors that are allowed by the bit flags in mAction. Otherwise the custom detector
 * handles the event. Per-gesture state is cleared on ACTION_UP or ACTION_CANCEL, or by a
 * synthesized cancel when inner touch becomes forbidden in the middle of a gesture.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.view.GestureDetectorCompat
import com.qiniu.qplayer2ext.commonplayer.layer.gesture.detector.RotateGestureDetector
import kotlin.Pair

/**
 * Player gesture widget
 *
 * @constructor
 *
 * @param context
 * @param attrs
 * @param defStyle
 */
class PlayerGestureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    companion object {
        private const val TAG = "PlayerGestureWidget"

        /**
         * Each flag is a separate bit, so mAction can hold any combination, for example 0x3 for
         * move plus scale.
         */
        private const val ACTION_NONE = 0x0
        private const val ACTION_MOVE = 0x1
        private const val ACTION_SCALE = 0x2
        private const val ACTION_ROTATE = 0x4
    }

    /**
     * setTouchGestureListener gives the listener both to the custom detector's listener and to the
     * multi-pointer detector, while onTouch is called directly by this view when inner touch is
     * forbidden.
     */
    interface OnTouchGestureListener {

        companion object {
            /**
             * Action horizontal scrolling
             */
            const val ACTION_HORIZONTAL_SCROLLING = 0x1

            /**
             * Action vertical scrolling left
             */
            const val ACTION_VERTICAL_SCROLLING_LEFT = 0x5

            /**
             * Action vertical scrolling right
             */
            const val ACTION_VERTICAL_SCROLLING_RIGHT = 0x6
        }

        /**
         * On down
         *
         * @param event
         */
        fun onDown(event: MotionEvent)

        /**
         * On long press
         *
         * @param event
         */
        fun onLongPress(event: MotionEvent)

        /**
         * On double tap
         *
         * @param event
         */
        fun onDoubleTap(event: MotionEvent): Boolean

        /**
         * On single tap confirmed
         */
        fun onSingleTapConfirmed(): Boolean

        /**
         * On two finger double tap
         */
        fun onTwoFingerDoubleTap()

        /**
         * On scroll
         *
         * @param action
         * @param distance
         * @param direction
         * @param position
         */
        fun onScroll(
            action: Int,
            distance: Float,
            direction: Int,
            position: Pair<Float, Float>,
        )

        /**
         * On scroll start
         *
         * @param action
         */
        fun onScrollStart(action: Int, distance: Float, position: Pair<Float, Float>)

        /**
         * On scroll stop
         *
         * @param action
         */
        fun onScrollStop(action: Int, distance: Float, position: Pair<Float, Float>)

        /**
         * On scroll cancel
         */
        fun onScrollCancel()

        /**
         * On touch
         *
         * @param event
         */
        fun onTouch(event: MotionEvent)
    }

    /**
     * One object serves as the listener for the scale, move and rotate detectors, and this view
     * brackets each resize gesture with the start and end callbacks.
     */
    interface OnResizableGestureListener :
        ScaleGestureDetector.OnScaleGestureListener,
        GestureDetector.OnGestureListener, RotateGestureDetector.OnRotateGestureListener {
        /**
         * On resizable gesture start
         *
         * @param event
         */
        fun onResizableGestureStart(event: MotionEvent)

        /**
         * On resizable gesture end
         *
         * @param event
         */
        fun onResizableGestureEnd(event: MotionEvent)

    }

    /**
     * Is null while createGestureDetector runs in init, so the detectors get the real listener
     * only through setTouchGestureListener.
     */
    private var mOnTouchGestureListener: OnTouchGestureListener? = null

    private var mOnResizableGestureListener: OnResizableGestureListener? = null

    /**
     * Is read when the custom detector is built and is forwarded to it on each setGestureEnabled
     * call.
     */
    private var mEnableGesture: Boolean = true

    private var mEnableResizeGesture = false

    /**
     * While true, onTouchEvent passes raw events to onTouch and bypasses every detector.
     */
    private var mForbiddenInnerTouchEvent = false

    private var mEnableHorizontalGesture: Boolean = true

    // 标记用户按上了多根手指，此时单指手势不再处理
    private var mUserPutMultiFinger = false

    /**
     * True from ACTION_DOWN until UP or CANCEL, and tells forbiddenInnerTouchEvent whether there
     * is a gesture in progress that must be cancelled.
     */
    private var mInTouchEventLoop = false

    /**
     * Set on the first event the resize detectors handle, so onResizableGestureStart fires at most
     * once per gesture.
     */
    private var mTriggerMultiGesture = false

    /**
     * Marks that the custom detector has seen events of this gesture, so that a cancel is sent to
     * it only once when a second finger arrives.
     */
    private var mGestureDetectorHandled = false

    /**
     * Both the custom and multi-pointer detectors are created in init, so they are non-null after
     * construction, which forbiddenInnerTouchEvent relies on with !!.
     */
    private var mGestureDetector: CustomGestureDetector? = null
    private var mMultiPointerGestureDetector: MultiPointerGestureDetector? = null
    /**
     * These three stay null until setResizableGestureListener runs, and while they are null the
     * resize path handles nothing.
     */
    private var mMoveDetector: GestureDetectorCompat? = null
    private var mScaleGestureDetector: ScaleGestureDetector? = null
    private var mRotateGestureDetector: RotateGestureDetector? = null

    // 支持的手势动作标志位集合
    private var mAction = ACTION_NONE

    /**
     * The width and height are still 0 here, so onLayout later supplies the real gesture size.
     */
    init {
        createGestureDetector()
    }

    /**
     * 是否垂直滑动
     */
    fun isInVerticalMoving(): Boolean {
        // Returns false when there is no detector or no gesture listener.
        return mGestureDetector?.getMGestureListener()?.getMInVerticalMoving() ?: false
    }

    /**
     * 是否水平滑动
     */
    fun isInHorizontalMoving(): Boolean {
        return mGestureDetector?.getMGestureListener()?.getMInHorizontalMoving() ?: false
    }

    /**
     * Set resize gesture enabled
     *
     * @param enable
     */
    fun setResizeGestureEnabled(enable: Boolean) {
        mEnableResizeGesture = enable
    }

    /**
     * Set gesture enabled
     *
     * @param enabled
     */
    fun setGestureEnabled(enabled: Boolean) {
        this.mEnableGesture = enabled
        mGestureDetector?.setGestureEnabled(enabled)
    }

    /**
     * Forbidden inner touch event
     *
     */
    fun forbiddenInnerTouchEvent(forbidden: Boolean) {
        // A cancel is synthesized only when a gesture is in progress, so that the detectors drop
        // their partial state.
        mForbiddenInnerTouchEvent = forbidden
        if (forbidden) {
            if (mInTouchEventLoop) {
                // The event has coordinates 0,0 and no meta state, and resize end is reported only
                // if a resize gesture had started.
                val time = System.currentTimeMillis()
                val event = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                event.action = MotionEvent.ACTION_CANCEL
                mGestureDetector!!.onTouchEvent(event)
                mMultiPointerGestureDetector!!.onTouchEvent(event)
                if (mTriggerMultiGesture) {
                    mOnResizableGestureListener?.onResizableGestureEnd(event)
                }
                // The pooled event is recycled after both detectors and the listener have used it.
                event.recycle()
                // These flags are reset here because onTouchEvent returns early while forbidden
                // and would not clear them itself.
                mInTouchEventLoop = false
                mUserPutMultiFinger = false
                mTriggerMultiGesture = false
                mGestureDetectorHandled = false
            }
        }
    }

    /**
     * Set horizontal gesture enabled
     *
     * @param enabled
     */
    fun setHorizontalGestureEnabled(enabled: Boolean) {
        this.mEnableHorizontalGesture = enabled
        mGestureDetector?.setHorizontalGestureEnabled(enabled)
    }

    /**
     * Set on touch gesture listener
     *
     * @param listener
     */
    fun setTouchGestureListener(listener: OnTouchGestureListener) {
        // The listener is pushed into the existing detectors because they were built in init with
        // a null listener.
        mOnTouchGestureListener = listener
        mGestureDetector?.let {
            it.getMGestureListener()?.setTouchGestureListener(listener)
        }
        mMultiPointerGestureDetector?.setGestureListener(listener)
    }

    /**
     * Set on resizable gesture listener
     *
     * @param listener
     */
    fun setResizableGestureListener(listener: OnResizableGestureListener) {
        mOnResizableGestureListener = listener
        // Each call replaces all three resize detectors, so any state they held from a gesture in
        // progress is lost.
        mScaleGestureDetector = ScaleGestureDetector(context, listener)
        mMoveDetector = GestureDetectorCompat(context, listener)
        mRotateGestureDetector = RotateGestureDetector(listener)
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // The size is updated only when the bounds change, and until the first layout it stays
            // at the 0x0 given at construction.
            mGestureDetector?.getMGestureListener()?.setGestureSize(width, height)
        }
    }

    private fun createGestureDetector() {
        mGestureDetector = CustomGestureDetector(
            this.context.applicationContext,
            CustomGestureDetector.PlayerGestureListener(
                viewWidth = width,
                viewHeight = height
            ),
            mOnTouchGestureListener
        ).also {
            it.setGestureEnabled(mEnableGesture)
            it.setHorizontalGestureEnabled(mEnableHorizontalGesture)
        }
        mMultiPointerGestureDetector = MultiPointerGestureDetector(
            context, mOnTouchGestureListener
        )
    }

    /**
     * Handle touch events
     *
     * @param event
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The view consumes the event so that later events of the stream still arrive, but no
        // detector sees them.
        if (mForbiddenInnerTouchEvent) {
            mOnTouchGestureListener?.onTouch(event)
            return true
        }

        var gestureHandled = false
        val action = event.actionMasked

        val pointerCount = event.pointerCount
        if (action == MotionEvent.ACTION_DOWN) {
            mInTouchEventLoop = true
        }
        // Marks a multi-finger gesture, which routes later events away from the single-finger
        // detector.
        if (action == MotionEvent.ACTION_POINTER_DOWN && pointerCount >= 2) {
            mUserPutMultiFinger = true
        }
        // The multi-pointer detector sees every event first. If it consumes the event, the flag is
        // cleared and the event goes to the else branch, where the custom detector's result
        // replaces gestureHandled.
        gestureHandled = mMultiPointerGestureDetector?.onTouchEvent(event) ?: false
        if (gestureHandled) {
            mUserPutMultiFinger = false
        }
        if (mUserPutMultiFinger) {
            // 将手势动作中断，防止误判
            if (mGestureDetectorHandled) {
                // A copy is marked as a cancel so that the original event stays unchanged for the
                // resize detectors.
                val evt = MotionEvent.obtain(event)
                evt.action = MotionEvent.ACTION_CANCEL
                mGestureDetector?.onTouchEvent(evt)
                evt.recycle()
                mGestureDetectorHandled = false
            }
            // Each detector that is enabled in mAction and exists marks the event handled; with
            // mAction 0x3, the scale and move detectors get the event but the rotate detector does
            // not.
            if (!gestureHandled && mEnableResizeGesture) {
                if (scalable()) {
                    mScaleGestureDetector?.let {
                        it.onTouchEvent(event)
                        gestureHandled = true
                    }
                }
                if (movable()) {
                    mMoveDetector?.let {
                        it.onTouchEvent(event)
                        gestureHandled = true
                    }
                }
                if (rotatable()) {
                    mRotateGestureDetector?.let {
                        it.onTouchEvent(event)
                        gestureHandled = true
                    }
                }
                if (gestureHandled && !mTriggerMultiGesture) {
                    mTriggerMultiGesture = true
                    mOnResizableGestureListener?.onResizableGestureStart(event)
                }
                // Ends the resize gesture on this path only if this final event was handled by a
                // resize detector.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (gestureHandled) {
                        mOnResizableGestureListener?.onResizableGestureEnd(event)
                    }
                }
            }
        } else {
            mGestureDetector?.let {
                gestureHandled = it.onTouchEvent(event)
                mGestureDetectorHandled = true
            }
        }
        // Clears all per-gesture state at the end of every touch stream, whichever branch ran.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mInTouchEventLoop = false
            mUserPutMultiFinger = false
            mTriggerMultiGesture = false
            mGestureDetectorHandled = false
        }
        // Falls back to the default View handling when no detector consumed the event.
        return gestureHandled || super.onTouchEvent(event)
    }

    /**
     * Set movable
     *
     * @param movable
     */
    fun setMovable(movable: Boolean) {
        setFlags(if (movable) ACTION_MOVE else ACTION_NONE, ACTION_MOVE)
    }

    /**
     * Set scalable
     *
     * @param scalable
     */
    fun setScalable(scalable: Boolean) {
        setFlags(if (scalable) ACTION_SCALE else ACTION_NONE, ACTION_SCALE)
    }

    /**
     * Set rotatable
     *
     * @param rotatable
     */
    fun setRotatable(rotatable: Boolean) {
        setFlags(if (rotatable) ACTION_ROTATE else ACTION_NONE, ACTION_ROTATE)
    }

    private fun setFlags(action: Int, mask: Int) {
        // Clears the bits in mask, then sets the bits of action that fall within mask; for
        // example, with mAction 0x3, setMovable(false) gives 0x3 and ~0x1 = 0x2, or 0, which is
        // 0x2.
        mAction = mAction and mask.inv() or (action and mask)
    }

    private fun movable(): Boolean {
        // Each check tests one bit, so the other flags do not affect the result.
        return (mAction and ACTION_MOVE) == ACTION_MOVE
    }

    private fun scalable(): Boolean {
        return (mAction and ACTION_SCALE) == ACTION_SCALE
    }

    private fun rotatable(): Boolean {
        return (mAction and ACTION_ROTATE) == ACTION_ROTATE
    }
}
