/*
 * Collects the coin amount, envelope count, claim condition and time option for a red envelope,
 * then sends it for a room. onViewCreated reads the user and room ids from the arguments, sets up
 * the two preset grids, attaches listeners and fetches the server config. The config replaces the
 * default amount, count and time lists, fills both grids and builds the row of time options.
 * mLastIndex tracks the chosen time and mLastCoinNumIndex the last tapped amount preset, and both
 * are read when sending. A successful send posts SendRedPackEvent and closes the dialog.
 */
package com.jalrevo.live.view.room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.jalrevo.common.base.BaseDialogFragment
import com.jalrevo.common.toast.CustomedToast
import com.jalrevo.common.utils.UiUtil
import com.jalrevo.http.api.callback.ApiCallback
import com.jalrevo.http.enums.BaseData
import com.jalrevo.live.R
import com.jalrevo.live.adapter.RedEnvelopeNumAdapter
import com.jalrevo.live.api.chatroom.RedEnvelopeAction
import com.jalrevo.live.databinding.DialogRedEnvelopeSettingBinding
import com.jalrevo.live.event.SendRedPackEvent
import com.jalrevo.live.utils.Utils
import com.jalrevo.live.view.RedEnvelopeExplainPop
import com.jalrevo.live.view.RedEnvelopeItemDecoration
import com.jalrevo.live.view.SendEnvelopeTimeView
import de.greenrobot.event.EventBus

/**
 * 发送红包弹窗
 */
class RedEnvelopeSettingDialog : BaseDialogFragment() {

    private lateinit var mBinding: DialogRedEnvelopeSettingBinding
    /**
     * Index of the chosen time, used both in mTimeList and as the child index in llTimeLayout. It
     * starts at 0, matching the first time view that createTimeView preselects.
     */
    private var mLastIndex = 0
    private val mCoinNumAdapter = RedEnvelopeNumAdapter()
    private val mRedEnvelopeNumAdapter = RedEnvelopeNumAdapter()
    /**
     * Stays empty unless the config returns non-empty content; setContent is then skipped.
     */
    private var mRedEnvelopeTips = ""
    /**
     * Both ids stay -1 when the arguments lack them.
     */
    private var mToUserId: Long = -1
    private var mRoomId: Long = -1
    /**
     * Defaults used until config arrives. The grids and time row are only filled on a successful
     * config call, but sending still reads these lists.
     */
    private var mTimeList = mutableListOf("0", "1", "5")
    private var mAmountList: MutableList<String> = mutableListOf("1000", "10000", "100000", "1000000")
    private var mRedPackNumList: List<String> = mutableListOf("10", "20", "30", "50")
    /**
     * -1 means no amount preset was tapped, so getOrNull returns null and the typed text is sent.
     */
    private var mLastCoinNumIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initWindow()
        dialog?.window?.setWindowAnimations(R.style.ios_alert)
        mBinding = DialogRedEnvelopeSettingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Replaces the full-display width from initWindow with 85% of the screen width and wraps
        // the height, e.g. a 1080 px screen gives 918 px.
        dialog?.window?.setLayout((UiUtil.getScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Runs in onCreateView before inflation and sizes the window to the whole display; onStart
     * later narrows it.
     */
    fun initWindow() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //设置透明背景色
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        dialog?.window?.let {
            val params = it.attributes
            params.width = metrics.widthPixels
            params.height = metrics.heightPixels
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis operator covers a null arguments bundle, and getLong's default covers a
        // missing key.
        mToUserId = arguments?.getLong("toUserId", -1) ?: -1
        mRoomId = arguments?.getLong("roomId", -1) ?: -1
        initView()
        initListener()
        // Runs after initView so the adapters are already attached when setNewData is called.
        getRedPackConfig()
    }

    fun getRedPackConfig() {
        val redEnvelopeAction = RedEnvelopeAction()
        redEnvelopeAction.getRedEnvelopeConfig(object : ApiCallback() {
            override fun onSuccess(data: BaseData?) {
                super.onSuccess(data)
                data?.data?.let {
                    // Serialises and reparses the payload so it can be read as a JSONObject
                    // whatever type data.data has.
                    val jsonObject = JSON.parseObject(JSON.toJSONString(it))
                    val content = jsonObject.getString("content")
                    if (!content.isNullOrEmpty()) {
                        mRedEnvelopeTips = content
                    }
                    val configJsonArray = jsonObject.getJSONArray("config")
                    for (config in configJsonArray) {
                        val jsonConfigObject = JSON.parseObject(JSON.toJSONString(config))
                        // Each config entry's type picks a list: 1 for amounts, 2 for envelope
                        // counts, 4 for time options.
                        val type = jsonConfigObject.getIntValue("type")
                        if (type == 1) {
                            val list = JSON.parseArray(
                                JSON.toJSONString(jsonConfigObject.getJSONArray("amountList")),
                                String::class.java
                            )
                            if (list != null) {
                                mAmountList = list as MutableList<String>
                            }
                        } else if (type == 2) {
                            val list = JSON.parseArray(
                                JSON.toJSONString(jsonConfigObject.getJSONArray("numList")),
                                String::class.java
                            )
                            if (list != null) {
                                mRedPackNumList = list
                            }
                        } else if (type == 3) {
                            JSON.parseArray(
                                JSON.toJSONString(jsonConfigObject.getJSONArray("checkList")),
                                Int::class.java
                            )
                        } else if (type == 4) {
                            val list = JSON.parseArray(
                                JSON.toJSONString(jsonConfigObject.getJSONArray("timeList")),
                                String::class.java
                            )
                            if (list != null) {
                                mTimeList = list
                            }
                        }
                    }

                    // Grids get the current lists, so a type absent from the config leaves its
                    // default list in place.
                    mCoinNumAdapter.setNewData(mAmountList)
                    mRedEnvelopeNumAdapter.setNewData(mRedPackNumList)

                    // Builds the time row from mTimeList after it may have been replaced by the
                    // config.
                    createTimeView()
                }
            }
        })
    }

    fun createTimeView() {
        mTimeList.forEachIndexed { index, s ->
            val sendEnvelopeTimeView = SendEnvelopeTimeView(requireContext())
            // Preselects the first option to match mLastIndex's initial 0.
            if (index == 0) {
                sendEnvelopeTimeView.setSelect(true)
            }
            sendEnvelopeTimeView.setTime(s)
            // Zero width with weight 1 splits the row evenly, e.g. three options each take a
            // third.
            sendEnvelopeTimeView.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
            sendEnvelopeTimeView.setOnClickListener {
                // Tapping the chosen option does nothing. Otherwise the old view is found by child
                // index, which works only while llTimeLayout's children line up with mTimeList.
                if (mLastIndex == index) {
                    return@setOnClickListener
                }
                (mBinding.llTimeLayout.getChildAt(mLastIndex) as SendEnvelopeTimeView).setSelect(false)
                sendEnvelopeTimeView.setSelect(true)
                mLastIndex = index
            }
            mBinding.llTimeLayout.addView(sendEnvelopeTimeView)
        }
    }

    fun initView() {
        //星币数量适配器
        mBinding.rvCoinNum.layoutManager = GridLayoutManager(context, 4)
        val giftItemDecoration = RedEnvelopeItemDecoration()
        mBinding.rvCoinNum.addItemDecoration(giftItemDecoration)
        mBinding.rvCoinNum.adapter = mCoinNumAdapter

        //红包数量适配器
        mBinding.rvRedEnvelopeNum.layoutManager = GridLayoutManager(context, 4)
        val redEnvelopeItemDecoration = RedEnvelopeItemDecoration()
        mBinding.rvRedEnvelopeNum.addItemDecoration(redEnvelopeItemDecoration)
        mBinding.rvRedEnvelopeNum.adapter = mRedEnvelopeNumAdapter

    }

    fun initListener() {
        //问号点击事件
        mBinding.ivQuestion.setOnClickListener {
            context?.let {
                val redEnvelopeExplainPop = RedEnvelopeExplainPop(it)
                if (mRedEnvelopeTips.isNotEmpty()) {
                    redEnvelopeExplainPop.setContent(mRedEnvelopeTips)
                }
                redEnvelopeExplainPop.showPop(mBinding.ivQuestion)
            }

        }

        //星币数量适配器item点击事件
        mCoinNumAdapter.setOnItemChildClickListener { _, _, position ->
            mBinding.etCoinNum.setText(Utils.formatNumber(mAmountList[position].toLong()))
            // Sending reads mAmountList at this index while etCoinNum still shows its text (1万 and
            // up are shortened there); an amount typed over it is sent as typed.
            mLastCoinNumIndex = position
            // Highlights the tapped preset in the grid.
            mCoinNumAdapter.setCheckIndex(position)
        }

        //红包数量适配器item点击事件
        mRedEnvelopeNumAdapter.setOnItemChildClickListener { _, _, position ->
            mBinding.etRedEnvelopeNum.setText(mRedPackNumList[position])
            // No index is kept for counts: the text in etRedEnvelopeNum is what gets sent, whether
            // it came from a preset or was typed.
            mRedEnvelopeNumAdapter.setCheckIndex(position)
        }

        //主播粉丝点击事件
        mBinding.slAnchorFans.setOnClickListener {
            // The three condition options are mutually exclusive: each handler selects its own
            // view, clears the other two and mirrors that in the background colours. Tapping the
            // active option is a no-op.
            if (mBinding.tvAnchorFans.isSelected) {
                return@setOnClickListener
            }
            mBinding.tvAnchorFans.isSelected = true
            mBinding.tvAllPeople.isSelected = false
            mBinding.tvSendGift.isSelected = false
            mBinding.tvAnchorFans.setBackgroundColor(resources.getColor(R.color.color_FD7596))
            mBinding.tvAllPeople.setBackgroundColor(resources.getColor(R.color.color_FFF1F4))
            mBinding.tvSendGift.setBackgroundColor(resources.getColor(R.color.color_FFF1F4))
        }

        //所有人点击事件
        mBinding.slAllPeople.setOnClickListener {
            if (mBinding.tvAllPeople.isSelected) {
                return@setOnClickListener
            }
            mBinding.tvAnchorFans.isSelected = false
            mBinding.tvAllPeople.isSelected = true
            mBinding.tvSendGift.isSelected = false
            mBinding.tvAnchorFans.setBackgroundColor(resources.getColor(R.color.color_FFF1F4))
            mBinding.tvAllPeople.setBackgroundColor(resources.getColor(R.color.color_FD7596))
            mBinding.tvSendGift.setBackgroundColor(resources.getColor(R.color.color_FFF1F4))
        }

        //送礼物点击事件
        mBinding.slSendGift.setOnClickListener {
            if (mBinding.tvSendGift.isSelected) {
                return@setOnClickListener
            }
            mBinding.tvAnchorFans.isSelected = false
            mBinding.tvAllPeople.isSelected = false
            mBinding.tvSendGift.isSelected = true
            mBinding.tvAnchorFans.setBackgroundColor(resources.getColor(R.color.color_FFF1F4))
            mBinding.tvAllPeople.setBackgroundColor(resources.getColor(R.color.color_FFF1F4))
            mBinding.tvSendGift.setBackgroundColor(resources.getColor(R.color.color_FD7596))
        }

        //发送红包点击事件
        mBinding.tvSend.setOnClickListener {
            // Validation order is amount, then count, then condition; only emptiness is checked,
            // not the numeric value.
            if (mBinding.etCoinNum.text.toString().trim().isEmpty()) {
                CustomedToast.info("请输入星币数")
                return@setOnClickListener
            }
            if (mBinding.etRedEnvelopeNum.text.toString().trim().isEmpty()) {
                CustomedToast.info("请输入红包个数")
                return@setOnClickListener
            }
            if (!mBinding.tvAnchorFans.isSelected && !mBinding.tvAllPeople.isSelected && !mBinding.tvSendGift.isSelected) {
                CustomedToast.info("请选择领取条件")
                return@setOnClickListener
            }

            // Since validation guarantees one option is selected, the initial 1 is always
            // overwritten by the matching branch.
            var conditionsType = 1 //领取条件类型，1主播粉丝，2所有人，3送礼
            if (mBinding.tvAnchorFans.isSelected) {
                conditionsType = 1
            } else if (mBinding.tvAllPeople.isSelected) {
                conditionsType = 2
            } else if (mBinding.tvSendGift.isSelected) {
                conditionsType = 3
            }

            // With the default list and the second time view tapped, mLastIndex is 1 and time is
            // "1".
            val time = mTimeList[mLastIndex]
            val redEnvelopeAction = RedEnvelopeAction()
            val coins = mBinding.etCoinNum.text.toString().trim()
            // Example: after tapping preset 10000, the field shows formatNumber(10000); while that
            // text is unchanged, "10000" is sent. If it is edited to "500", the comparison fails
            // and "500" is sent.
            redEnvelopeAction.sendRedEnvelope(mAmountList.getOrNull(mLastCoinNumIndex)?.takeIf { Utils.formatNumber(it.toLong()) == coins } ?: coins, mBinding.etRedEnvelopeNum.text.toString().trim(),
                conditionsType, time, mToUserId, mRoomId, object : ApiCallback() {
                    override fun onSuccess(data: BaseData?) {
                        super.onSuccess(data)
                        // The event goes out before the dialog closes; dismissAllowingStateLoss
                        // lets the dismiss happen even if the callback arrives after the host's
                        // state was saved.
                        EventBus.getDefault().post(SendRedPackEvent())
                        CustomedToast.success("发送红包成功")
                        dismissAllowingStateLoss()
                    }
                })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(toUserId: Long, roomId: Long): RedEnvelopeSettingDialog {
            val args = Bundle()
            args.putLong("toUserId", toUserId)
            args.putLong("roomId", roomId)
            val fragment = RedEnvelopeSettingDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
