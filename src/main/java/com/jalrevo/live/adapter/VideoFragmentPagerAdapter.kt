/*
 * Pages over a fixed list of fragments with matching titles, and only the current page's fragment
 * is resumed.
 */
package com.jalrevo.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class VideoFragmentPagerAdapter(private val fragments: List<Fragment>, private val titles: List<String>, fm: FragmentManager): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? {
        // titles must be at least as long as fragments, because the page count comes from
        // fragments.
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
