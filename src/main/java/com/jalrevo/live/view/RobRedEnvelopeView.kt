/*
 * A RelativeLayout that inflates the red envelope badge layout as its child at construction.
 * setRedEnvelopeNum writes a count into that layout's number text.
 */
package com.jalrevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.jalrevo.live.R
import com.jalrevo.live.databinding.ViewRobRedEnvelopeBinding

class RobRedEnvelopeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private lateinit var mBinding: ViewRobRedEnvelopeBinding

    init {
        initView()
    }

    fun initView(){
        val view = LayoutInflater.from(context).inflate(R.layout.view_rob_red_envelope, this, false)
        mBinding = ViewRobRedEnvelopeBinding.bind(view)
        addView(mBinding.root)
    }

    /**
     * The number is written as plain decimal text, so 0 or a negative value is shown as given.
     */
    fun setRedEnvelopeNum(num:Int){
        mBinding.tvRedEnvelopeNum.text = num.toString()
    }
}
