/*
 * LinearLayoutManager that snaps one item per page with a PagerSnapHelper and turns RecyclerView
 * events into page callbacks. It keeps the last scroll delta so that a detached item can be
 * reported as leaving forward or backward. Once scrolling goes idle, it reports the snapped page.
 * The snap helper and the child listener are hooked up when the RecyclerView attaches to the
 * window, and no callback fires until a listener is set.
 */
package com.jalrevo.live.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class VideoLayoutManager(context: Context) : LinearLayoutManager(context), RecyclerView.OnChildAttachStateChangeListener {
    /**
     * 最近一次的滑动距离，用于判断滑动方向
     */
    private var mDrift = 0

    /**
     * 滑动切换事件监听器
     */
    private  var mListener: OnVideoLinearLayoutManagerListener? = null

    /**
     * 整页吸附的滑动切换辅助
     */
    private var mPagerSnapHelper: PagerSnapHelper? = null

    /**
     * 包含该类的recyclerView
     */
    private var mRecyclerView: RecyclerView? = null

    init {
        init()
    }

    /**
     * 初始化基础设置
     */
    fun init() {
        mPagerSnapHelper = PagerSnapHelper()
    }

    /**
     * 当关联的RecyclerView附加到窗口时调用
     * @param view RecyclerView
     */
    public override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        // Attaching here makes flings settle on one whole item.
        mPagerSnapHelper?.attachToRecyclerView(view)
        // Removing before adding keeps a single registration if the manager attaches more than
        // once.
        view?.removeOnChildAttachStateChangeListener(this)
        view?.addOnChildAttachStateChangeListener(this)
    }

    public override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val v = mPagerSnapHelper!!.findSnapView(this) ?: return
            //获取当前itemPosition
            val position = getPosition(v)
            // Reports only when exactly one child is laid out. isBottom is true at the last
            // position, for example position 9 of 10 items.
            if (mListener != null && getChildCount() == 1) {
                mListener?.onPageSelected(position, position == itemCount - 1)
            }
        }
    }

    /**
     * 记录用户滑动距离，1.竖向滑动记录dy，判断用户滑动正反，2.横向滑动记录dx
     * @param dy 竖向滑动
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        mDrift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        mDrift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    fun setOnVideoLinearLayoutListener(listener: OnVideoLinearLayoutManagerListener) {
        mListener = listener
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // Fires when the first child appears, that is, when childCount is exactly 1.
        if (mListener != null && childCount == 1) {
            mListener?.onInitComplete()
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // A zero delta counts as forward, so a release before any scroll reports isNext true.
        if (mDrift>=0) {
            mListener?.onPageRelease(true, getPosition(view))
        } else {
            mListener?.onPageRelease(false, getPosition(view))
        }
    }

    //回调滑动切换事件监听器的方法，当初始化完成，滑动完成，切换到尾部，释放item
    interface OnVideoLinearLayoutManagerListener {
        fun onInitComplete()
        fun onPageSelected(position: Int, isBottom: Boolean)
        fun onPageRelease(isNext: Boolean, position: Int)
    }
}
