/*
 * Shows one live-room red envelope card with the host's avatar, the amount, who may grab it and a
 * follow button. setRedEnvelope picks one of three states by comparing the current epoch seconds
 * with expiretime and givetime. Before givetime it starts a once-per-second countdown on a
 * main-thread Handler, which swaps in the open icon at zero. Tapping the follow text sends the
 * opposite of mFollowStatus through FollowAction; on success the text and mFollowStatus change and
 * the callback from setFollowAction is called. cancelCountDown removes pending ticks; otherwise
 * the loop runs until the count reaches zero.
 */
package com.jalrevo.live.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jalrevo.common.toast.CustomedToast
import com.jalrevo.common.utils.glide.GlideUtil
import com.jalrevo.http.api.callback.ApiCallback
import com.jalrevo.http.enums.BaseData
import com.jalrevo.live.R
import com.jalrevo.live.api.user.FollowAction
import com.jalrevo.live.databinding.ViewDrawPrizeBinding
import com.jalrevo.live.model.RedEnvelopeListBean
import com.jalrevo.live.utils.Utils

class DrawPrizeView : ConstraintLayout {
    private lateinit var mBinding: ViewDrawPrizeBinding
    /**
     * Seconds left until givetime, set by setRedEnvelope and decremented by countDownRunnable.
     */
    private var mCountDownSeconds = 0
    /**
     * 1 means followed and 0 means not followed; follow sets it only after the server reports
     * success.
     */
    private var mFollowStatus = 0
    private val mHandler = Handler(Looper.getMainLooper())
    private var mUserId = "0"
    private var mAction:((Int)->Unit)?=null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun initView() {
        // The layout is inflated without attaching, then added to this view as a child.
        mBinding = ViewDrawPrizeBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_draw_prize, this, false)
        )
        addView(mBinding.root)

        mBinding.tvFocusStatus.setOnClickListener {
            follow(mUserId.toLong(), mFollowStatus)
        }
    }

    fun setRedEnvelope(
        redPackItem: RedEnvelopeListBean.RedPackItem,
        roomInfo: RedEnvelopeListBean.RoomInfo,
        followStatus: Int
    ) {
        mUserId = roomInfo.id
        GlideUtil.loadImage(mBinding.rivAvatar, roomInfo.avatar)
        // Both times are epoch seconds, and expiry is checked first, so an expired envelope shows
        // only the expired label. For example, if now is 1000 and givetime is 1060, the third
        // branch runs with a 60-second countdown.
        if (System.currentTimeMillis() / 1000 >= redPackItem.expiretime.toLong()) {
            mBinding.tvExpire.isVisible = true
        } else if (System.currentTimeMillis() / 1000 >= redPackItem.givetime.toLong()) {
            mBinding.ivOpenRedEnvelope.setImageResource(R.drawable.open_red_envelope_icon)
        } else {
            mBinding.tvDelayTime.isVisible = true
            mBinding.tvCountLabel.isVisible = true
            mBinding.ivOpenRedEnvelope.setImageResource(R.drawable.delay_open_red_pack_icon)
            mCountDownSeconds =
                (redPackItem.givetime.toLong() - (System.currentTimeMillis() / 1000)).toInt()
            // post runs the first tick at once, and that tick decrements before it displays, so 60
            // shows as 59 and then drops by one each second.
            mHandler.post(countDownRunnable)
        }
        val formatNumber = Utils.formatNumber(redPackItem.amount.toLong())
        // A formatted value carrying that unit, such as "1.2万", loses its last character, leaving
        // "1.2", and the separate unit view is shown.
        if (formatNumber.contains("万")) {
            mBinding.tvRedEnvelope.text = formatNumber.substring(0, formatNumber.length - 1)
            mBinding.tvWUnit.isVisible = true
        } else {
            mBinding.tvRedEnvelope.text = formatNumber
            mBinding.tvWUnit.isVisible = false
        }

        // Type "1" limits grabbing to followers; any other value sets the open-to-all text.
        if (redPackItem.type == "1") {
            mBinding.tvBottomText.text = "仅主播粉丝可抢，快点击头像关注吧"
        } else {
            mBinding.tvBottomText.text = "所有人可抢，金额随机"
        }


        mFollowStatus = followStatus
        if (followStatus == 1) {
            mBinding.tvFocusStatus.text = "已关注"
        } else {
            mBinding.tvFocusStatus.text = "关注 +"
        }

        mBinding.tvText.text = roomInfo.nickname + "的直播间红包"

        // The follow button is shown only for the follower-only type.
        if (redPackItem.type == "1") {
            mBinding.tvFocusStatus.isVisible = true
        } else {
            // isInvisible keeps the button's layout space, unlike isGone.
            mBinding.tvFocusStatus.isInvisible = true
        }

    }

    private val countDownRunnable = object : Runnable {
        override fun run() {
            // At zero the countdown views are hidden, the open icon is shown and the runnable
            // stops reposting itself.
            if (mCountDownSeconds <= 0) {
                mBinding.tvDelayTime.isGone = true
                mBinding.tvCountLabel.isGone = true
                mBinding.ivOpenRedEnvelope.setImageResource(R.drawable.open_red_envelope_icon)
            } else {
                mCountDownSeconds--
                val formatSeconds = Utils.formatSeconds(mCountDownSeconds)
                mBinding.tvDelayTime.text = formatSeconds
                mHandler.postDelayed(this, 1000)
            }
        }
    }


    fun follow(userId: Long, followStatus: Int) {
        // A status of 0 sends 1 (follow); any other value sends 0 (unfollow).
        val status = if (followStatus == 0) 1 else 0
        val followAction = FollowAction()
        followAction.enqune(userId, status, object : ApiCallback() {
            override fun onSuccess(data: BaseData) {
                super.onSuccess(data)
                // The new state follows the status that was sent, not mFollowStatus at reply time.
                if (status == 0) {
                    mFollowStatus = 0
                    mBinding.tvFocusStatus.text = "关注 +"
                    CustomedToast.info("取消关注成功")
                } else {
                    mFollowStatus = 1
                    mBinding.tvFocusStatus.text = "已关注"
                    CustomedToast.info("关注成功")
                }

               // Passes the confirmed status to the listener from setFollowAction, if one is set.
               mAction?.invoke(mFollowStatus)
            }
        })
    }

    fun cancelCountDown(){
        mHandler.removeCallbacks(countDownRunnable)
    }
    fun setFollowAction(action:(status:Int)->Unit){
        mAction=action
    }
}
