/*
 * Binds each UserProfile to a row's UserHead view; the profile may be null and is passed to
 * setUserHead unchanged.
 */
package com.jalrevo.live.view.main.square.group_bureau

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrevo.common.data.UserProfile
import com.jalrevo.common.view.UserHead
import com.jalrevo.live.R

class GroupBureauUserAdapter(
): BaseQuickAdapter<UserProfile, BaseViewHolder>(R.layout.item_group_bureau_user) {
    override fun convert(helper: BaseViewHolder, item: UserProfile?) {
        helper.itemView.findViewById<UserHead>(R.id.user_head).setUserHead(item)
    }
}
