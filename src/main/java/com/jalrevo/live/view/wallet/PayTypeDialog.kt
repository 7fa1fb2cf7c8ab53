/*
 * Bottom sheet for choosing Alipay or WeChat Pay. Tapping a row switches the two check marks and
 * reports the choice as an Int to the listener registered through setSelectListener. The close
 * icon dismisses the sheet.
 */
package com.jalrevo.live.view.wallet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrevo.live.R
import com.jalrevo.live.databinding.DialogPayTypeBinding

class PayTypeDialog : BottomSheetDialog {

    private lateinit var mBinding: DialogPayTypeBinding
    /**
     * Stays null until setSelectListener is called; taps made before that only update the check
     * marks.
     */
    private var mSelectAction: ((Int) -> Unit)? = null

    constructor(context: Context) : this(context, R.style.BottomDialogDialogStyle)

    constructor(context: Context, theme: Int) : super(context, theme) {
        initView()
    }

    fun initView() {
        mBinding = DialogPayTypeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.rlAliPay.setOnClickListener {
            mBinding.ivAliPayCheck.isSelected = true
            mBinding.ivWechatCheck.isSelected = false
            // 1 is the organType value that getPayParams routes to Alipay; any other value, such
            // as the 2 sent below, goes to WeChat Pay.
            mSelectAction?.invoke(1)
        }
        mBinding.rlWechat.setOnClickListener {
            mBinding.ivAliPayCheck.isSelected = false
            mBinding.ivWechatCheck.isSelected = true
            mSelectAction?.invoke(2)
        }
    }

    fun setSelectListener(action: (Int) -> Unit) {
        mSelectAction = action
    }
}
