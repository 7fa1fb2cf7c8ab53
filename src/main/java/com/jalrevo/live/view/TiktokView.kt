/*
 * An overlay for a video player that shows a cover image and a play icon according to the player's
 * state and turns a short tap into play/pause. The player hands it a ControlWrapper through
 * attach, and the click listener acts through that wrapper. onTouchEvent decides what counts as a
 * tap by comparing finger movement with the system touch slop. Only play-state changes affect it,
 * and the other callbacks are empty.
 */
package com.jalrevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import com.jalrevo.common.toast.CustomedToast
import com.jalrevo.common.utils.glide.GlideUtil
import com.jalrevo.live.R
import com.jalrevo.live.databinding.ViewTiktokBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import kotlin.math.abs

class TiktokView: FrameLayout, IControlComponent{

    private lateinit var mBinding: ViewTiktokBinding
    private var mControlWrapper: ControlWrapper? = null
    private var mScaledTouchSlop = 0
    private var mStartX = 0
    private var mStartY = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    fun initView(){
        val view = LayoutInflater.from(context).inflate(R.layout.view_tiktok, this, false)
        mBinding = ViewTiktokBinding.bind(view)
        addView(mBinding.root)

        // 单击切换播放/暂停
        setOnClickListener { mControlWrapper?.togglePlay() }

        mScaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Returning true on ACTION_DOWN claims the gesture, so the matching ACTION_UP arrives here.
     * With a slop of 24 px, a lift 10 px right and 5 px down counts as a tap and toggles playback
     * through performClick, while 30 px sideways does not. Every event other than the down returns
     * false.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.run {
            when(action) {
                MotionEvent.ACTION_DOWN -> {
                    mStartX = x.toInt()
                    mStartY = y.toInt()
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    val endX = event.x.toInt()
                    val endY = event.y.toInt()
                    val disX = abs(endX - mStartX)
                    val disY = abs(endY - mStartY)
                    // 移动距离小于触摸阈值时视为点击
                    if (disX < mScaledTouchSlop && disY < mScaledTouchSlop) {
                        performClick()
                    }
                }
            }
        }
        return false
    }

    /**
     * Until this runs the wrapper is null, so taps do nothing.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        when(playState) {
            // Idle shows the cover but leaves the play icon as it was.
            VideoView.STATE_IDLE -> {
                mBinding.ivCover.visibility = VISIBLE
            }
            VideoView.STATE_PAUSED -> {
                mBinding.ivCover.visibility = GONE
                mBinding.ivPlay.visibility = VISIBLE
            }
            VideoView.STATE_PLAYING -> {
                mBinding.ivCover.visibility = GONE
                mBinding.ivPlay.visibility = GONE
            }
            VideoView.STATE_ERROR -> {
                CustomedToast.error("出了点小问题，请稍后再试")
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }


    /**
     * Loads the image into the cover view, which stays visible until pausing or playing hides it.
     */
    fun setCoverImage(url: String){
        GlideUtil.loadImage(mBinding.ivCover, url)
    }
}
