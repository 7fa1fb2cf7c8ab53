/*
 * Shows a fixed explanation with no title bar and a transparent window background, so the layout
 * draws its own frame. OK dismisses and then runs the action given to setOnOkAction, if there is
 * one; the close icon only dismisses. The action sits in a plain field, not in the arguments or
 * saved state, so a dialog the system recreates has no action and OK only dismisses.
 */
package com.jalrevo.live.view.room.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalrevo.common.base.BaseDialogFragment
import com.jalrevo.live.databinding.DialogRedEnvelopeTipsBinding

/**
 * What a room red envelope is, before the user sets one up; OK runs the action it was given.
 */
class RedEnvelopeTipsDialog : BaseDialogFragment() {
    private lateinit var mBinding: DialogRedEnvelopeTipsBinding
    private var onOkAction: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(): RedEnvelopeTipsDialog = RedEnvelopeTipsDialog()
    }

    /**
     * Call this before OK can be tapped; a second call replaces the first action.
     */
    fun setOnOkAction(action: () -> Unit) {
        onOkAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        mBinding = DialogRedEnvelopeTipsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvTitle.text = "红包说明"
        mBinding.tvContent.text = "发出的红包由直播间内的观众领取，未被领取的星币将退回。"
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state; the
        // action runs after the dismiss is requested.
        mBinding.tvOk.setOnClickListener {
            dismissAllowingStateLoss()
            onOkAction?.invoke()
        }
        mBinding.ivCancel.setOnClickListener { dismissAllowingStateLoss() }
    }
}
