/*
 * Builds the video rendering layer as a FrameLayout root holding one full-size, centered render
 * view. The child is a surface-backed view when the configured type is SURFACE_VIEW and a
 * texture-backed view for every other value. The render handler is attached to that child during
 * construction, so the layer is wired up before getView hands the root to a host.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.render

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.qiniu.qmedia.component.player.QPlayerRenderHandler
import com.qiniu.qmedia.render.screen.QSurfaceRenderView
import com.qiniu.qmedia.render.screen.QTextureRenderView
import com.qiniu.qplayer2ext.commonplayer.CommonPlayerConfig
import com.qiniu.qplayer2ext.commonplayer.layer.IPlayerLayer

/**
 * 渲染界面层
 */
class PlayerRenderLayer(private val mContext: Context,
                        private val mRenderHandler: QPlayerRenderHandler,
                        private val mScreenRenderType: CommonPlayerConfig.ScreenRenderType
): IPlayerLayer{

    private val mRenderRoot: FrameLayout

    init {
        mRenderRoot = FrameLayout(mContext)
        if (mScreenRenderType == CommonPlayerConfig.ScreenRenderType.SURFACE_VIEW) {
            val surfaceRenderView = QSurfaceRenderView(mContext)
            surfaceRenderView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            // The handler is attached before the view joins the root, so the child is bound to its
            // handler by the time it is added.
            surfaceRenderView.attachRenderHandler(mRenderHandler)
            mRenderRoot.addView(surfaceRenderView)
        }else{
            val surfaceRenderView = QTextureRenderView(mContext)
            surfaceRenderView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            surfaceRenderView.attachRenderHandler(mRenderHandler)
            mRenderRoot.addView(surfaceRenderView)
        }
    }

    /**
     * Returns the same root on every call, because the render view is created once in init and
     * never replaced.
     */
    override fun getView(): View {
        return mRenderRoot
    }

}
