/*
 * Shows a draw result in a dialog without a title or frame. The secondary constructor turns the
 * result bean into a JSON string with fastjson and stores it with the amount in the arguments
 * Bundle. onViewCreated parses the string back and hands both values to the layout's
 * drawPrizeResult view. The system re-creates the dialog through the no-argument constructor, so
 * onViewCreated reads its data only from the arguments.
 */
package com.jalrevo.live.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.alibaba.fastjson.JSON
import com.jalrevo.common.base.BaseDialogFragment
import com.jalrevo.live.databinding.DialogRedEnvelopeDrawPrizeResultBinding
import com.jalrevo.live.model.RedPackResultBean

/**
 * The result of a red envelope draw: what this user won and the list of winners. Both travel in
 * the arguments, so the dialog shows them again when the system re-creates it.
 */
class RedEnvelopeDrawPrizeResultDialog() : BaseDialogFragment() {
    private lateinit var mBinding: DialogRedEnvelopeDrawPrizeResultBinding

    constructor(redPackResultBean: RedPackResultBean, receiveAmount: Int) : this() {
        arguments = Bundle().apply {
            // The bean is stored as a JSON string under "redPackResult", and onViewCreated parses
            // it with the same key, so the two key strings must stay the same.
            putString("redPackResult", JSON.toJSONString(redPackResultBean))
            putInt("receiveAmount", receiveAmount)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout shows and the
        // default dialog background does not.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        mBinding = DialogRedEnvelopeDrawPrizeResultBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments were set, as when the
        // dialog is built with the bare constructor and shown directly.
        val args = requireArguments()
        val redPackResultBean = JSON.parseObject(args.getString("redPackResult"), RedPackResultBean::class.java)
        mBinding.drawPrizeResult.setRedPackResult(redPackResultBean, args.getInt("receiveAmount"))
        mBinding.ivCancel.setOnClickListener { dismissAllowingStateLoss() }
    }
}
