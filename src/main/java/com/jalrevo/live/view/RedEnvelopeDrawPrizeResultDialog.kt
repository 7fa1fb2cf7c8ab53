package com.jalrevo.live.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalrevo.common.base.BaseDialogFragment
import com.jalrevo.live.databinding.DialogRedEnvelopeDrawPrizeResultBinding
import com.jalrevo.live.model.RedPackResultBean

/**
 * The result of a red envelope draw: what this user won and the list of winners.
 */
class RedEnvelopeDrawPrizeResultDialog(
    private val redPackResultBean: RedPackResultBean,
    private val receiveAmount: Int
) : BaseDialogFragment() {
    private lateinit var mBinding: DialogRedEnvelopeDrawPrizeResultBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        mBinding = DialogRedEnvelopeDrawPrizeResultBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.drawPrizeResult.setRedPackResult(redPackResultBean, receiveAmount)
        mBinding.ivCancel.setOnClickListener { dismissAllowingStateLoss() }
    }
}
