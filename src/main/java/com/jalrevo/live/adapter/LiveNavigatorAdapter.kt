/*
 * Builds the MagicIndicator tab titles for a ViewPager from an array of plain strings. For each
 * position, getTitleView inflates a custom tab layout that holds a label and an indicator image.
 * The change listener restyles both when the tab is selected or deselected. The selected tab gets
 * one fixed colour, 22sp text and a visible indicator. The other tabs get another colour, 18sp
 * text and a hidden indicator. Tapping a title sets the pager to that position, and getIndicator
 * returns null.
 */
package com.jalrevo.live.adapter

import android.content.Context
import android.graphics.Color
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

/**
 * CommonNavigator的ViewPager指示器Adapter
 */
class LiveNavigatorAdapter(private val viewPager: ViewPager,private val titles: Array<String>)
    : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
        // Uses the application context instead of the nullable context parameter.
        val titleView = CommonPagerTitleView(XgApplication.getApplication())
        val inflater = LayoutInflater.from(XgApplication.getApplication())
        val contentView = inflater.inflate(R.layout.layout_live_custom_tab, null)
        val tvTab = contentView.findViewById<TextView>(R.id.tv_tab)
        val ivIndicator = contentView.findViewById<ImageView>(R.id.iv_indicator)
        tvTab.text = titles[position]
        titleView.setContentView(contentView)
        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                tvTab.setTextColor(Color.parseColor("#FF8C4EFF"))
                // TextView.setTextSize(float) takes sp units, so the selected tab is 22sp and the
                // unselected tabs are 18sp.
                tvTab.textSize = 22f
                ivIndicator.visibility = View.VISIBLE
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tvTab.setTextColor(Color.parseColor("#FF9F8CC3"))
                tvTab.textSize = 18f
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab's layout does
                // not shift when the selection changes.
                ivIndicator.visibility = View.INVISIBLE
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        }
        titleView.setOnClickListener { viewPager.currentItem = position }
        return titleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

}
