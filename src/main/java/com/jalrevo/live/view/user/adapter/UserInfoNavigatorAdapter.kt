/*
 * Supplies a CommonNavigator with one custom tab per entry in titles. Each tab shows its title
 * text and an indicator image that is visible only while that tab is selected. Tapping a tab moves
 * the ViewPager to that tab's index, and the adapter returns no separate pager indicator.
 */
package com.jalrevo.live.view.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.jalrevo.live.R
import com.jalrevo.live.base.XgApplication

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class UserInfoNavigatorAdapter(
    private val viewPager: ViewPager,
    private val titles: Array<String>
) : CommonNavigatorAdapter() {

    /**
     * An empty titles array gives no tabs.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
        // Views are built with the application context and not with the context parameter.
        val commonPagerTitleView = CommonPagerTitleView(XgApplication.getApplication())
        val inflate: View = LayoutInflater.from(XgApplication.getApplication())
            .inflate(R.layout.layout_user_info_custom_tab, null)
        val tvTab: TextView = inflate.findViewById(R.id.tv_tab)
        val ivIndicator: ImageView = inflate.findViewById(R.id.iv_indicator)
        // i indexes titles directly, so it must stay below getCount.
        tvTab.text = titles[i]

        commonPagerTitleView.setContentView(inflate)
        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                // A selected tab has black text and a visible indicator.
                tvTab.setTextColor(XgApplication.getApplication().resources.getColor(R.color.black_text))
                ivIndicator.visibility = View.VISIBLE
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tvTab.setTextColor(XgApplication.getApplication().resources.getColor(R.color.color_666))
                // INVISIBLE keeps the image's space, so the tab size stays the same when it is
                // deselected.
                ivIndicator.visibility = View.INVISIBLE
            }

            // The scroll-progress callbacks do nothing, so colors change only when the selection
            // changes, not gradually during a swipe.
            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean
            ) {
            }

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean
            ) {
            }
        })

        commonPagerTitleView.setOnClickListener {
            // Each listener keeps its own i, so every tab opens its own page.
            viewPager.setCurrentItem(i)
        }
        return commonPagerTitleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        // Null means no shared indicator is drawn; the image inside each tab takes its place.
        return null
    }
}
