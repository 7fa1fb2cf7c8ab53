/*
 * A popup that shows a red envelope explanation text. The init block inflates the layout and makes
 * it the content view, setContent fills the text, and showPop sizes the popup and drops it below
 * an anchor view.
 */
package com.jalrevo.live.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.jalrevo.common.utils.UiUtil
import com.jalrevo.live.R
import com.jalrevo.live.databinding.PopRedEnvelopeExplainBinding

class RedEnvelopeExplainPop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PopupWindow(context,
    attrs
) {

    private lateinit var mBinding:PopRedEnvelopeExplainBinding
    init {
        initView(context = context)
    }

    fun initView(context: Context){
        isFocusable = true
        isOutsideTouchable = true
        // An empty ColorDrawable background lets outside touches dismiss the popup together with
        // isOutsideTouchable.
        setBackgroundDrawable(ColorDrawable())
        val view = LayoutInflater.from(context).inflate(R.layout.pop_red_envelope_explain, null)
        mBinding = PopRedEnvelopeExplainBinding.bind(view)
        contentView = mBinding.root
    }

    fun setContent(content:String){
        mBinding.tvExplainContent.text = content
    }

    fun showPop(view:View){
        // Width is 85% of the screen width minus 30dp; on a 1000 px wide screen that is 850 px
        // minus the pixel value of 30dp.
        width = (UiUtil.getScreenWidth() * 0.85).toInt() - UiUtil.dip2Pixel(30)
        // The x offset cancels the anchor's x position, then moves right by half its width plus 10
        // px.
        showAsDropDown(view, (-view.x + view.width / 2 + 10).toInt(), 0)
    }
}
