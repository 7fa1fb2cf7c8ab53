/*
 * Builds the MagicIndicator tab titles for a ViewPager from a list of DynamicTabData names. The
 * navigator asks getCount for the number of tabs and calls getTitleView once per position. Each
 * title inflates a custom tab layout and turns its TextView's selected flag on or off as the tab
 * is selected or left. Tapping a title switches the pager to that position, and getIndicator
 * returns null, so no separate indicator is drawn.
 */
package com.jalrevo.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jalrevo.live.R
import com.jalrevo.live.base.XgApplication
import com.jalrevo.live.view.main.square.data.DynamicTabData
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * CommonNavigator的ViewPager指示器Adapter
 */
class DynamicTabNavigatorAdapter(private val viewPager: ViewPager,private val titles: List<DynamicTabData>)
    : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
        // Views are built from the application context, not the context parameter, which may be
        // null.
        val titleView = CommonPagerTitleView(XgApplication.getApplication())
        val inflater = LayoutInflater.from(XgApplication.getApplication())
        val contentView = inflater.inflate(R.layout.layout_moment_custom_tab, null)
        val tvTab = contentView.findViewById<TextView>(R.id.tv_tab)
        // position must be a valid index into titles, or the lookup throws.
        tvTab.text = titles[position].name
        titleView.setContentView(contentView)
        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                // Only the selected flag is toggled here; no colour or size is set in code.
                tvTab.isSelected = true
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tvTab.isSelected = false
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        }
        // Tapping the title moves the pager to this tab's position.
        titleView.setOnClickListener { viewPager.currentItem = position }
        return titleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

}
