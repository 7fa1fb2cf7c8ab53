package com.jalrevo.live.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages the red envelopes' views, one envelope a page; the list is the caller's, so a removal
 * followed by notifyDataSetChanged drops that page.
 */
class RedEnvelopeAdapter(private val views: List<View>) : PagerAdapter() {

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // A page no longer in the list is dropped and the rest are laid out again.
    override fun getItemPosition(obj: Any): Int = views.indexOf(obj).takeIf { it >= 0 } ?: POSITION_NONE
}
