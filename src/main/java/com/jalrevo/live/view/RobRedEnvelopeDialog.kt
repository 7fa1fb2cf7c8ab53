/*
 * A full-screen dialog that shows one pager page for each red envelope that has not expired and
 * lets the user grab it. Each page's open button checks the grab window and the follow rule, then
 * spins the page with one shared animator while the grab request runs. A successful grab fetches
 * the envelope detail and opens a result dialog, then drops the grabbed page, or asks the listener
 * to reload when it was the last page. mViewList and list are kept in step by pack_id, because
 * expired items never get a page.
 */
package com.jalrevo.live.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.jalrevo.common.base.ActivitiesManager
import com.jalrevo.common.base.BaseDialogFragment
import com.jalrevo.common.toast.CustomedToast
import com.jalrevo.common.utils.MemoryModel
import com.jalrevo.http.api.callback.ApiCallback
import com.jalrevo.http.enums.BaseData
import com.jalrevo.live.R
import com.jalrevo.live.adapter.RedEnvelopeAdapter
import com.jalrevo.live.api.chatroom.RedEnvelopeAction
import com.jalrevo.live.base.XgApplication
import com.jalrevo.live.databinding.DialogRobRedEnvelopeBinding
import com.jalrevo.live.model.RedEnvelopeListBean.RedPackItem
import com.jalrevo.live.model.RedEnvelopeListBean.RoomInfo
import com.jalrevo.live.model.RedPackResultBean
import com.jalrevo.live.model.RobRedPackBean

class RobRedEnvelopeDialog(
    private val roomId: Long,
    val list: MutableList<RedPackItem>,
    val roomInfo: RoomInfo,
    var isFollow: Int
) : BaseDialogFragment() {

    private lateinit var mBinding: DialogRobRedEnvelopeBinding
    private var mRobAdapter: RedEnvelopeAdapter? = null
    /**
     * Holds pages for non-expired items only, so a page's index can be lower than its item's index
     * in list.
     */
    private val mViewList: ArrayList<View> = ArrayList()
    private var mListener:OnFollowListener? = null
    /**
     * This field is read from the fragment arguments, while the grab request is sent with the
     * constructor's roomId.
     */
    private var mRoomId: Long = 1L
    /**
     * Only one animator exists for all pages, so a spin that is still running blocks clicks on
     * every page.
     */
    private var animator:ObjectAnimator? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window is set up before the content is inflated, because requestWindowFeature must
        // come before the content view is set.
        initWindow()
        dialog?.window?.setWindowAnimations(R.style.ios_alert)
        mBinding = DialogRobRedEnvelopeBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs after initWindow and replaces its full-screen size with wrap-content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun initWindow() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog?.window?.apply{
            val lp: WindowManager.LayoutParams = attributes
            lp.width = dm.widthPixels
            lp.height = dm.heightPixels
            lp.gravity = Gravity.CENTER
            attributes = lp
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toast tells the user to swipe left and right to grab other envelopes.
        if(list.size > 1) CustomedToast.info("左右滑动领取不同红包")
        mRoomId = arguments?.getLong("roomId", 1L) ?: 1L
        setRedEnvelopeList(list)
        initListener()
    }

    fun initListener() {
        mBinding.ivCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    fun setRedEnvelopeList(list: MutableList<RedPackItem>) {
        mViewList.clear()
        // Expired items are skipped. For example, with list [A expired, B, C], mViewList becomes
        // [B page, C page].
        list.forEachIndexed{ index, redPackItem ->
            val isExpire = isExpireRedPack(redPackItem.expiretime)
            if(!isExpire){
                val drawPrizeView = DrawPrizeView(XgApplication.getApplication())
                drawPrizeView.setRedEnvelope(redPackItem,roomInfo, isFollow)
                drawPrizeView.setFollowAction { b ->
                    isFollow = b
                    mListener?.onFollowStatus(b)
                }
                drawPrizeView.findViewById<ImageView>(R.id.iv_open_red_envelope)
                    .setOnClickListener {
                        // Clicks outside the givetime..expiretime window show a toast and are
                        // ignored.
                        if(!isRobRedPack(redPackItem.givetime, redPackItem.expiretime)) return@setOnClickListener
                        if(animator?.isRunning == true) return@setOnClickListener
                        // One 360° turn takes 100 ms and repeats until robRedEnvelope's request
                        // completes and ends it.
                        animator = ObjectAnimator.ofFloat(drawPrizeView,
                            "rotationY",
                            0.0f,
                            360.0f)
                        animator?.apply {
                            duration = 100L
                            interpolator = LinearInterpolator()
                            repeatCount = ValueAnimator.INFINITE
                            // The index is looked up at click time because earlier grabs may have
                            // removed pages before this one.
                            robRedEnvelope(redPackItem.pack_id, redPackItem.type, mViewList.indexOf(drawPrizeView))
                        }
                    }
                mViewList.add(drawPrizeView)
            }
        }
        mRobAdapter = RedEnvelopeAdapter(mViewList)
        mBinding.viewPager.adapter = mRobAdapter
    }

    fun robRedEnvelope(packId: String, type: String, index: Int) {
        // Envelopes of type "1" can only be grabbed once the user follows the host.
        if (type == "1" && isFollow == 0) {
            CustomedToast.info("请先关注主播")
            return
        }
        if(animator?.isRunning == true) return
        animator?.start()
        val userProfile = MemoryModel.getInstance().userProfile
        val redEnvelopeAction = RedEnvelopeAction()
        redEnvelopeAction.robRedEnvelope(userProfile.userId,
            roomId,
            packId,
            object : ApiCallback() {
                override fun onSuccess(data: BaseData?) {
                    super.onSuccess(data)
                    if (data != null) {
                        val robRedPackBean =
                            JSON.parseObject(JSON.toJSONString(data.data), RobRedPackBean::class.java)
                        if(robRedPackBean != null){
                            getRedPackDetail(packId, robRedPackBean.amount)
                        }
                        // When only one page is left, no page is removed; the listener is asked to
                        // reload the whole list.
                        if (mViewList.size == 1){
                            mListener?.onRefreshRedPackList()
                        }
                        if (mViewList.size > 1) {
                            // The page and the item are removed at their own indices before the
                            // adapter is notified. The listener receives the item's index.
                            val listIndex = list.indexOfFirst { it.pack_id == packId }
                            mViewList.removeAt(index)
                            list.removeAt(listIndex)
                            mRobAdapter?.notifyDataSetChanged()
                            mListener?.onRefreshRedPackSize(listIndex)
                        }
                    }

                }

                override fun onRequestCompleted() {
                    super.onRequestCompleted()
                    // The spin stops when the request completes, whether or not a result was
                    // parsed.
                    animator?.end()
                }
            })
    }

    /**
     * The amount from the grab response is passed on together with the fetched detail, so the
     * result dialog opens on the top activity.
     */
    fun getRedPackDetail(packId: String, receiveAmount: Int) {
        val redEnvelopeAction = RedEnvelopeAction()
        redEnvelopeAction.getRedPackDetail(packId, object :ApiCallback(){

            override fun onSuccess(data: BaseData?) {
                super.onSuccess(data)
                if(data != null){
                    val redPackResultBean = JSON.parseObject(JSON.toJSONString(data.data),RedPackResultBean::class.java)
                    if(redPackResultBean != null)
                        ActivitiesManager.getTopActivityInstance().showFrgmtDlg(RedEnvelopeDrawPrizeResultDialog(redPackResultBean, receiveAmount))
                }
            }
        })
    }

    /**
     * Times are compared in whole seconds. With givetime 100 and expiretime 200, a check at 150
     * passes, at 200 it reports the envelope as expired, and at 99 it reports that the time has
     * not come yet.
     */
    fun isRobRedPack(givetime: String, expiretime: String): Boolean {
        val milliseconds = System.currentTimeMillis() / 1000
        if (milliseconds >= expiretime.toLong()) {
            CustomedToast.info("红包已过期")
            return false
        } else if (milliseconds < givetime.toLong()) {
            CustomedToast.info("未到抢红包时间")
            return false
        }
        return true
    }

    fun isExpireRedPack(redEnvelope: String): Boolean {
        // This uses a strict greater-than, so at exactly expiretime the page is still built, but
        // isRobRedPack reports the envelope as expired.
        return (System.currentTimeMillis() / 1000) > redEnvelope.toLong()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every entry is a DrawPrizeView, because only those are added; each countdown is
        // cancelled when the view goes away.
        mViewList.forEach {
            (it as DrawPrizeView).cancelCountDown()
        }
    }

    fun setOnFollowListener(listener: OnFollowListener){
        mListener = listener
    }

    /**
     * onFollowStatus receives the new follow value from a page, and onRefreshRedPackList fires
     * when the last remaining page is grabbed.
     */
    interface OnFollowListener{
        fun onFollowStatus(status:Int)
        fun onRefreshRedPackList()
        fun onRefreshRedPackSize(size:Int)
    }
}
