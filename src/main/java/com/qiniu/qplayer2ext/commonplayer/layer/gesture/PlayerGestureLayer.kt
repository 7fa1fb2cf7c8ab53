/*
 * Turns the callbacks of an owned PlayerGestureView into calls on listeners registered from
 * outside, using two inner listener objects installed in init. Tap, double-tap, long-press, down
 * and two-finger double-tap listeners can be many and are held in PriorityGestureProcessor
 * instances with a priority each. Scroll, resize and raw-touch listeners are single nullable slots
 * that each setter replaces. Between callbacks the layer keeps a copy of the last ACTION_DOWN
 * event, to hand to single-tap listeners, and a long-press flag, so that the following up or
 * cancel sends onLongPressEnd. Resize gestures are switched on in the view only while a resizable
 * listener is set and the forbidden flag is off.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.gesture

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.qiniu.qplayer2ext.commonplayer.layer.gesture.detector.RotateGestureDetector

class PlayerGestureLayer(context: Context) :
    IPlayerGestureLayer {
    /**
     * Created and owned by this layer; getView returns it, and the gesture width and height are
     * read from it.
     */
    private val mGestureView: PlayerGestureView = PlayerGestureView(context)
    /** 点击事件监听器 */
    private val mSingleTapProcessor = PriorityGestureProcessor<OnSingleTapListener>()
    /** 双击事件监听器 */
    private val mDoubleTapProcessor = PriorityGestureProcessor<OnDoubleTapListener>()
    /** 长按事件监听器 */
    private val mLongPressProcessor = PriorityGestureProcessor<OnLongPressListener>()
    /** 手指按下事件监听器 */
    private val mDownProcessor = PriorityGestureProcessor<OnDownListener>()
    /** 双指双击事件监听器 */
    private val mTwoFingerDoubleTapProcessor = PriorityGestureProcessor<OnTwoFingerDoubleTapListener>()
    /** 垂直方向左侧滑动监听器 */
    private var mVerticalScrollLeftListener: VerticalScrollLeftListener? = null
    /** 垂直方向右侧滑动监听器 */
    private var mVerticalScrollRightListener: VerticalScrollRightListener? = null
    /** 水平方向滑动监听器 */
    private var mHorizontalScrollListener: HorizontalScrollListener? = null
    /** 手势监听器 */
    private var mResizableGestureListener: OnResizableGestureListener? = null

    /**
     * Raw touch listener, called at the end of each onTouch, after the layer has updated its own
     * state.
     */
    private var mOnTouchListener: OnTouchListener? = null
    /** 是否禁止缩放旋转手势 */
    private var mForbiddenResizeGesture: Boolean = false

    /**
     * Copy made with MotionEvent.obtain so it stays valid after the original event is returned to
     * the view. It is recycled and cleared on a confirmed single tap, a long press or
     * ACTION_CANCEL, and replaced on the next ACTION_DOWN.
     */
    private var mTouchDownEvent: MotionEvent? = null
    /**
     * Set once long-press listeners have run, and cleared on ACTION_UP or ACTION_CANCEL so that
     * onLongPressEnd is sent once per press.
     */
    private var mIsLongPressing = false

    /**
     * Receives the view's touch and gesture callbacks and routes each one to the matching
     * processor or listener slot.
     */
    private val mTouchListener = object : PlayerGestureView.OnTouchGestureListener {
        override fun onDown(ev: MotionEvent) {
            // The lambda returns false for every down listener, whatever onDown does, so no
            // listener's handling is reported back to the processor.
            mDownProcessor.process {
                it.onDown(ev)
                false
            }
        }

        /** 滑动类型：1 水平滑动，5 左侧垂直滑动，6 右侧垂直滑动 */
        override fun onScrollStart(direction: Int, distance: Float, point: Pair<Float, Float>) {
            // Any direction code other than 1, 5 or 6 is dropped without a listener call; onScroll
            // and onScrollStop use the same mapping.
            when (direction) {
                1 -> {
                    mHorizontalScrollListener?.onScrollStart()
                }
                5 -> {
                    mVerticalScrollLeftListener?.onScrollStart()
                }
                6 -> {
                    mVerticalScrollRightListener?.onScrollStart()
                }
            }
        }

        // Only the horizontal listener is given the touch point; the vertical listeners get the
        // distance alone.
        override fun onScroll(
            direction: Int,
            distance: Float,
            offset: Int,
            point: Pair<Float, Float>
        ) {

            when (direction) {
                1 -> {
                    mHorizontalScrollListener?.onScroll(distance, point)
                }
                5 -> {
                    mVerticalScrollLeftListener?.onScroll(distance)
                }
                6 -> {
                    mVerticalScrollRightListener?.onScroll(distance)
                }
            }

        }

        override fun onScrollStop(direction: Int, distance: Float, point: Pair<Float, Float>) {
            when (direction) {
                1 -> {
                    mHorizontalScrollListener?.onScrollStop(distance, point)
                }
                5 -> {
                    mVerticalScrollLeftListener?.onScrollStop(distance)
                }
                6 -> {
                    mVerticalScrollRightListener?.onScrollStop(distance)
                }
            }
        }

        // No direction comes with a cancel, so all three scroll slots are told to cancel.
        override fun onScrollCancel() {
            mVerticalScrollLeftListener?.onCancel()
            mVerticalScrollRightListener?.onCancel()
            mHorizontalScrollListener?.onCancel()
        }

        // Single-tap listeners get the stored down copy, which is null if a long press or cancel
        // has already cleared it. The copy is then recycled and cleared, and true is returned
        // whatever the listeners returned. For example, down, up and then confirmation give
        // listeners the down copy, but down, long press, up and confirmation give them null.
        override fun onSingleTapConfirmed(): Boolean {
            mSingleTapProcessor.process { callback ->
                callback.onSingleTap(mTouchDownEvent)
            }
            mTouchDownEvent?.recycle()
            mTouchDownEvent = null
            return true
        }

        // Returns the processor's result, so the view learns whether any double-tap listener
        // handled the event.
        override fun onDoubleTap(ev: MotionEvent): Boolean {
            return mDoubleTapProcessor.process { callback ->
                callback.onDoubleTap(ev)
            }
        }

        override fun onTwoFingerDoubleTap() {
            mTwoFingerDoubleTapProcessor.process { callback ->
                callback.onTwoFingerDoubleTap()
            }
        }

        override fun onTouch(ev: MotionEvent) {

            /** 当手指按下的时候，保存手指按下时的 touch event */
            if (ev.action == MotionEvent.ACTION_DOWN) {
                // The previous copy is recycled before it is replaced, so the layer holds at most
                // one copy at a time.
                mTouchDownEvent?.recycle()
                mTouchDownEvent = MotionEvent.obtain(ev)
            }

            // A cancelled gesture drops the down copy, so a later tap confirmation gets null, and
            // all scroll slots are told to cancel.
            if (ev.action == MotionEvent.ACTION_CANCEL) {
                mTouchDownEvent?.recycle()
                mTouchDownEvent = null

                mVerticalScrollLeftListener?.onCancel()
                mVerticalScrollRightListener?.onCancel()
                mHorizontalScrollListener?.onCancel()
            }

            /** 当手势结束后，重置长按状态，若之前处于长按则通知长按结束 */
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
                // The flag is read before it is reset, so a listener that starts a new gesture
                // during onLongPressEnd sees the flag already cleared. For example, long press,
                // then ACTION_UP, sends one onLongPressEnd; a second ACTION_UP sends nothing.
                val isLongPressing = mIsLongPressing
                mIsLongPressing = false
                if (isLongPressing) {
                    mLongPressProcessor.process { callback ->
                        callback.onLongPressEnd(ev)
                        false
                    }
                }
            }

            // Also reached for ACTION_CANCEL, after the scroll and long-press cancels above have
            // been sent.
            mOnTouchListener?.onTouch(ev)
        }

        // The flag is set only after the listeners have run, and the down copy is dropped so the
        // press can't later be confirmed as a single tap carrying that event.
        override fun onLongPress(ev: MotionEvent) {
            mLongPressProcessor.process { callback ->
                callback.onLongPress(ev)
            }
            mIsLongPressing = true
            mTouchDownEvent?.recycle()
            mTouchDownEvent = null
        }
    }

    /**
     * Passes each resize, scale, rotate and basic-gesture callback to the outside listener. With
     * no listener set, every Boolean callback except onSingleTapUp returns true, and onSingleTapUp
     * returns false.
     */
    private val mInnerResizableGestureListener =
        object : PlayerGestureView.OnResizableGestureListener {
            override fun onResizableGestureStart(ev: MotionEvent) {
                if (mResizableGestureListener != null) {
                    mResizableGestureListener!!.onResizableGestureStart(ev)
                }
            }

            override fun onResizableGestureEnd(ev: MotionEvent) {
                if (mResizableGestureListener != null) {
                    mResizableGestureListener!!.onResizableGestureEnd(ev)
                }
            }

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                return mResizableGestureListener?.onScaleBegin(detector) ?: true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                mResizableGestureListener?.apply {
                    onScaleEnd(detector)
                }
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                return mResizableGestureListener?.onScale(detector) ?: true
            }

            override fun onShowPress(ev: MotionEvent) {
                mResizableGestureListener?.apply {
                    onShowPress(ev)
                }
            }

            override fun onSingleTapUp(ev: MotionEvent): Boolean {
                return mResizableGestureListener?.onSingleTapUp(ev) ?: false
            }

            override fun onDown(ev: MotionEvent): Boolean {
                return mResizableGestureListener?.onDown(ev) ?: true
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                return mResizableGestureListener?.onFling(e1, e2, velocityX, velocityY) ?: true
            }

            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                return mResizableGestureListener?.onScroll(e1, e2, distanceX, distanceY) ?: true
            }

            override fun onLongPress(ev: MotionEvent) {
                mResizableGestureListener?.apply {
                    onLongPress(ev)
                }
            }

            override fun onRotate(detector: RotateGestureDetector): Boolean {
                return mResizableGestureListener?.onRotate(detector) ?: true
            }

            override fun onRotateEnd(detector: RotateGestureDetector) {
                mResizableGestureListener?.apply {
                    onRotateEnd(detector)
                }
            }

            override fun onRotateBegin(detector: RotateGestureDetector): Boolean {
                return mResizableGestureListener?.onRotateBegin(detector) ?: true
            }

        }

    /**
     * Enables moving, rotating and scaling in the view, then installs both inner listeners; the
     * resize-gesture switch is left to the setters below.
     */
    init {
        mGestureView.setGestureEnabled(true)
        mGestureView.setMovable(true)
        mGestureView.setRotatable(true)
        mGestureView.setScalable(true)
        mGestureView.touchGestureListener = mTouchListener
        mGestureView.resizableGestureListener = mInnerResizableGestureListener
    }

    /**
     * The priority is passed unchanged to the single-tap processor.
     */
    override fun addOnSingleTapListener(listener: OnSingleTapListener, priority: Int) {
        mSingleTapProcessor.addProcessCallback(listener, priority)
    }

    override fun removeOnSingleTapListener(listener: OnSingleTapListener) {
        mSingleTapProcessor.removeProcessCallback(listener)
    }

    override fun setVerticalScrollLeftListener(listener: VerticalScrollLeftListener?) {
        mVerticalScrollLeftListener = listener
    }

    override fun setVerticalScrollRightListener(listener: VerticalScrollRightListener?) {
        mVerticalScrollRightListener = listener
    }

    override fun setHorizontalScrollListener(listener: HorizontalScrollListener?) {
        mHorizontalScrollListener = listener
    }

    /**
     * The view's resize gestures are on only when a listener is given and resizing isn't
     * forbidden. For example, after forbiddenResizeGesture(true), setting a listener keeps them
     * off; passing null always turns them off.
     */
    override fun setResizableGestureListener(listener: OnResizableGestureListener?) {
        if (listener == null) {
            mGestureView?.setResizeGestureEnabled(false)
        } else {
            mGestureView?.setResizeGestureEnabled(!mForbiddenResizeGesture)
        }

        mResizableGestureListener = listener
    }

    override fun addOnTwoFingerDoubleTapListener(listener: OnTwoFingerDoubleTapListener, priority: Int) {
        mTwoFingerDoubleTapProcessor.addProcessCallback(listener, priority)
    }

    override fun removeOnTwoFingerDoubleTapListener(listener: OnTwoFingerDoubleTapListener) {
        mTwoFingerDoubleTapProcessor.removeProcessCallback(listener)
    }

    override fun addOnDoubleTapListener(listener: OnDoubleTapListener, priority: Int) {
        mDoubleTapProcessor.addProcessCallback(listener, priority)
    }

    override fun removeOnDoubleTapListener(listener: OnDoubleTapListener) {
        mDoubleTapProcessor.removeProcessCallback(listener)
    }

    override fun addOnLongPressListener(listener: OnLongPressListener, priority: Int) {
        mLongPressProcessor.addProcessCallback(listener, priority)
    }

    override fun removeOnLongPressListener(listener: OnLongPressListener) {
        mLongPressProcessor.removeProcessCallback(listener)
    }

    override fun addOnDownListener(listener: OnDownListener, priority: Int) {
        mDownProcessor.addProcessCallback(listener, priority)
    }

    override fun removeOnDownListener(listener: OnDownListener) {
        mDownProcessor.removeProcessCallback(listener)
    }

    /**
     * Passed straight to the view, which decides which of its own touch handling to suppress.
     */
    override fun forbiddenInnerTouchEvent(forbidden: Boolean) {
        mGestureView.forbiddenInnerTouchEvent(forbidden)
    }

    override fun setOnTouchListener(listener: OnTouchListener?) {
        mOnTouchListener = listener
    }

    /**
     * Stores the flag for later setResizableGestureListener calls and applies it to the view at
     * once.
     */
    override fun forbiddenResizeGesture(forbidden: Boolean) {
        mForbiddenResizeGesture = forbidden
        mGestureView.setResizeGestureEnabled(!mForbiddenResizeGesture)
    }

    override fun isResizeGestureForbidden() = mForbiddenResizeGesture

    /**
     * Size of the owned view, so it is 0 until the view has been laid out.
     */
    override fun getGestureHeight() = mGestureView.height

    override fun getGestureWidth() = mGestureView.width

    override fun getView(): View = mGestureView
}
