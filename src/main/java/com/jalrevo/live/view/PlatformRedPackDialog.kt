/*
 * Dialog for a platform red pack that shows the avatar and text of the RobRedPackBean it was built
 * with. Tapping the open icon asks RedEnvelopeAction for the pack details and swaps the intro
 * layout for a result layout showing assetValue. onCreateView prepares the window (no title,
 * transparent background, full display size, no cancel on outside touch). onStart then narrows the
 * width to 80% of the screen. onViewCreated runs mAction, wires the listeners and sets the intro
 * layout as the starting state.
 */
package com.jalrevo.live.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import com.alibaba.fastjson.JSON
import com.jalrevo.common.base.BaseDialogFragment
import com.jalrevo.common.toast.CustomedToast
import com.jalrevo.common.utils.UiUtil
import com.jalrevo.common.utils.glide.GlideUtil
import com.jalrevo.http.api.callback.ApiCallback
import com.jalrevo.http.enums.BaseData
import com.jalrevo.live.R
import com.jalrevo.live.api.chatroom.RedEnvelopeAction
import com.jalrevo.live.databinding.DialogPlatformRedPackBinding
import com.jalrevo.live.model.RobRedPackBean

/**
 *
平台红包
 *
 *
 */
class PlatformRedPackDialog(val redPackResultBean: RobRedPackBean) :
    BaseDialogFragment() {
    /**
     * Optional hook run once in onViewCreated; it stays null unless assigned.
     */
    private var mAction: (() -> Unit)? = null
    private lateinit var mBinding: DialogPlatformRedPackBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initWindow()
        dialog?.window?.setWindowAnimations(R.style.ios_alert)
        mBinding = DialogPlatformRedPackBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onStart() {
        super.onStart()
        // Runs after initWindow and replaces its full-screen size: on a 1080 px wide screen the
        // dialog is 864 px wide, with the height wrapping the content.
        dialog?.window?.setLayout((UiUtil.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun initWindow() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 获取屏幕尺寸
        val displayMetrics = DisplayMetrics()
        // Display metrics give the full pixel width and height applied to the window below.
        val defaultDisplay = requireActivity().windowManager.defaultDisplay
        defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // 设置对话框窗口大小
        dialog?.window?.let { window ->
            val params = window.attributes
            params.width = width
            params.height = height
            params.gravity = Gravity.CENTER
            window.attributes = params
        }

        // 设置点击外部不关闭
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAction?.invoke()
        // initListener, called next, replaces this listener with one that uses
        // dismissAllowingStateLoss.
        mBinding.ivCancel.setOnClickListener {
            dismiss()
        }
        initListener()
        // Starting state: the intro card is visible and the result layout is hidden.
        mBinding.clPlatformRedpack.isVisible = true
        mBinding.lyRedpackResult.isVisible = false
    }

    fun initListener() {
        mBinding.ivCancel.setOnClickListener { dismissAllowingStateLoss() }
        GlideUtil.loadImage(mBinding.rivAvatar, redPackResultBean.avatar)
        mBinding.tvRedEnvelope.text = redPackResultBean.text + ""
        mBinding.ivOpenRedEnvelope.setOnClickListener {
            getPlatFormRedPackDetail(redPackResultBean.redPackId)
        }
    }

    /**
     * The response's data field is serialized back to JSON and parsed as RobRedPackBean. A parsed
     * object switches to the result layout, a null parse shows an error toast, and a null response
     * does nothing.
     */
    fun getPlatFormRedPackDetail(redPackId: String) {
        val redEnvelopeAction = RedEnvelopeAction()
        redEnvelopeAction.getPlatFormRedPackDetail(redPackId, object : ApiCallback() {
            override fun onSuccess(data: BaseData?) {
                super.onSuccess(data)
                data?.let {
                    val parseObject =
                        JSON.parseObject(JSON.toJSONString(data.data), RobRedPackBean::class.java)
                    if (parseObject != null) {
                        mBinding.clPlatformRedpack.isVisible = false
                        mBinding.lyRedpackResult.isVisible = true
                        mBinding.tvResult.text = parseObject.assetValue + ""
                    } else {
                        CustomedToast.error("红包领取失败")
                    }
                }
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
