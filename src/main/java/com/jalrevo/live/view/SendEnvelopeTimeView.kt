/*
 * One selectable time option: its selected state lives on the label view, and an indicator view is
 * visible only while selected. XML attributes can set the first label and selection, and setTime
 * and setSelect change them later.
 */
package com.jalrevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalrevo.live.R
import com.jalrevo.live.databinding.ViewSendRedEnvelopeTimeBinding

class SendEnvelopeTimeView: LinearLayout {

    private lateinit var mBinding: ViewSendRedEnvelopeTimeBinding

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView(attrs)
    }

    /**
     * Inflates without attaching, then adds the root, so the binding owns the single child. With
     * no attrs, as from the one-argument constructor, the label and selection stay as the layout
     * defines them.
     */
    fun initView(attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_send_red_envelope_time, this, false)
        mBinding = ViewSendRedEnvelopeTimeBinding.bind(view)
        addView(mBinding.root)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SendEnvelopeTimeView)
            val timeText = typedArray.getString(R.styleable.SendEnvelopeTimeView_timeText)?:""
            mBinding.tvTime.text = timeText
            val isSelect = typedArray.getBoolean(R.styleable.SendEnvelopeTimeView_isSelect, false)
            mBinding.tvTime.isSelected = isSelect
            mBinding.viewIndicator.visibility = if (isSelect) VISIBLE else INVISIBLE
            typedArray.recycle()
        }
    }

    fun getIsSelect(): Boolean {
        return mBinding.tvTime.isSelected
    }

    fun setSelect(select: Boolean) {
        if (mBinding.tvTime.isSelected == select){
            return
        }

        mBinding.tvTime.isSelected = select
        mBinding.viewIndicator.visibility = if (select) VISIBLE else INVISIBLE
    }

    /**
     * "0" gives the immediate-send label, and any other value, such as "5", gives a
     * delay-by-5-minutes label. The value is never checked as a number.
     */
    fun setTime(time: String) {
        if (time == "0") {
            mBinding.tvTime.text = "立即发送"
        } else {
            mBinding.tvTime.text = "延后${time}分钟"
        }
    }
}
