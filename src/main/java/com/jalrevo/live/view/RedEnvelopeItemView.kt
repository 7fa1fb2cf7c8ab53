/*
 * A ConstraintLayout that inflates the red envelope item layout once at construction and holds it
 * as its only child; it exposes no methods for setting data.
 */
package com.jalrevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrevo.live.R
import com.jalrevo.live.databinding.RedEnvelopeItemBinding

class RedEnvelopeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private lateinit var mBinding: RedEnvelopeItemBinding

    init {
        initView()
    }

    fun initView(){
        // The layout is inflated with attachToRoot false, so its root must be added by the addView
        // call below.
        val view = LayoutInflater.from(context).inflate(R.layout.red_envelope_item, this, false)
        mBinding = RedEnvelopeItemBinding.bind(view)
        addView(mBinding.root)
    }


}
