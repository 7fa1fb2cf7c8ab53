/*
 * A four-tab bottom bar with a separate live button and a message badge. The current tab is held
 * only in the isSelected flag of its text and icon views. Those views sit in lists that share the
 * order home, square, message, mine. Tab taps and, after setupWithViewPager, the pager's page
 * changes both go through selectTab. It moves the pager and swaps the highlight, and a repeat tap
 * on the current tab posts a refresh event instead.
 */
package com.jalrevo.live.view

import android.content.Context
import com.jalrevo.common.base.CommonEvent
import com.jalrevo.common.base.EventType
import de.greenrobot.event.EventBus
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jalrevo.live.R
import com.jalrevo.live.databinding.ViewSvgBottomNavigationBinding
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser

class SvgBottomNavigationView: LinearLayout {

    private lateinit var mBinding: ViewSvgBottomNavigationBinding
    private lateinit var mSvgParser: SVGAParser
    private lateinit var mSvgViewList: List<SVGAImageView>
    private lateinit var mTvTabList: List<TextView>
    private lateinit var mImageViewList: List<ImageView>
    private lateinit var iv_live: ImageView
    private lateinit var iv_msg_count: ImageView
    private var onClick: (() -> Unit)? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView()
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_svg_bottom_navigation, this, false)
        mBinding = ViewSvgBottomNavigationBinding.bind(view)
        addView(mBinding.root)

        mSvgParser = SVGAParser.shareParser()

        // Home starts selected to match position 0: selectTab reads the selected tab as the one shown.
        mBinding.ivTabHome.isSelected = true
        mBinding.tvTabHome.isSelected = true

        // Each list and the click listeners below use the same index order, so index n names one
        // tab across all of them.
        mSvgViewList = mutableListOf(mBinding.sivTabHome, mBinding.sivTabSquare, mBinding.sivTabMessage, mBinding.sivTabMine)
        mTvTabList = mutableListOf(mBinding.tvTabHome, mBinding.tvTabSquare, mBinding.tvTabMessage, mBinding.tvTabMine)
        mImageViewList = mutableListOf(mBinding.ivTabHome, mBinding.ivTabSquare, mBinding.ivTabMessage, mBinding.ivTabMine)

        mBinding.rlHome.setOnClickListener { selectTab(0) }
        mBinding.rlSquare.setOnClickListener { selectTab(1) }
        mBinding.rlMessage.setOnClickListener { selectTab(2) }
        mBinding.rlMine.setOnClickListener { selectTab(3) }

        iv_live = view.findViewById(R.id.iv_live)
        iv_msg_count = view.findViewById(R.id.iv_msg_count)

        // Does nothing until setStartLiveClick has stored an action.
        iv_live.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setStartLiveClick(action: (()->Unit)) {
        this.onClick = action
    }

    /**
     * Shows only a badge icon, never the number. Any count above 0 shows it, and 0 or a negative
     * count removes it from the layout.
     */
    fun setMsgCount(count: Int = 0) {
        if (count > 0){
            iv_msg_count.visibility = VISIBLE
        }else{
            iv_msg_count.visibility = GONE
        }
    }


    /**
     * Stays null until setupWithViewPager is called. Until then, selectTab only changes the
     * highlight.
     */
    private var mViewPager: ViewPager? = null

    fun setupWithViewPager(viewPager: ViewPager) {
        mViewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) { }
            override fun onPageScrolled( position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
    }

    /**
     * Index must be within 0 to 3, or the list lookups throw. The current tab is the selected one,
     * not the pager's page: the pager moves first, so its onPageSelected (a tap's or a swipe's)
     * finds the tab not yet selected and only selects it.
     */
    fun selectTab(index: Int) {
        // Reading only the text views is enough because every swap below sets the text and icon
        // flags together.
        val currentPosition = mTvTabList.indexOfFirst { it.isSelected }
        if (currentPosition == index) {
            // A second tap on home or square refreshes its list: home answers double_hit 1 (its
            // hot page), square answers 0.
            when (index) {
                0 -> EventBus.getDefault().post(CommonEvent(EventType.double_hit, 1))
                1 -> EventBus.getDefault().post(CommonEvent(EventType.double_hit, 0))
            }
            return
        }

        // Moving from tab 0 to tab 2, this assignment fires onPageSelected(2), whose nested
        // selectTab switches the highlight first. The lines below then repeat the same
        // assignments, so the end state is unchanged.
        mViewPager?.currentItem = index
        mTvTabList[currentPosition].isSelected = false
        mImageViewList[currentPosition].isSelected = false
        mTvTabList[index].isSelected = true
        mImageViewList[index].isSelected = true
    }


}
