/*
 * Hosts two tabbed pages, a balance page and an income page, in a ViewPager whose tab labels come
 * from mTitles.
 */
package com.jalrevo.live.view.wallet

import androidx.fragment.app.Fragment

import com.jalrevo.live.adapter.VideoFragmentPagerAdapter
import com.jalrevo.live.base.BaseActivity
import com.jalrevo.live.databinding.ActivityWalletBinding

/**
 * 余额、收益页面
 */
class WalletActivity:BaseActivity<ActivityWalletBinding>() {
    private lateinit var mFragmentAdapter: VideoFragmentPagerAdapter
    private val mTitles = mutableListOf("余额", "收益")
    /**
     * Kept in the same order as mTitles, because both lists are passed side by side to the pager
     * adapter.
     */
    private val mFragments = mutableListOf<Fragment>(BalanceFragment(), IncomeFragment())

    override fun initView() {
        super.initView()
        mFragmentAdapter = VideoFragmentPagerAdapter(mFragments, mTitles, supportFragmentManager)
        mBinding.viewPager.adapter = mFragmentAdapter
        // The tabs are linked to the pager only after its adapter is set, so the tab layout builds
        // its tabs from that adapter.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun initListener() {
        super.initListener()
        mBinding.ivBack.setOnClickListener { finish() }
    }
}
