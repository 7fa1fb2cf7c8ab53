/*
 * Hosts player toasts in one FrameLayout and sends each toast by location, so 32 goes to a
 * left-side queue view and 33 to a single centered view. A refresh step records the current screen
 * type and orientation and sets scale and default bottom padding for that mode. A custom padding
 * set through setPadding replaces those defaults from then on. After release, new toasts are
 * ignored, existing ones are cleared and pending main-thread callbacks are removed.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.toast

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

import com.qiniu.qplayer2ext.common.measure.DpUtils
import com.qiniu.qplayer2ext.commonplayer.data.DisplayOrientation
import com.qiniu.qplayer2ext.commonplayer.layer.IPlayerLayer
import com.qiniu.qplayer2ext.commonplayer.layer.toast.center.CenterToastView
import com.qiniu.qplayer2ext.commonplayer.layer.toast.left.LeftToastView
import com.qiniu.qplayer2ext.commonplayer.screen.ScreenType

class PlayerToastContainer(private val mContext: Context):IPlayerLayer,IPlayerToastContainer{
    // toast主视图容器
    private val mToastRootViewFL: FrameLayout
    // 当前漂浮在左侧的toast控制器
    private val mLeftToastView: LeftToastView
    // 当前居中的toast控制器
    private val mCenterToastView: CenterToastView
    // 主线程handler
    private var mMainHandler: Handler = Handler(Looper.getMainLooper())

    // 当前屏幕类型
    private var mCurrentScreenType: ScreenType = ScreenType.NONE
    // 当前屏幕方向
    private var mCurrentDisplayOrientation: DisplayOrientation = DisplayOrientation.NONE

    // 是否已经被释放
    private var mIsReleased:Boolean = false

    // 外部自定义设置的padding
    private var mPaddingRect: Rect? = null

    companion object {
        // 全屏横屏底部边距
        private val LANDSCAPE_FULLSCREEN_BOTTOM_PADDING: Int = DpUtils.dpToPx(96)

        // 全屏竖屏底部边距
        private val VERTICAL_FULLSCREEN_BOTTOM_PADDING: Int  = DpUtils.dpToPx(238)

        // 缩略模式底部边距
        private val THUMB_BOTTOM_PADDING: Int  = DpUtils.dpToPx(36)

        // 窗口化模式左侧边距
        private val WINDOW_INSET_LEFT_PADDING:Int  = DpUtils.dpToPx(8);
    }

    init {
        mToastRootViewFL = FrameLayout(mContext)
        mLeftToastView = LeftToastView(mContext, mToastRootViewFL, mMainHandler)
        mCenterToastView = CenterToastView(mContext, mToastRootViewFL)

        // Starts in half-screen landscape, which sets scale 0.8 and the thumbnail bottom padding.
        refreshToast(ScreenType.HALF_SCREEN, DisplayOrientation.LANDSCAPE)
    }

    /**
     * 获取播放器toastView
     */
    override fun getView(): View {
        return mToastRootViewFL
    }

    /**
     * 显示Toast
     */
    override fun showToast(toast: PlayerToast) {
        // Toasts are dropped after release, and any location other than 32 or 33 is silently
        // ignored.
        if (mIsReleased) return

        when(toast.location){
            32 -> {
                mLeftToastView.addToast(toast)
            }
            33 -> {
                mCenterToastView.showToast(toast)
            }
        }
    }

    /**
     * 设置内容padding，用于在特殊业务需要
     */
    override fun setPadding(rect: Rect) {
        mPaddingRect = rect
        // Applied at once, and it replaces the mode-based bottom padding for every later refresh.
        mToastRootViewFL.setPadding(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * 让Toast消失
     */
    override fun dismissToast(toast: PlayerToast) {
        // Not guarded by the released flag, and the center branch dismisses whatever is showing,
        // whatever toast is passed.
        if (toast.location == 32) {
            mLeftToastView.removeToast(toast)
        }else if (toast.location == 33) {
            mCenterToastView.dismiss()
        }
    }

    /**
     * 更新Toast
     */
    override fun refreshToast(screenType: ScreenType, displayOrientation: DisplayOrientation) {
        // A repeated FULL_SCREEN with LANDSCAPE returns here without rescaling or touching the
        // padding.
        if (mCurrentScreenType == screenType && mCurrentDisplayOrientation == displayOrientation) {
            return
        }
        mCurrentScreenType = screenType
        mCurrentDisplayOrientation = displayOrientation

        // Combinations matching no branch, such as full screen with orientation NONE, still update
        // the stored mode but change nothing on screen.
        if ((screenType == ScreenType.REVERSE_FULL_SCREEN
                        || screenType == ScreenType.FULL_SCREEN) && displayOrientation == DisplayOrientation.LANDSCAPE) {
            //全屏+横屏
            mLeftToastView.scale(1f)
            if (mPaddingRect == null) {
                mToastRootViewFL.setPadding(0, 0, 0, LANDSCAPE_FULLSCREEN_BOTTOM_PADDING)
            }
            mCenterToastView.scale(1f)
        } else if ((screenType == ScreenType.REVERSE_FULL_SCREEN
                        || screenType == ScreenType.FULL_SCREEN) && displayOrientation == DisplayOrientation.VERTICAL) {
            //全屏+竖屏
            mLeftToastView.scale(1f)
            if (mPaddingRect == null) {
                mToastRootViewFL.setPadding(0, 0, 0, VERTICAL_FULLSCREEN_BOTTOM_PADDING)
            }
            mCenterToastView.scale(1f)
        } else if (screenType == ScreenType.HALF_SCREEN) {
            // Half screen uses 0.8 scale whatever the orientation.
            mLeftToastView.scale(0.8f)
            if (mPaddingRect == null) {
                mToastRootViewFL.setPadding(0, 0, 0, THUMB_BOTTOM_PADDING)
            }
            mCenterToastView.scale(0.8f)
        }
    }

    /**
     * 释放Toast组件
     */
    internal fun release() {
        // Setting the flag first makes showToast ignore any toast arriving during or after
        // teardown; no method clears it.
        mIsReleased = true
        mLeftToastView.removeAll()
        mCenterToastView.release()
        mMainHandler.removeCallbacksAndMessages(null)
    }
}
