/*
 * Shows the outcome of a red envelope draw: a list of winners taken from the result bean, plus two
 * summary texts. The list adapter is created together with the view. initView attaches it to the
 * RecyclerView before setRedPackResult can feed it data.
 */
package com.jalrevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevo.live.R
import com.jalrevo.live.adapter.RedEnvelopeDrawPrizeResultAdapter
import com.jalrevo.live.databinding.ViewDrawPrizeResultBinding
import com.jalrevo.live.model.RedPackResultBean

class DrawPrizeResultView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private lateinit var mBinding: ViewDrawPrizeResultBinding
    private val mAdapter = RedEnvelopeDrawPrizeResultAdapter()

    init {
        initView()
    }

    fun initView() {
        mBinding = ViewDrawPrizeResultBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.view_draw_prize_result, this, false)
        )
        addView(mBinding.root)
        mBinding.rvWinningList.layoutManager = LinearLayoutManager(context)
        mBinding.rvWinningList.adapter = mAdapter
    }

    fun setRedPackResult(redPackResultBean: RedPackResultBean, winningResult:Int){
        redPackResultBean.list?.let {
            // A null or empty list leaves the adapter's previous data on screen rather than
            // clearing it.
            if (it.isNotEmpty()){
                mAdapter.setNewData(it)
            }
        }
        // winningResult is shown as a plain number. The next line joins num and amount into one
        // summary string, so 5 and 100 give "5个红包共100星币".
        mBinding.tvWinningResult.text = winningResult.toString()
        mBinding.tvRedEnvelopeNum.text = "${redPackResultBean.num}个红包共${redPackResultBean.amount}星币"
    }
}
