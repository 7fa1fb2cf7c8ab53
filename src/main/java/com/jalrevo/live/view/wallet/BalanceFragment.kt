/*
 * Shows the user's balance and a three-column grid of recharge tiers, which initData asks the view
 * model to load. The observers set up in initListener do three things: they show the balance,
 * replace the tier list with the first tier selected, and fetch the balance again after a true
 * payment result. The selected index is shared by the item click handler, the price label and the
 * pay dialog. The pay dialog sends the chosen tier to getPayParams.
 */
package com.jalrevo.live.view.wallet

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jalrevo.common.arouter.ActivityType
import com.jalrevo.common.arouter.RouterUtil
import com.jalrevo.live.R
import com.jalrevo.live.base.BaseFragment
import com.jalrevo.live.databinding.FragmentBalanceBinding
import com.jalrevo.live.utils.Utils

class BalanceFragment : BaseFragment<FragmentBalanceBinding>() {

    val viewModel by lazy { ViewModelProvider(this).get(BalanceViewModel::class.java) }

    /**
     * When the list is not empty, this is a valid position in mRechargeList, and only the item at
     * this position has isChecked set.
     */
    private var mCheckIndex = 0//当前选中的充值档次
    private val mAdapter = RechargeAdapter(R.layout.item_recharge)
    private val mRechargeList = mutableListOf<RechargeBean>()

    /**
     * Built once on first use and then reused, so later taps reopen the same dialog.
     */
    private var mPayDialog: PayTypeDialog? = null

    override fun initView() {
        super.initView()
        mBinding.rvRechargeList.layoutManager = GridLayoutManager(context, 3)
        mBinding.rvRechargeList.addItemDecoration(CustomItemDecoration(10))
        // With no change animation, flipping isChecked through notifyItemChanged redraws the cells
        // at once.
        mBinding.rvRechargeList.itemAnimator?.changeDuration = 0//取消局部刷新动画
        mBinding.rvRechargeList.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        viewModel.getBalance()
        viewModel.getRechargeList()
    }

    override fun initListener() {
        super.initListener()
        viewModel.mBalanceLiveData.observe(this, Observer {
            mBinding?.tvBalance?.text = it.balance.toString()
        })
        viewModel.mRechargeListLiveData.observe(this, Observer {
            // An empty result is ignored, so the old tiers and selection stay.
            if (it.isNotEmpty()) {
                mRechargeList.clear()
                mRechargeList.addAll(it)
                mCheckIndex = 0
                // Marks the first tier checked and all others unchecked, so the list matches
                // mCheckIndex = 0.
                mRechargeList.forEachIndexed { i, bean -> bean.isChecked = i == 0 }
                mAdapter.setNewData(mRechargeList)

                mBinding?.tvRmb?.text = "¥${it[0].rmb}"
            }
        })

        viewModel.mAliPayLiveData.observe(this, Observer {
            if (it) {
                viewModel.getBalance()//支付成功更新
            }
        })

        mBinding?.apply {
            llRecharge.setOnClickListener {
                // The dialog callback reads mRechargeList[mCheckIndex], so it is opened only when
                // tiers exist.
                if (mRechargeList.isNotEmpty()) {
                    showPayTypeDialog()
                }
            }
            tvRechargeProtocol.setOnClickListener {
                RouterUtil.route(ActivityType.web, mutableMapOf<String, Any>("url" to Utils.toURLEncoder("http://app.example/#/recharge")))
            }
            tvOfficialService.setOnClickListener{

            }
        }


        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(position == mCheckIndex)return@setOnItemClickListener
            mRechargeList[mCheckIndex].isChecked = false
            mRechargeList[position].isChecked = true
            // Notifies both the old and new positions, so only those two cells rebind.
            mAdapter.notifyItemChanged(mCheckIndex)
            mAdapter.notifyItemChanged(position)
            mCheckIndex = position

            mBinding?.tvRmb?.text = "¥${mRechargeList[position].rmb}"
        }
    }

    /*
    * 选择支付方式
    * */
    fun showPayTypeDialog() {
        // If the activity is null, no dialog is built and the show call below does nothing.
        if (mPayDialog == null && activity != null) {
            mPayDialog = PayTypeDialog(requireActivity())
            mPayDialog!!.setSelectListener {
                // Reads the current selection when a pay type is picked; rmb is scaled by 100, so
                // a tier of 30 is sent as 3000.
                viewModel.getPayParams(
                    mRechargeList[mCheckIndex].rmb * 100,
                    mRechargeList[mCheckIndex].realBalance,
                    organType = it,
                    activity = activity
                )
            }
        }
        mPayDialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
