/*
 * Declares a banner adapter whose items are UserProfile entries, shown through plain RecyclerView
 * view holders.
 */
package com.jalrevo.live.view.main.square.group_bureau

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrevo.common.data.UserProfile
import com.youth.banner.adapter.BannerAdapter

/**
 * Passes a fresh empty ArrayList to the BannerAdapter base, so each new instance starts with no
 * items.
 */
class GroupBannerAdapter(
) : BannerAdapter<UserProfile, RecyclerView.ViewHolder>(arrayListOf()) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: UserProfile?,
        position: Int,
        size: Int
    ) {
        TODO("Not yet implemented")
    }
}
